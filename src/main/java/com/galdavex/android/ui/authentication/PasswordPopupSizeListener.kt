/*
 * On each call, copies a layout's measured size in pixels into two mutable states. Composables
 * reading popupHeight and popupWidth then see the popup's latest height and width.
 */
package com.galdavex.android.ui.authentication

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

internal class PasswordPopupSizeListener(
   private val popupHeight: MutableState<Int>,
   private val popupWidth: MutableState<Int>
) : Function1<LayoutCoordinates, Unit> {

   override fun invoke(coordinates: LayoutCoordinates) {
      popupHeight.value = coordinates.size.height
      popupWidth.value = coordinates.size.width
   }

}

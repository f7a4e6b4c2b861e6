/*
 * Makes a callback that sets the given state to true each time it is invoked, ignoring its
 * argument.
 */
package com.fentavio.appsprize.ui.content.campaign.offer

import androidx.compose.runtime.MutableState
import coil.compose.d_2

fun OfferImageLoadListener(
    selectedState: MutableState<Boolean>
): (d_2) -> Unit {
    return { selectedState.value = true }
}

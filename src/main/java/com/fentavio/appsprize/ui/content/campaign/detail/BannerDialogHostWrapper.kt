/*
 * Receives measured sizes and writes each one into the shared dialogState, so composables that
 * read that state recompose with the latest size.
 */
package com.fentavio.appsprize.ui.content.campaign.detail

import androidx.compose.runtime.MutableState
import geometry.MeasuredSize
import kotlin.jvm.functions.Function1

class BannerDialogHostWrapper(
    val dialogState: MutableState<MeasuredSize?>
) : Function1<MeasuredSize, Unit> {
    override fun invoke(size: MeasuredSize) {
        dialogState.value = MeasuredSize(size.packedValue)
    }
}

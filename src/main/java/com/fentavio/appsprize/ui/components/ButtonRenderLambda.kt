/*
 * Stores the arguments of ImageUrlBuilder.AppButton, including a content lambda of the same shape
 * as AptButtonContentLambda, and replays the call with a Composer, forwarding changedFlags with
 * its lowest bit set instead of invoke's changed value.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.utils.ImageUrlBuilder
import e0.z1_2
import support.AptButtonStyle

internal class ButtonRenderLambda(val item: AptButtonStyle, val modifier: Modifier, val onClick: Function0<Unit>, val content: Function3<z1_2, Composer, Int, Unit>, val changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ImageUrlBuilder.AppButton(item, modifier, onClick, content, composer, changedFlags or 1)
}

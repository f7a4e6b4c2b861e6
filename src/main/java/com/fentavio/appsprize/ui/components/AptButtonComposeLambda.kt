/*
 * Holds every argument of ImageUrlBuilder.AppButtonWithText and replays that call when invoked
 * with a Composer, ignoring the changed argument and passing the stored flags with their lowest
 * bit set.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.utils.ImageUrlBuilder
import support.AptButtonContentStyle
import support.AptButtonStyle

internal class AptButtonComposeLambda(val item: AptButtonStyle, val state: AptButtonContentStyle, val modifier: Modifier, val label: String, val onClick: Function0<Unit>, val flags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ImageUrlBuilder.AppButtonWithText(item, state, modifier, label, onClick, composer, flags or 1)
}

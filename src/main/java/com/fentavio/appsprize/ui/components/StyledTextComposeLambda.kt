/*
 * Holds text, an enabled flag, three Long values named color1 to color3 and a callback for
 * ActiveCampaignList.StyledText, and replays the call with a Composer, forwarding changedFlags
 * with its lowest bit set.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.runtime.Composer
import app.offerwall2.ActiveCampaignList
import style.StyleConfig

internal class StyledTextComposeLambda(val header: StyleConfig, val text: String, val enabled: Boolean, val color1: Long, val color2: Long, val color3: Long, val shape: Function0<Unit>, val changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ActiveCampaignList.StyledText(header, text, enabled, color1, color2, color3, shape, composer, changedFlags or 1)
}

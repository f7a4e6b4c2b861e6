/*
 * Stores the arguments of ActiveCampaignList.SelectableButton and replays that call with a given
 * Composer, ignoring invoke's changed value and forwarding changedFlags with its lowest bit set.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.runtime.Composer
import app.offerwall2.ActiveCampaignList
import style.StyleConfig

internal class ButtonComposeLambda(val header: StyleConfig, val label: String, val enabled: Boolean, val selected: Boolean, val shape: Function0<Unit>, val changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ActiveCampaignList.SelectableButton(header, label, enabled, selected, shape, composer, changedFlags or 1)
}

/*
 * Keeps the theme and Long value of an OfferLabel call. On invoke it makes that call again with
 * the given Composer, ignoring the incoming changed value and setting bit 0 of changedFlags.
 */
package com.fentavio.appsprize.ui.content.campaign.offer

import androidx.compose.runtime.Composer
import offers.OfferLabel
import app.prize.AppsPrizeStyleConfig

internal class OfferLabelRestartLambda(
    private val theme: AppsPrizeStyleConfig,
    private val value: Long,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        OfferLabel(
            theme = theme,
            value = value,
            composer = composer,
            changed = changedFlags or 1,
        )
    }
}

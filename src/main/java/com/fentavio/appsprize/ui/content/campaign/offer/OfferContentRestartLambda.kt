/*
 * Saves a style config, a no-argument click callback and flag bits, and on invoke repeats the
 * AppsPrizeComposables.ConsentItem call with the given Composer.
 */
package com.fentavio.appsprize.ui.content.campaign.offer

import androidx.compose.runtime.Composer
import app.ui.compose2.AppsPrizeComposables
import app.prize.AppsPrizeStyleConfig

internal class OfferContentRestartLambda(
    private val offer: AppsPrizeStyleConfig,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // changedFlags goes out with bit 0 set, and the changed argument is not used.
        AppsPrizeComposables.ConsentItem(offer, onClick, composer, changedFlags or 1)
    }
}

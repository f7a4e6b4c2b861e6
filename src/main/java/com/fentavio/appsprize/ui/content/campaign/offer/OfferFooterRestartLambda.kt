/*
 * Stores a style config, a click callback and flag bits. On invoke it repeats the call to f_2.l
 * with the supplied Composer and with changedFlags having bit 0 set.
 */
package com.fentavio.appsprize.ui.content.campaign.offer

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.f_2
import app.prize.AppsPrizeStyleConfig

internal class OfferFooterRestartLambda(
    private val offer: AppsPrizeStyleConfig,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        f_2.l(offer, onClick, composer, changedFlags or 1)
    }
}

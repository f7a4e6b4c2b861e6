/*
 * Holds every argument of one OfferBox call so that call can be made again later with only a
 * Composer supplied, exposed as a Function2 of Composer and Int.
 */
package com.fentavio.appsprize.ui.content.campaign.offer

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import offers.OfferBox
import app.prize.AppsPrizeStyleConfig

internal class OfferBoxRestartLambda(
    private val theme: AppsPrizeStyleConfig,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val content: @Composable BoxScope.() -> Unit,
    private val changedFlags: Int,
    private val extraChangedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The Int passed to invoke is ignored. The saved changedFlags goes out with bit 0 set, so
        // 4 becomes 5 and 5 stays 5, while extraChangedFlags is passed unchanged.
        OfferBox(
            theme = theme,
            modifier = modifier,
            enabled = enabled,
            onClick = onClick,
            content = content,
            composer = composer,
            changed = changedFlags or 1,
            changed1 = extraChangedFlags,
        )
    }
}

/*
 * Composable content block that draws ViewHitTester.DetailTitle with the given title string and
 * style. The stored flags always get their lowest bit set before the call.
 */
package com.fentavio.appsprize.ui.content.campaign.detail

import androidx.compose.runtime.Composer
import app.prize.AppsPrizeStyleConfig
import kotlin.jvm.functions.Function2
import campaigndetail.ViewHitTester

class DetailTitleContent(
    val style: AppsPrizeStyleConfig,
    val title: String,
    val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ViewHitTester.DetailTitle(style, title, composer, flags or 1)
    }
}

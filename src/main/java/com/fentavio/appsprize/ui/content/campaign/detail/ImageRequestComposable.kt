/*
 * Keeps the style config, a RewardConfig, CampaignImageOptions and a Long key so g_2.k can be
 * re-run with a composer alone. All four are forwarded in the order captured.
 */
package com.fentavio.appsprize.ui.content.campaign.detail

import androidx.compose.runtime.Composer
import coil3.network.g_2
import app.prize.AppsPrizeStyleConfig
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.notifications.model.CampaignImageOptions
import app.notifications.model.RewardConfig

class ImageRequestComposable(
    @JvmField val state: AppsPrizeStyleConfig,
    @JvmField val image: RewardConfig,
    @JvmField val request: CampaignImageOptions,
    @JvmField val key: Long,
    @JvmField val changed: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        // Only the changed flags are altered, with their lowest bit set, and key passes through
        // unchanged.
        g_2.k(state, image, request, key, composer, changed or 1)
    }

}

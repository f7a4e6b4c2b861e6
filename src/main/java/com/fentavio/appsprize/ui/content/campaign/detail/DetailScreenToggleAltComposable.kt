/*
 * Keeps a style config, campaign and Boolean flag for b_2.l and re-runs that call with a supplied
 * composer. Its fields and behaviour match DetailScreenToggleComposable one for one.
 */
package com.fentavio.appsprize.ui.content.campaign.detail

import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composer
import app.prize.AppsPrizeStyleConfig
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.notifications.model.CampaignItem

class DetailScreenToggleAltComposable(
    @JvmField val state: AppsPrizeStyleConfig,
    @JvmField val campaign: CampaignItem,
    @JvmField val enabled: Boolean,
    @JvmField val changed: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        // enabled passes through unchanged, and changed = 4 becomes 5.
        b_2.l(state, campaign, enabled, composer, changed or 1)
    }

}

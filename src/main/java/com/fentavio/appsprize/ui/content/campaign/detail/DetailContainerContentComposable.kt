/*
 * Content slot run inside a CampaignContainerScope: it either skips its group or calls b_2.i with
 * the style config, the action callback and flags taken from the captured changed value.
 */
package com.fentavio.appsprize.ui.content.campaign.detail

import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composer
import app.prize.AppsPrizeStyleConfig
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import scope.CampaignContainerScope

class DetailContainerContentComposable(
    @JvmField val state: AppsPrizeStyleConfig,
    @JvmField val onAction: Function0<Unit>,
    @JvmField val changed: Int,
) : Lambda<Unit>(3), Function3<CampaignContainerScope, Composer, Int, Unit> {
    override fun invoke(scope: CampaignContainerScope, composer: Composer, contentChanged: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((contentChanged and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Bits 10–12 of changed move to bits 4–6, and bit 3 is always set; for changed = 0x400
            // this gives (16 and 0x70) or 8 = 24.
            b_2.i(state, onAction, composer, ((changed shr 6) and 0x70) or 8)
        }
    }
}

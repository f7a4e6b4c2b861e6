/*
 * Holds only the style config and change flags, so renderDailyExtraInfo can be called again with
 * just a composer.
 */
package com.fentavio.appsprize.ui.content.campaign.detail

import androidx.compose.runtime.Composer
import app.prize.AppsPrizeStyleConfig
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import widgets.renderDailyExtraInfo

class PlaceholderComposable(
    @JvmField val state: AppsPrizeStyleConfig,
    @JvmField val changed: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        // For example, changed = 2 arrives as 3.
        renderDailyExtraInfo(state, composer, changed or 1)
    }

}

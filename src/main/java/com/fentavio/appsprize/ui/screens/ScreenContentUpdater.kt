/*
 * Re-runs AptDetailContent.Content with the captured config and optional title id. It sets the
 * lowest change-flag bit and ignores the incoming int.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.runtime.Composer
import app.prize.AppsPrizeStyleConfig
import detail.AptDetailContent

class ScreenContentUpdater(
    private val content: AppsPrizeStyleConfig,
    private val titleResId: Int?,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, args: Int) {
        AptDetailContent.Content(this.content, this.titleResId, composer, this.changed or 1)
    }
}

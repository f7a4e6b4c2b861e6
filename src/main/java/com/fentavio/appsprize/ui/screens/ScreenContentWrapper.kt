/*
 * Captures the style and support callback so ScreenContent can be invoked again with a given
 * Composer. The Int argument is unused, and the saved flags always go out with bit 0 set.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.runtime.Composer
import app.offerwall2.ActiveCampaignList
import app.prize.AppsPrizeStyleConfig

class ScreenContentWrapper(
    val style: AppsPrizeStyleConfig,
    val onSupportClick: Function0<Unit>,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        ActiveCampaignList.ScreenContent(this.style, this.onSupportClick, composer, this.changed or 1)
    }
}

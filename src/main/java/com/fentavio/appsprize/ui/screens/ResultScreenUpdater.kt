/*
 * Re-runs AcceptRejectDialog with the captured config, result callback and flags. It sets the
 * lowest flag bit and ignores the incoming int.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.runtime.Composer
import app.prize.AppsPrizeStyleConfig
import stream.AcceptRejectDialog

class ResultScreenUpdater constructor(
    private val content: AppsPrizeStyleConfig,
    private val onResult: Function1<Boolean?, Unit>,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    @Override
    override operator fun invoke(composer: Composer, i: Int) {
        AcceptRejectDialog(content, onResult, composer, changed or 1)
    }
}

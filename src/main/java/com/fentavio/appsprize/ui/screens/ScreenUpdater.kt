/*
 * Re-runs ExitConfirmationDialog with the captured config, action callback and flags. It sets the
 * lowest flag bit and ignores the incoming int.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.runtime.Composer
import app.prize.AppsPrizeStyleConfig
import stream.ExitConfirmationDialog

class ScreenUpdater constructor(
    private val content: AppsPrizeStyleConfig,
    private val onAction: Function0<Unit>,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    @Override
    override operator fun invoke(composer: Composer, i: Int) {
        ExitConfirmationDialog(content, onAction, composer, changed or 1)
    }
}

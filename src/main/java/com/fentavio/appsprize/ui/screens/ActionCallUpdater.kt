/*
 * Re-runs StyledDialog with the captured style config, action callback and change flags each time
 * it is invoked.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.runtime.Composer
import app.prize.AppsPrizeStyleConfig
import stream.StyledDialog

class ActionCallUpdater constructor(
    private val content: AppsPrizeStyleConfig,
    private val onAction: Function0<Unit>,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    @Override
    override operator fun invoke(composer: Composer, i: Int) {
        // Sets the lowest bit of the stored flags; the incoming int is ignored.
        StyledDialog(content, onAction, composer, changed or 1)
    }
}

/*
 * Watches the UI state for stage changes and runs a new ReferralStageHandler for each new stage.
 * collectLatest cancels any handler still running, which ends an earlier polling loop.
 */
package com.galdavex.android.ui.main.earnmore.invite.video

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class ReferralStageCollector(private val viewModel: ReferVideoViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.uiState
            .map { it.stage }
            .distinctUntilChanged()
            .collectLatest { stage -> ReferralStageHandler(viewModel)(stage, scope) }
    }

}

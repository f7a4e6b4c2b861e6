package com.galdavex.android.ui.main.earnmore.invite.video

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class ReferralStageHandler(private val viewModel: ReferVideoViewModel) {

    // Checks the video status every 5 seconds while the video is being generated
    suspend operator fun invoke(stage: ReferralVideoStage, scope: CoroutineScope) {
        // The live state is checked as well, since the emitted stage may already be out of date
        // when the handler starts.
        if (stage == ReferralVideoStage.GENERATING &&
            viewModel.uiState.value.stage == ReferralVideoStage.GENERATING &&
            scope.isActive
        ) {
            delay(5000)
            do {
                // The updater clears this flag before fetching and sets it again once the fetch
                // ends, whether it succeeded or failed.
                if (viewModel.uiState.value.needsStatusRefresh) {
                    viewModel.updateReferralVideoStage()
                }
                // Ends the loop once an update has moved the stage off GENERATING.
                if (viewModel.uiState.value.stage != ReferralVideoStage.GENERATING || !scope.isActive) {
                    return
                }
                delay(5000)
            } while (true)
        }
    }
}

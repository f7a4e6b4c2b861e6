package com.galdavex.android.ui.main.earnmore.invite.video

import com.galdavex.android.dto.ReferralVideoStatus
import com.galdavex.android.extensions.retry
import com.galdavex.android.network.api.pawns.response.GetReferralVideoStatusResponse
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException

internal class ReferralVideoStageUpdater(private val viewModel: ReferVideoViewModel) {

    suspend operator fun invoke() {
        // Cleared first so the polling loop starts no second refresh while this one runs; set back
        // to true once this one ends, so the loop fetches again after a failure too.
        viewModel.setState(viewModel.uiState.value.copy(needsStatusRefresh = false))
        // Timeouts count as failures, any other cancellation is passed on
        val result: Result<GetReferralVideoStatusResponse> = try {
            // Exceptions that remain after retry become failures, and non-timeout cancellation is
            // rethrown.
            Result.success(retry(block = ReferralVideoStageFetch(viewModel)))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val statusResponse = result.getOrNull()
        if (statusResponse != null) {
            // A finished video closes the dialog tagged "REFERRAL_VIDEO_GENERATE" by
            // GenerateVideoClickAction.
            if (statusResponse.status == ReferralVideoStatus.GENERATED) {
                viewModel.dialogManager.dismiss("REFERRAL_VIDEO_GENERATE")
            }

            // This when has no else, so it must cover every status and any new status needs a
            // mapping here.
            val stage = when (statusResponse.status) {
                ReferralVideoStatus.NO_REQUEST -> ReferralVideoStage.GENERATE

                ReferralVideoStatus.GENERATING -> ReferralVideoStage.GENERATING

                ReferralVideoStatus.GENERATED -> ReferralVideoStage.DOWNLOAD

                ReferralVideoStatus.EXPIRED -> ReferralVideoStage.EXPIRED

            }

            // Any stage other than GENERATING ends the handler's polling loop.
            viewModel.setState(
                viewModel.uiState.value.copy(
                    stage = stage,
                    needsStatusRefresh = true,
                    videoUrl = statusResponse.url
                )
            )
        }
        if (result.isFailure) {
            viewModel.setState(viewModel.uiState.value.copy(needsStatusRefresh = true))
            com.microsoft.clarity.R6.a.j()
        }
    }
}

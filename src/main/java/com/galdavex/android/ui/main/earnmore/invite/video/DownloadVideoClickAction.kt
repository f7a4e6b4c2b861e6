/*
 * Downloads the referral video from the URL in the current UI state to the named file. On success
 * the screen moves to the share stage; on failure it goes back to the download stage and shows an
 * error dialog.
 */
package com.galdavex.android.ui.main.earnmore.invite.video

import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException

internal class DownloadVideoClickAction(private val viewModel: ReferVideoViewModel) {

    suspend operator fun invoke() {
        // Timeouts count as failures, any other cancellation is passed on
        val result: Result<String> = try {
            Result.success(
                viewModel.fileManager.download(
                    url = viewModel.uiState.value.videoUrl,
                    fileName = viewModel.uiState.value.videoFileName
                )
            )
        } catch (e: TimeoutCancellationException) {
            // This catch must stay ahead of the CancellationException one. A timeout is itself a
            // CancellationException and would otherwise be rethrown.
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        if (result.isSuccess) {
            viewModel.setState(
                viewModel.uiState.value.copy(stage = ReferralVideoStage.SHARE)
            )
        }
        if (result.isFailure) {
            viewModel.setState(
                viewModel.uiState.value.copy(stage = ReferralVideoStage.DOWNLOAD)
            )
            val errorDialog = viewModel.errorMessageFactory.create()
            viewModel.dialogManager.show(errorDialog)
        }
    }
}

/*
 * Asks the backend to generate a new referral video and shows the generating stage while the
 * request runs. On success it flags a status refresh, deletes any earlier local video file and
 * shows a dialog under a tag that the status updater dismisses once the video is generated. On
 * failure it restores the stage shown before and picks the dialog by error code.
 */
package com.galdavex.android.ui.main.earnmore.invite.video

import com.galdavex.android.dialog.ComposeDialog
import com.galdavex.android.dto.ErrorCode
import com.galdavex.android.network.exceptions.ApiException
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException

internal class GenerateVideoClickAction(private val viewModel: ReferVideoViewModel) {

    suspend operator fun invoke() {
        val previousStage = viewModel.uiState.value.stage
        // Setting GENERATING first lets the stage collector start its polling loop, and a failure
        // later restores the stage saved above.
        viewModel.setState(viewModel.uiState.value.copy(stage = ReferralVideoStage.GENERATING))
        // Timeouts count as failures, any other cancellation is passed on
        val result: Result<Unit> = try {
            viewModel.referralVideoUseCase.generate()
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        if (result.isSuccess) {
            // The polling loop fetches the status only while this flag is true.
            viewModel.setState(viewModel.uiState.value.copy(needsStatusRefresh = true))
            val name = viewModel.uiState.value.videoFileName
            // Removes the previously downloaded video, and is skipped when no file name is set or
            // no file is found.
            if (!name.isNullOrEmpty()) {
                val file = viewModel.fileManager.getFile(name)
                if (file != null) {
                    if (file.exists()) {
                        file.delete()
                    }
                }
            }
            val dialog = ComposeDialog.create {
                VideoGenerateDialog(it)
            }
            viewModel.dialogManager.show(dialog, "REFERRAL_VIDEO_GENERATE")
        }
        val exception = result.exceptionOrNull()
        if (exception != null) {
            viewModel.setState(viewModel.uiState.value.copy(stage = previousStage))
            if (exception is ApiException &&
                exception.errorCode == ErrorCode.TOO_MANY_VIDEO_REQUESTS
            ) {
                val dialog = ComposeDialog.create { VideoTooManyRequestsDialog(dialog = it) }
                viewModel.dialogManager.show(dialog)
            } else {
                val errorDialog = viewModel.errorMessageFactory.create(exception)
                viewModel.dialogManager.show(errorDialog)
            }
        }
    }
}

/*
 * Drives the referrals screen: it tracks the referral video through its stages, sends invitation
 * emails and shows the bottom sheets for each outcome. All data lives in one immutable State that
 * each method replaces through setState. On start-up, one coroutine migrates an old downloaded
 * video file to the current name and loads user data from the data store. A second coroutine
 * watches the video stage and polls the server while it is GENERATING. onGenerateVideoClick,
 * updateReferralVideoStage and onDownloadVideoClick move the stage forward, and the availability
 * flag keeps polls from overlapping.
 */
package com.galdavex.android.ui.main.referrals

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewModelScope
import com.galdavex.android.R
import com.galdavex.android.base.BaseViewModel
import com.galdavex.android.dialog.PawnsBottomSheetDialog
import com.galdavex.android.dto.BottomSheetButton
import com.galdavex.android.dto.ReferralVideoStatus
import com.galdavex.android.dto.Validation
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.DownloadManager
import com.galdavex.android.network.exceptions.ApiException
import com.galdavex.android.preference.PawnsDataStore
import com.galdavex.android.ui.main.referrals.dialogs.SendReferralsEmailLayout
import com.galdavex.android.usecase.ReferralsUseCase
import com.galdavex.android.utils.ErrorDialogFactory
import com.galdavex.android.widget.GeneralBottomSheetScreenResources
import qh.ErrorLog
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Every network call here is wrapped in the same try/catch. It turns failures into a Result and
 * rethrows only non-timeout cancellation, so a cancelled viewModelScope still stops its
 * coroutines.
 */
class ReferralsViewModel(
    val referralsUseCase: ReferralsUseCase,
    val dataStore: PawnsDataStore,
    val dialogManager: DialogManager,
    val dialogFactory: ErrorDialogFactory,
    val downloadManager: DownloadManager
) : BaseViewModel<ReferralsViewModel.State>(ReferralsViewModel.State()) {
    /**
     * The video stage decides which polling, download and share paths are active.
     * isRequestToUpdateReferralVideoStageAvailable is false while a status request is in flight,
     * which gates the polling ticks. The affiliateRate default of 10 matches the fallback used
     * when the session has no rate.
     */
    data class State(
        val sendEmail: Pair<String, Validation> = "" to Validation.Default,
        val sendText: Pair<String, Validation> = "" to Validation.Default,
        val defaultShareText: String = "",
        val isSending: Boolean = false,
        val userLinkId: String? = null,
        val affiliateRate: Int = 10,
        val generatedVideoLink: String? = null,
        val downloadedVideoName: String? = null,
        val referralVideoStage: ReferralVideoStage = ReferralVideoStage.LOADING,
        val isRequestToUpdateReferralVideoStageAvailable: Boolean = false
    )

    init {
        // While the video is generating, poll its status every five seconds
        viewModelScope.launch {
            // collectLatest cancels the running poll loop whenever the stage changes.
            // distinctUntilChanged makes sure that only a real change restarts the loop.
            stateFlow.map { it.referralVideoStage }
                .distinctUntilChanged()
                .collectLatest {
                    if (it == ReferralVideoStage.GENERATING) {
                        // The loop rereads the current state on each pass, so it stops right after
                        // any setState that moves the stage away from GENERATING. If the flag is
                        // false when a tick arrives, for example while a request is still running,
                        // that tick is skipped rather than queued.
                        while (state.referralVideoStage == ReferralVideoStage.GENERATING && isActive) {
                            delay(5000)
                            if (state.isRequestToUpdateReferralVideoStageAvailable) {
                                updateReferralVideoStage()
                            }
                        }
                    }
                }
        }

        viewModelScope.launch {
            // If the session or user is null, the string template inserts "null", so the file name
            // becomes "video-null.mp4".
            val currentDownloadedName = "video-${dataStore.readSettings().session?.user?.id}.mp4"
            val oldDownloadedName =
                "referral-video-${dataStore.readSettings().session?.user?.linkIdentification}.mp4"
            downloadManager.getDownloadedFile(oldDownloadedName)?.let {
                // replace swaps every occurrence of the old name in the absolute path, and the
                // renamed file keeps the same directory. The result of renameTo is not checked.
                val newDownloadedFile = File(it.absolutePath.replace(oldDownloadedName, currentDownloadedName))
                it.renameTo(newDownloadedFile)
            }
            // settings are read again for each field rather than once. userLinkId may stay null
            // when there is no session.
            setState(
                state.copy(
                    userLinkId = dataStore.readSettings().session?.user?.linkIdentification,
                    affiliateRate = dataStore.readSettings().session?.user?.affiliateRate
                        ?: 10,
                    downloadedVideoName = currentDownloadedName
                )
            )
        }
    }

    /**
     * Stores the text in sendText. Null or empty input becomes "" with
     * Invalid(R.string.error_empty), and anything else is kept as entered with Valid. No format
     * check is made.
     */
    fun validateEmail(email: String?) {
        if (email.isNullOrEmpty())
            setState(state.copy(sendText = "" to Validation.Invalid(R.string.error_empty)))
        else
            setState(state.copy(sendText = email to Validation.Valid))
    }

    fun updateReferralVideoStage() {
        viewModelScope.launch {
            // Clearing the flag first keeps the polling loop from starting a second request before
            // this one finishes.
            setState(
                state.copy(isRequestToUpdateReferralVideoStageAvailable = false)
            )
            // Timeouts become failures, any other cancellation is passed on
            val result = try {
                Result.success(referralsUseCase.getReferralVideoStatus())
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result
                .onSuccess {
                    // Dismisses the sheet shown by onGenerateVideoClick under the same
                    // "GenerateBottomSheet" tag once the server reports the video is ready.
                    if (it.status == ReferralVideoStatus.GENERATED) {
                        dialogManager.dismiss("GenerateBottomSheet")
                    }

                    setState(
                        state.copy(
                            generatedVideoLink = it.url,
                            referralVideoStage = when (it.status) {
                                ReferralVideoStatus.NO_REQUEST -> ReferralVideoStage.GENERATE
                                ReferralVideoStatus.GENERATING -> ReferralVideoStage.GENERATING
                                ReferralVideoStatus.GENERATED -> ReferralVideoStage.DOWNLOAD
                                ReferralVideoStatus.EXPIRED -> ReferralVideoStage.EXPIRED
                            },
                            isRequestToUpdateReferralVideoStageAvailable = true
                        )
                    )
                }
                .onFailure {
                    // onFailure is inline, so the delay below suspends this coroutine. Retries
                    // repeat with no limit while requests keep failing.
                    ErrorLog.d(it)
                    // A failed status request launches a fresh request after the five-second
                    // polling interval. The availability flag stays false, so the polling loop
                    // skips its ticks until a request succeeds.
                    delay(5000)
                    updateReferralVideoStage()
                }
        }
    }

    /**
     * Both generatedVideoLink and downloadedVideoName must be set. If either is null, the
     * resulting exception is caught like any other error and handled as a failed download.
     */
    fun onDownloadVideoClick() {
        viewModelScope.launch {
            val result = try {
                Result.success(
                    downloadManager.downloadVideo(
                        state.generatedVideoLink!!,
                        state.downloadedVideoName!!
                    )
                )
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.onSuccess {
                setState(
                    state.copy(
                        referralVideoStage = ReferralVideoStage.SHARE
                    )
                )
            }.onFailure {
                // On failure, the stage falls back to DOWNLOAD so the user can try again, and a
                // generic error dialog appears.
                setState(
                    state.copy(
                        referralVideoStage = ReferralVideoStage.DOWNLOAD
                    )
                )
                dialogManager.showDialog(dialogFactory.create())
            }
        }
    }

    fun onGenerateVideoClick() {
        viewModelScope.launch {
            // The earlier stage is saved so a failed request can restore it.
            val initialReferralVideoStage = state.referralVideoStage
            // Setting GENERATING right away starts the polling loop in init. Its ticks are skipped
            // until success sets the flag true, because the flag is still false or unchanged at
            // this point.
            setState(state.copy(referralVideoStage = ReferralVideoStage.GENERATING))
            val result = try {
                referralsUseCase.sendRequestToGenerateVideo()
                Result.success(Unit)
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.onSuccess {
                setState(
                    state.copy(
                        isRequestToUpdateReferralVideoStageAvailable = true
                    )
                )
                // A new generation removes the video downloaded earlier under the same file name.
                // An empty or missing name is ignored.
                state.downloadedVideoName?.let {
                    if (it.isNotEmpty()) {
                        val downloadedFile = downloadManager.getDownloadedFile(it)
                        if (downloadedFile?.exists() == true) {
                            downloadedFile.delete()
                        }
                    }
                }
                // The tag lets updateReferralVideoStage dismiss this sheet when the status turns
                // GENERATED.
                dialogManager.showDialog(
                    PawnsBottomSheetDialog.newInstance {
                        GeneratingVideoSheet(dialog = it)
                    }, "GenerateBottomSheet"
                )

            }.onFailure {
                setState(state.copy(referralVideoStage = initialReferralVideoStage))
                dialogManager.showDialog(
                    when {
                        // An API error with code "too_many_video_requests" shows a limit warning
                        // whose close and confirm actions both dismiss it. Any other error falls
                        // through to the generic dialog from the factory.
                        it is ApiException && it.error.code == "too_many_video_requests" ->
                            PawnsBottomSheetDialog.newInstance {
                                GeneralBottomSheetScreenResources(
                                    onClose = {
                                        it.dismissAllowingStateLoss()
                                    },
                                    title = R.string.referrals_referral_video_limit_warning_title,
                                    description = R.string.referrals_referral_video_limit_warning_text,
                                    icon = R.drawable.il_referrals_video_intro_cover,
                                    confirmButton = BottomSheetButton.TextButton.ButtonClickTask(
                                        text = R.string.common_close,
                                        onclick = { it.dismissAllowingStateLoss() }),
                                )
                            }

                        else -> dialogFactory.create(it)
                    }
                )
            }
        }
    }

    /**
     * Asks for confirmation before generating again. The confirm button runs onGenerateVideoClick,
     * and cancel carries no task.
     */
    fun onRegenerateVideoClick() {
        dialogManager.showDialog(
            PawnsBottomSheetDialog.newInstance { bottomSheet ->
                GeneralBottomSheetScreenResources(
                    onClose = bottomSheet::dismissAllowingStateLoss,
                    title = R.string.referrals_referral_video_regenerate_warning_title,
                    icon = R.drawable.il_referall_video_regenerate_warning,
                    confirmButton = BottomSheetButton.TextButton.ButtonClickTask(
                        text = R.string.referrals_referral_video_regenerate_button,
                        onclick = { onGenerateVideoClick() },
                    ),
                    dismissButton = BottomSheetButton.TextButton.ButtonNoTask(
                        text = R.string.common_cancel
                    )
                )
            }
        )
    }

    fun onSendClick() {
        dialogManager.showDialog(
            PawnsBottomSheetDialog.newInstance { dialog ->
                val state by stateFlow.collectAsState(Dispatchers.Main.immediate)
                SendReferralsEmailLayout(
                    state,
                    { validateEmail(it) },
                    {
                        // The sheet closes before the send starts, so any error or success sheet
                        // appears on its own.
                        dialog.dismissAllowingStateLoss()
                        sendReferralsEmail()
                    },
                    dialog::dismissAllowingStateLoss
                )
            }
        )
    }

    /**
     * The request reads its email and message from state at the moment it runs. A retry therefore
     * uses whatever is stored then.
     */
    fun sendReferralsEmail() {
        viewModelScope.launch {
            setState(state.copy(isSending = true))
            val result = try {
                referralsUseCase.sendReferralsEmail(
                    email = state.sendEmail.first,
                    message = state.sendText.first
                )
                Result.success(Unit)
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.onSuccess {
                // On success, only sendEmail is reset to its default. sendText keeps its value,
                // and isSending goes back to false.
                setState(state.copy(sendEmail = "" to Validation.Default, isSending = false))
                dialogManager.showDialog(
                    PawnsBottomSheetDialog.newInstance { SuccessSentEmailSheet(it) }
                )
            }.onFailure {
                setState(state.copy(isSending = false))
                dialogManager.showDialog(
                    dialogFactory.create(
                        throwable = it,
                        errorTitle = R.string.sorry,
                        errorMessage = when {
                            // The message depends on the API error code. The "try again" button
                            // calls sendReferralsEmail again, which goes through the same success
                            // and failure handling.
                            it is ApiException && it.error.code == "too_many_invitation_mails" ->
                                R.string.error_referrals_too_many_invitation_mails

                            else -> R.string.error_referrals_send_email_default
                        },
                        confirmButton = BottomSheetButton.TextButton.ButtonClickTask(
                            text = R.string.common_try_again,
                            onclick = { sendReferralsEmail() }
                        ),
                        dismissButton = BottomSheetButton.TextButton.ButtonNoTask(
                            text = R.string.common_cancel
                        )

                    )
                )
            }
        }
    }

    companion object
}

/*
 * Drives a questionnaire screen. It loads questions either by a profiling hash or by a survey's
 * qualification request, then submits the answered ones through the matching use case. Each step
 * copies state.value into a new state through setState, and each network call runs in
 * viewModelScope wrapped by runSuspendCatching. Any failure goes to handleError, which shows a
 * dialog whose retry repeats either the submit or the load, depending on which was in progress. A
 * successful submit opens a success modal that receives the response payload.
 */
package com.galdavex.android.ui.main.earn.qualification

import android.content.Context
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.galdavex.android.R
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.ModalDialog
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.balance.BalanceData
import com.galdavex.android.dto.profiling.ProfilingAnswer
import com.galdavex.android.dto.surveys.Survey
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.usecase.BalanceRefreshUseCase
import com.galdavex.android.usecase.GetUserUseCase
import com.galdavex.android.usecase.ProfilingUseCase
import com.galdavex.android.usecase.QualificationUseCase
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

class QualificationViewModel(
    private val balanceRefreshUseCase: BalanceRefreshUseCase,
    private val qualificationUseCase: QualificationUseCase,
    private val profilingUseCase: ProfilingUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val dialogManager: DialogManager,
    private val context: Context
) : BaseViewModel<QualificationState>() {

    init {
        viewModelScope.launch {
            // If the balance refresh fails, the screen shows BalanceData.DEFAULT instead, so the
            // init block never surfaces an error dialog.
            val balance = runSuspendCatching {
                balanceRefreshUseCase.refresh(false)
            }.getOrNull() ?: BalanceData.DEFAULT

            setState(state.value.copy(
                balance = balance.balance.amount
            ))
        }
    }

    private fun loadQuestions() {
        viewModelScope.launch {
            setState(state.value.copy(
                isLoading = true
            ))

            runSuspendCatching {
                val profilingHash = state.value.hash
                // The profiling hash takes precedence. With no hash, or a null profiling result,
                // the survey path is tried. With neither a hash nor a survey, the result is null,
                // which onSuccess turns into an empty question list.
                val profilingQuestions = if (profilingHash != null) {
                    profilingUseCase.getProfilingQuestions(profilingHash)
                } else {
                    null
                }
                // Falls back to the survey's qualification questions when no profiling questions came back
                profilingQuestions ?: run {
                    val survey = state.value.survey
                    if (survey != null) {
                        qualificationUseCase.getQualificationQuestions(
                            surveyId = survey.id,
                            hash = survey.hash
                        )
                    } else {
                        null
                    }
                }
            }.onSuccess { questions ->
                setState(state.value.copy(
                    isLoading = false,
                    questions = questions ?: emptyList()
                ))
            }.onFailure { error ->
                handleError(error)
            }
        }
    }
    
    private fun handleError(error: Throwable) {
        Timber.e(error)
        
        // This is read before the flags are reset, because the retry lambda needs to know whether
        // a submit or a load failed. For example, a failure in sendProfilingAnswers retries
        // onFinishClick, while a failure during loading retries loadQuestions.
        val wasSubmitting = state.value.isSubmitting
        setState(state.value.copy(
            isLoading = false,
            isSubmitting = false
        ))

        val errorDialog = ErrorDialogFactory.create(
            context = context,
            error = error,
            primaryButtonSource = PawnsButtonSource.Primary(
                textSource = DialogText.Resource(R.string.common_try_again),
                onClickListener = {
                    if (wasSubmitting) onFinishClick() else loadQuestions()
                }
            ),
            secondaryButtonSource = PawnsButtonSource.Text(
                textSource = DialogText.Resource(R.string.common_cancel),
                onClickListener = {
                    setEffect(QualificationEffect.GoBack)
                }
            )
        )
        
        // ErrorDialogFactory.create may return null, hence the safe call. The dialog is made
        // non-cancelable so the user must pick either retry or go back.
        errorDialog?.setCancelable(false)
        dialogManager.show(errorDialog)
    }

    /**
     * Fire-and-forget after a profiling submit: a failure is only logged and does not open the
     * error dialog.
     */
    private fun refreshUser() {
        viewModelScope.launch {
            runSuspendCatching {
                getUserUseCase.getUser()
            }.onFailure { Timber.e(it) }
        }
    }

    fun onFinishClick() {
        viewModelScope.launch {
            setState(state.value.copy(
                isSubmitting = true
            ))

            // Only questions with a non-null answer are sent, so unanswered questions are left out
            // of the submission rather than sent as blanks.
            val answers = state.value.questions
                .filter { it.answer != null }
                .map { question ->
                    ProfilingAnswer(
                        questionId = question.id,
                        answer = question.answer ?: ""
                    )
                }

            // The routing matches loadQuestions: a hash means the profiling endpoint, otherwise
            // the survey's qualification endpoint. If both are absent, nothing is sent.
            val hash = state.value.hash
            if (hash != null) {
                sendProfilingAnswers(hash, answers)
            } else {
                val survey = state.value.survey
                if (survey != null) {
                    sendQualificationAnswers(survey, answers)
                }
            }
        }
    }
    
    private fun sendProfilingAnswers(hash: String, answers: List<ProfilingAnswer>) {
        viewModelScope.launch {
            runSuspendCatching {
                profilingUseCase.sendProfilingAnswers(hash, answers)
            }.onSuccess { response ->
                refreshUser()
                // The modal content gets viewModelScope and a dismiss that allows state loss, so
                // it can close even after the host's state has been saved.
                val dialog = ModalDialog.create(
                    ConfluenceScreenKeys.ModalSuccessProfiling
                ) { modal ->
                    ProfilingSuccessContent(
                        finishPayload = response,
                        viewModelScope = viewModelScope,
                        dismiss = modal::dismissAllowingStateLoss
                    )
                }
                dialogManager.show(dialog)
            }.onFailure { error ->
                handleError(error)
            }
        }
    }
    
    private fun sendQualificationAnswers(survey: Survey, answers: List<ProfilingAnswer>) {
        viewModelScope.launch {
            runSuspendCatching {
                qualificationUseCase.sendQualificationAnswers(
                    surveyId = survey.id,
                    hash = survey.hash,
                    answers = answers
                )
            }.onSuccess { response ->
                val nextSurvey = if (state.value.hasNextSurvey) {
                    // The next survey is fetched only when state reports one, and it is resolved
                    // before the modal is built so the success content can offer it.
                    getNextSurvey()
                } else null

                val dialog = ModalDialog.create(
                    ConfluenceScreenKeys.ModalSuccessQualification
                ) { modal ->
                    QualificationSuccessContent(
                        finishPayload = response,
                        viewModelScope = viewModelScope,
                        nextSurvey = nextSurvey,
                        dismiss = modal::dismissAllowingStateLoss
                    )
                }

                dialogManager.show(dialog)
            }.onFailure { error ->
                handleError(error)
            }
        }
    }
}

// Like runCatching, but rethrows coroutine cancellation while still capturing timeouts as failures
private inline fun <T> runSuspendCatching(block: () -> T): Result<T> =
    try {
        // The function is inline, so block may call suspend functions from the caller's coroutine.
        Result.success(block())
    } catch (e: TimeoutCancellationException) {
        // TimeoutCancellationException is a subclass of CancellationException, so this catch must
        // come before the next one. Otherwise timeouts would be rethrown instead of reaching
        // handleError.
        Result.failure(e)
    } catch (e: CancellationException) {
        // Genuine cancellation is rethrown so viewModelScope cancellation stops the coroutine
        // instead of being reported as an error.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

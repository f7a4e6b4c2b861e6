/*
 * Saves the selected question's answer and reloads profiling details, driving loading flags, error
 * display and navigation through the view model's state. save sends one ProfilingAnswer through
 * useCase.sendAnswers and, on success, chains into launchLoadProfilingDetails, which replaces the
 * categories and closes the question. Both coroutines run in viewModelScope, turn every exception
 * except cancellation into a Result failure, and log it with Timber.
 */
package com.galdavex.android.ui.main.profile.profiling

import androidx.lifecycle.viewModelScope
import com.galdavex.android.dto.profiling.ProfilingAnswer
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.network.exceptions.QualificationValidationException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import timber.log.Timber
import app.navigation.InvalidResource

internal class ProfilingDetailsSaveClick(
    private val viewModel: ProfilingDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        save()
    }

    private fun save() {
        // With no question open there is nothing to save, so the click does nothing and no loading
        // flag is set.
        val selectedQuestion = viewModel.publicState.value.selectedQuestion
            ?: return
        viewModel.viewModelScope.launch {
            viewModel.setState(
                viewModel.publicState.value.copy(isLoadingSave = true)
            )
            // Timeouts count as failures; any other cancellation is rethrown
            val result = try {
                // A null answer is sent as an empty string rather than skipped.
                Result.success(
                    viewModel.useCase.sendAnswers(
                        null,
                        answers = listOf(
                            ProfilingAnswer(
                                id = selectedQuestion.id,
                                value = selectedQuestion.answer ?: ""
                            )
                        )
                    )
                )
            } catch (e: TimeoutCancellationException) {
                // This catch must stay before the CancellationException one, because
                // TimeoutCancellationException is a subclass and would otherwise be rethrown.
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            if (result.isSuccess) {
                // isLoadingSave stays true here; the reload clears it together with
                // selectedQuestion once details arrive or fail.
                launchLoadProfilingDetails(afterSave = true)
            }
            if (result.isFailure) {
                result.exceptionOrNull()?.let { Timber.i(it) }
                // State is read again after the request, so changes made while it was in flight
                // are kept in the copy.
                val publicState = viewModel.publicState.value
                val ex = result.exceptionOrNull()
                // A validation rejection keeps the question open, marks it invalid and exposes the
                // detailed messages. Any other failure only stops loading and shows whatever
                // dialog errorDialog returns for the exception.
                if (ex is QualificationValidationException) {
                    viewModel.setState(
                        publicState.copy(
                            isLoadingSave = false,
                            selectedQuestion = selectedQuestion.copy(
                                validation = InvalidResource()
                            ),
                            selectedQuestionErrors = ex.error.detailedMessages
                        )
                    )
                } else {
                    viewModel.setState(
                        publicState.copy(isLoadingSave = false)
                    )
                    viewModel.userSessionManager.errorDialog(ex)?.let { viewModel.dialogManager.showDialog(it) }
                }
            }
        }
    }

    internal fun launchLoadProfilingDetails(
        afterSave: Boolean = false
    ) {
        viewModel.viewModelScope.launch {
            // After a save, isLoadingSave already marks progress, so isLoadingData is left
            // unchanged.
            if (afterSave.not()) {
                viewModel.setState(
                    viewModel.publicState.value.copy(isLoadingData = true)
                )
            }
            // Timeouts count as failures; any other cancellation is rethrown
            val result = try {
                Result.success(viewModel.useCase.getDetails())
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            if (result.isSuccess) {
                val categories = result.getOrThrow()
                val publicState = viewModel.publicState.value
                // The open category is looked up again by code in the fresh list so it shows the
                // updated questions; if that code is missing, selectedCategory becomes null.
                viewModel.setState(
                    publicState.copy(
                        isLoadingData = false,
                        isLoadingSave = false,
                        categories = categories,
                        selectedCategory = publicState.selectedCategory?.code?.let { code ->
                            categories.firstOrNull { it.code == code }
                        },
                        selectedQuestion = null,
                    )
                )
            }
            if (result.isFailure) {
                result.exceptionOrNull()?.let { Timber.i(it) }
                viewModel.setState(
                    viewModel.publicState.value.copy(
                        isLoadingData = false,
                        isLoadingSave = false,
                    )
                )
                viewModel.userSessionManager.errorDialog(result.exceptionOrNull())?.let { viewModel.dialogManager.showDialog(it) }
                // Any load failure, including one right after a successful save, leaves the screen
                // once the error dialog has been requested.
                AppNavigator.navigateBack(viewModel.appNavigator)
            }
        }
    }
}

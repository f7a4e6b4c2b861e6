/*
 * Drives the onboarding feedback screen. The initial state takes its option list from the
 * navigation route, a tap records the chosen option, and Continue logs that choice to Firebase
 * Analytics and then submits it through the feedback use case. While the submission runs,
 * isLoading is true. Success returns to the previous screen, and failure shows an error dialog
 * built from the exception. Back opens a confirmation dialog whose confirm button logs a skip
 * event and navigates back. Continue does nothing until onOptionClick has stored a selection.
 */
package com.galdavex.android.ui.onboarding.feedback

import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.dialog.BaseViewModel
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.galdavex.android.R
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.analytics.PredefinedEvents
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.FeedbackOption
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.Screen
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.usecase.OnboardingFeedbackUseCase
import com.galdavex.android.widget.AuthenticationPanel
import dagger.hilt.android.lifecycle.HiltViewModel
import com.galdavex.android.dialog.DialogFactory
import androidx.navigation.toRoute
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch

/**
 * The options are decoded from the route arguments with the screen's typeMap, and the screen
 * starts with nothing selected and not loading.
 */
@HiltViewModel
internal class FeedbackScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val appNavigator: AppNavigator,
    private val analyticsManager: AnalyticsManager,
    private val errorMapper: ErrorDialogFactory,
    private val dialogManager: DialogManager,
    private val submitFeedbackUseCase: OnboardingFeedbackUseCase,
) : BaseViewModel<State>(
    initialState = State(
        allOptions = savedStateHandle
            .toRoute<Screen.OnboardingFeedback>(Screen.OnboardingFeedback.typeMap)
            .options,
        selectedOption = null,
        isLoading = false,
    )
) {

    fun onBackClick() {
        // Asks the user to confirm leaving the onboarding feedback screen.
        dialogManager.showDialog(
            DialogFactory.create(ConfluenceScreenKeys.ModalOnboardingQuitConfirm) { fragment ->
                val message = stringResource(R.string.common_are_you_sure_you_want_to_exit)
                // The lambda is remembered per fragment, so recompositions keep passing the same
                // dismiss reference.
                val onDismiss = remember(fragment) { fragment::dismissAllowingStateLoss }
                // Confirming first logs the skipped event and then pops the screen, so the event
                // is recorded even though the screen is leaving.
                val onConfirm: () -> Unit = remember(this@FeedbackScreenViewModel) {
                    {
                        AnalyticsManager.dispatchEvent(analyticsManager, PredefinedEvents.feedbackSkipped)
                        AppNavigator.navigateBack(appNavigator)
                    }
                }
                // Confirm is shown as the destructive primary action, and cancel is a plain text
                // secondary button with no click handler of its own here.
                val leftButton = PawnsButtonSource.Destructive(
                    text = DialogText.Resource(R.string.common_confirm),
                    onClick = onConfirm,
                )
                val rightButton = PawnsButtonSource.Text(
                    text = DialogText.Resource(R.string.common_cancel),
                )

                AuthenticationPanel(
                    onDismiss = onDismiss,
                    title = message,
                    primaryButton = leftButton,
                    secondaryButton = rightButton,
                )
            },
        )
    }

    fun onOptionClick(option: FeedbackOption) {
        updateState { copy(selectedOption = option) }
    }

    fun onContinueClick() {
        // The selection is read once, so a tap arriving while the coroutine runs does not change
        // what gets submitted.
        val selected = publicState.value.selectedOption ?: return
        // The source is logged before submission, so the event is sent even when sending the
        // feedback fails.
        val sourceString = bundleOf("user_source" to selected.source)
        val fb = Firebase.analytics
        fb.logEvent("user_source_selected", sourceString)

        viewModelScope.launch {
            // The loading flag is raised inside the coroutine, and each outcome branch below
            // clears it again.
            updateState { copy(isLoading = true) }
            // Timeouts count as failures; any other cancellation is propagated.
            val result = try {
                Result.success(submitFeedbackUseCase.sendFeedback(selected))
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // Loading is cleared before navigating back, so the state never stays stuck in
            // loading.
            result.onSuccess {
                updateState { copy(isLoading = false) }
                AppNavigator.navigateBack(appNavigator)
            }
            // The error mapper turns the exception into a dialog, and the user stays on the screen
            // and can try again.
            result.onFailure { exception ->
                updateState { copy(isLoading = false) }
                dialogManager.showDialog(errorMapper.create(exception))
            }
        }
    }
}

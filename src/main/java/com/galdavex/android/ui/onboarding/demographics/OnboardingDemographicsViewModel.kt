/*
 * Runs the demographics flow one requirement at a time. The first state comes from the navigation
 * route. onEnterData writes into the current item. onContinueClick either moves the current marker
 * forward or, once every item is filled, calls sendCollectedData, which sends gender and age and
 * then navigates back. State is read as publicState.value snapshots and replaced with setState.
 */
package com.galdavex.android.ui.onboarding.demographics

import com.galdavex.android.dialog.DialogFactory
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.ui.dialog.BaseViewModel
import com.galdavex.android.R
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.PredefinedEvents
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.Screen
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.network.api.pawns.request.SendDemographicDataRequest
import com.galdavex.android.network.exceptions.DemographicDataRequirement
import com.galdavex.android.usecase.SendDemographicDataUseCase
import com.galdavex.android.widget.AuthenticationPanel
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class OnboardingDemographicsViewModel(
    savedStateHandle: SavedStateHandle,
    internal val navigator: AppNavigator,
    private val analyticsManager: AnalyticsManager,
    internal val dialogManager: DialogManager,
    private val sendDemographicDataUseCase: SendDemographicDataUseCase,
) : BaseViewModel<State>(
    initialState(
        savedStateHandle = savedStateHandle,
    ),
) {
    companion object {
        /**
         * Builds one item per route requirement, in route order, and marks only the first as
         * current. A null requirements list gives an empty list.
         */
        private fun initialState(savedStateHandle: SavedStateHandle): State {
            val screen: Screen.OnboardingDemographics = savedStateHandle.toRoute<Screen.OnboardingDemographics>(
                typeMap = Screen.OnboardingDemographics.typeMap,
            )
            return State(
                demographicInfo = screen.demographicInfo,
                isLoading = false,
                collectedData = screen.demographicInfo.requirements
                    ?.mapIndexed { index, item ->
                        DemographicItem(
                            requirement = item,
                            value = when (item) {
                                // AGE starts filled with 18, so an AGE step already counts as
                                // filled when it is reached.
                                DemographicDataRequirement.AGE -> "18"
                                else -> null
                            },
                            isCurrent = index == 0,
                        )
                    }
                    .orEmpty(),
            )
        }
    }

    /**
     * Asks for confirmation before leaving. Only the confirm button records onboardingSkipped and
     * navigates back.
     */
    fun onBackClick() {
        dialogManager.showDialog(DialogFactory.createWithoutKey { dialog ->
            AuthenticationPanel(
                onDismiss = {
                    dialog.dismissAllowingStateLoss()
                },
                title = stringResource(R.string.common_are_you_sure_you_want_to_exit),
                primaryButton = PawnsButtonSource.Destructive(
                    text = DialogText.Resource(
                        R.string.common_confirm,
                    ),
                    onClick = {
                        AnalyticsManager.dispatchEvent(analyticsManager, PredefinedEvents.onboardingSkipped)
                        AppNavigator.navigateBack(navigator)
                    },
                ),
                secondaryButton = PawnsButtonSource.Text(
                    text = DialogText.Resource(
                        R.string.common_cancel,
                    ),
                ),
            )
        })
    }

    /**
     * Replaces only the current item's value and keeps the text as entered, even when it is blank.
     * With no current item (index -1), the data is copied unchanged.
     */
    fun onEnterData(value: String) {
        val currentState = publicState.value
        setState(
            currentState.copy(
                collectedData = currentState.collectedData.mapIndexed { index, item ->
                    if (index == currentState.currentIndex) {
                        item.copy(
                            value = value,
                        )
                    } else {
                        item
                    }
                },
            ),
        )
    }

    fun onContinueClick() {
        val currentState = publicState.value
        // Ignores taps while a send is running or while the current item is blank. Because of
        // this, an empty requirement list never advances and never sends.
        if (currentState.isLoading || !currentState.currentValueFilled) return
        // Example with requirements [AGE, GENDER]: AGE is prefilled and GENDER is null, so the
        // first tap moves to GENDER. Once a gender is entered, every value is non-blank and the
        // next tap sends.
        if (currentState.noValuesEntered) {
            sendCollectedData()
        } else {
            val nextCurrentIndex = currentState.currentIndex + 1
            // Gives the current flag to the next index and clears it on every other item.
            val newState = currentState.copy(
                collectedData = currentState.collectedData.mapIndexed { index, item ->
                    item.copy(
                        isCurrent = index == nextCurrentIndex,
                    )
                },
            )
            setState(newState)
        }
    }

    internal fun sendCollectedData() {
        viewModelScope.launch {
            // This is set before the request so that the isLoading guard in onContinueClick blocks
            // a second send.
            setState(publicState.value.copy(isLoading = true))
            val result = try {
                // Gender and age are read from the state after this update, so age is null when
                // the entry is not a number.
                sendDemographicDataUseCase.sendDemographicData(
                    data = SendDemographicDataRequest(
                        gender = publicState.value.gender,
                        age = publicState.value.age,
                    ),
                )
                Result.success(Unit)
            } catch (e: TimeoutCancellationException) {
                // TimeoutCancellationException extends CancellationException, so it is caught
                // first and treated as an ordinary failure rather than rethrown.
                Result.failure(e)
            } catch (e: CancellationException) {
                // Other cancellations are rethrown so the coroutine stops when viewModelScope is
                // cancelled, instead of navigating.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // Navigates back whether or not sending succeeded.
            result
                .onSuccess { AppNavigator.navigateBack(navigator) }
                .onFailure { AppNavigator.navigateBack(navigator) }
        }
    }
}

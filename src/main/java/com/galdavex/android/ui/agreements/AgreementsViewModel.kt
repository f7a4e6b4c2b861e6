/*
 * Drives the agreements screen. It starts from the agreements passed in the route, lets the user
 * toggle each one and opens an agreement's linked page in a web view dialog. It also submits
 * consent: submitting sets isLoading and calls the use case. On success it navigates to the app
 * start; on failure it shows an error dialog built from the exception. Both branches clear
 * isLoading.
 */
package com.galdavex.android.ui.agreements

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.galdavex.android.dto.Agreement
import com.galdavex.android.dto.Screen
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.usecase.AgreementsUseCase
import com.galdavex.android.utils.NavigationHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.navigation.toRoute
import app.ui.dialog.BaseViewModel
import app.webview.WebViewCompanion
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CancellationException
import javax.inject.Inject

@HiltViewModel
class AgreementsViewModel @Inject internal constructor(
    savedStateHandle: SavedStateHandle,
    dataStore: PreferenceStore,
    navigator: AppNavigator,
    sessionManager: SessionManager,
    private val consentUseCase: AgreementsUseCase,
    private val dialogManager: DialogManager,
    private val preferences: NavigationHelper,
    private val errorDialogFactory: ErrorDialogFactory
) : BaseViewModel<State>(
    State(
        // Restores the route arguments of the agreements screen
        agreements = savedStateHandle.toRoute<Screen.Agreements>(
            Screen.Agreements.typeMap
        ).agreements,
        isLoading = false
    )
) {
    fun onConsentClick() {
        viewModelScope.launch {
            updateState { it.copy(isLoading = true) }
            // Timeouts count as failures; any other cancellation is propagated
            val result = try {
                consentUseCase.agreeToAgreements()
                Result.success(Unit)
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result
                .onFailure {
                    Timber.i(it)
                    updateState { state -> state.copy(isLoading = false) }
                    dialogManager.showDialog(errorDialogFactory.errorDialog(it))
                }.onSuccess {
                    // isLoading stays true while navigation is requested and is reset only
                    // afterwards.
                    preferences.navigateToAppStart()
                    updateState { state -> state.copy(isLoading = false) }
                }
        }
    }

    /**
     * Replaces each item equal to the given agreement with a copy carrying the new accepted flag.
     * Matching is by equality, so every equal duplicate is updated, and an agreement that is
     * absent from the list changes nothing.
     */
    fun onAgreementChange(agreement: Agreement, checked: Boolean) {
        updateState { state ->
            state.copy(
                agreements = state.agreements.copy(
                    items = state.agreements.items.map { item ->
                        if (item == agreement) item.copy(isAccepted = checked) else item
                    }
                )
            )
        }
    }

    fun onViewAgreementClick(agreement: Agreement) {
        // The web view opens only when the action exists and has both non-empty text and a
        // non-empty deeplink; otherwise the tap is ignored.
        if (agreement.action != null && !agreement.action.text.isNullOrEmpty() && !agreement.action.deeplinkUrl.isNullOrEmpty()) {
            dialogManager.showDialog(
                WebViewCompanion.newInstance(
                    agreement.action.deeplinkUrl,
                    agreement.action.text
                )
            )
        }
    }
}

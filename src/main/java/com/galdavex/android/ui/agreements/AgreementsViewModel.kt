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
import app.ui.dialog.j_2
import app.webview.a
import app.webview.x_2
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import xj.q_2
import java.util.concurrent.CancellationException
import javax.inject.Inject

@HiltViewModel
class AgreementsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    dataStore: PreferenceStore,
    navigator: AppNavigator,
    sessionManager: SessionManager,
    private val consentUseCase: AgreementsUseCase,
    private val dialogManager: DialogManager,
    private val preferences: NavigationHelper,
    private val errorDialogFactory: ErrorDialogFactory
) : j_2<State>(
    State(
        // Restores the route arguments of the agreements screen
        agreements = (q_2.S(
            savedStateHandle,
            Screen.Agreements::class,
            Screen.Agreements.typeMap
        ) as Screen.Agreements).agreements,
        isLoading = false
    )
) {
    fun onConsentClick() {
        viewModelScope.launch {
            // Both outcomes below clear this flag, so loading never stays stuck after the call
            // ends.
            f { it.copy(isLoading = true) }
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
                    vt.a_2.a.i(it)
                    // Loading is cleared before the error dialog appears.
                    f { state -> state.copy(isLoading = false) }
                    dialogManager.showDialog(errorDialogFactory.errorDialog(it))
                }.onSuccess {
                    // Navigation is requested first, and loading is cleared only afterwards.
                    preferences.navigateToAppStart()
                    f { state -> state.copy(isLoading = false) }
                }
        }
    }

    /**
     * Items are matched with ==, so every equal item is updated. An agreement that differs from
     * all stored items, such as a stale copy with an old isAccepted value, changes nothing.
     */
    fun onAgreementChange(agreement: Agreement, checked: Boolean) {
        f { state ->
            state.copy(
                agreements = state.agreements.copy(
                    items = state.agreements.items.map { item ->
                        if (item == agreement) item.copy(isAccepted = checked) else item
                    }
                )
            )
        }
    }

    /**
     * This does nothing unless the action exists and has both non-empty text and a non-empty url.
     */
    fun onViewAgreementClick(agreement: Agreement) {
        if (agreement.action != null && !agreement.action.text.isNullOrEmpty() && !agreement.action.url.isNullOrEmpty()) {
            dialogManager.showDialog(
                x_2.Companion.a(
                    agreement.action.url,
                    agreement.action.text
                )
            )
        }
    }
}

/*
 * Holds the state of a screen for editing the Payoneer e-mail used as a payout account.
 * Construction starts a load of the stored payout data, which fills the single input field. Typing
 * replaces the field and enables the button only for non-blank text. Saving sends the field's text
 * with a verification code and navigates back on success. Both coroutines set isLoadingData before
 * their call and clear it on either outcome, always copying the latest publicState.value.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout.payoneer

import androidx.lifecycle.viewModelScope
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.usecase.PayoutUseCase
import kotlinx.coroutines.launch
import app.navigation.EmptyValidation
import app.ui.dialog.BaseViewModel
import com.galdavex.android.utils.runSuspendCatching
import timber.log.Timber

internal class PayoneerPayoutViewModel(
    private val dialogManager: DialogManager,
    private val appNavigator: AppNavigator,
    private val payoutUseCase: PayoutUseCase,
    private val userManager: ErrorDialogFactory
) : BaseViewModel<PayoneerPayoutUiState>(
    PayoneerPayoutUiState(
        isButtonEnabled = false,
        isLoadingData = false,
        buttonText = "",
        idInput = Pair("", EmptyValidation)
    )
) {

    init {
        loadUserPayoutData()
    }

    /**
     * Uses the same back navigation that follows a successful save.
     */
    fun onBackClick() = AppNavigator.navigateBack(appNavigator)

    /** Every edit resets the validation; the save button needs some text. */
    fun onPayoneerEmailTyped(email: String) {
        setState(publicState.value.copy(idInput = Pair(email, EmptyValidation), isButtonEnabled = email.isNotBlank()))
    }

    /** Stores the typed e-mail as the Payoneer account (PUT users/me/payout-data), then goes back. */
    fun onSaveClick(verificationCode: String) = viewModelScope.launch {
        // The flag stays true until the request ends either way; the returned Job is not awaited
        // by callers here.
        setState(publicState.value.copy(isLoadingData = true))
        runSuspendCatching {
            // The field is read when the call runs, so the current text is sent while its
            // validation is still EmptyValidation.
            payoutUseCase.updateUserPayoutData(payoneerEmail = publicState.value.idInput.first, verificationCode = verificationCode)
        }.onSuccess {
            setState(publicState.value.copy(isLoadingData = false))
            AppNavigator.navigateBack(appNavigator)
        }.onFailure { error ->
            Timber.i(error)
            // The field keeps what was typed, so the user can retry.
            setState(publicState.value.copy(isLoadingData = false))
            // When userManager.create returns null, the failure is only logged and no dialog
            // appears.
            userManager.create(error)?.let { dialogManager.showDialog(it) }
        }
    }

    /** The stored Payoneer e-mail fills the field; a failure only clears the loading flag. */
    private fun loadUserPayoutData() = viewModelScope.launch {
        setState(publicState.value.copy(isLoadingData = true))
        runSuspendCatching { payoutUseCase.getUserPayoutData() }
            .onSuccess { data ->
                val email = data.payoneerEmail.orEmpty()
                // A null payoneerEmail becomes "", so isNotBlank is false and the button stays
                // disabled.
                setState(publicState.value.copy(isLoadingData = false, idInput = Pair(email, EmptyValidation), isButtonEnabled = email.isNotBlank()))
            }
            .onFailure { error ->
                Timber.i(error)
                setState(publicState.value.copy(isLoadingData = false))
            }
    }

}

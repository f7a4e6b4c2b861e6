package com.galdavex.android.ui.main.balance.payoutMethods.payout.payoneer

import androidx.lifecycle.viewModelScope
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.usecase.PayoutUseCase
import kotlinx.coroutines.launch
import app.navigation.EmptyValidation
import app.ui.dialog.BaseViewModel

/**
 * The initial state has the button disabled, no loading, empty button text, and an empty id input
 * marked with EmptyValidation.
 */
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
        // This runs once for each instance, when it is constructed.
        loadUserPayoutData()
    }

    private fun loadUserPayoutData() = viewModelScope.launch {
    }

}

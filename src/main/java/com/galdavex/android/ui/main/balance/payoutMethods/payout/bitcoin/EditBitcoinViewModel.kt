/*
 * Holds the state of the Bitcoin address editor, which starts with an empty address, an empty
 * validation result and no loading. The load and the save each run as a coroutine in
 * viewModelScope, so both are cancelled when the view model is cleared.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout.bitcoin

import androidx.lifecycle.viewModelScope
import app.navigation.EmptyValidation
import app.ui.dialog.BaseViewModel
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.usecase.PayoutUseCase
import kotlinx.coroutines.launch

/**
 * Edits the Bitcoin payout address: loads the stored one at start and saves the edited one with a
 * verification code.
 */
internal class EditBitcoinViewModel(
    internal val dialogManager: DialogManager,
    internal val appNavigator: AppNavigator,
    internal val useCase: PayoutUseCase,
    internal val userDataManager: ErrorDialogFactory,
) : BaseViewModel<EditBitcoinState>(
    EditBitcoinState(
        isLoadingData = false,
        isLoadingSave = false,
        bitcoinAddress = Pair("", EmptyValidation),
        bitcoinAddressInitial = "",
    )
) {
    /**
     * The load starts once, when the view model is constructed, before any screen collects its
     * state.
     */
    init {
        viewModelScope.launch { loadUserPayoutData() }
    }

    /**
     * Each call launches its own coroutine and passes verificationCode through to
     * saveBitcoinAddress unchanged.
     */
    fun onSaveClick(verificationCode: String) {
        viewModelScope.launch { saveBitcoinAddress(verificationCode) }
    }
}

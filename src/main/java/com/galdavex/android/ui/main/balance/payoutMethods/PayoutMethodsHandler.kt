/*
 * Handles the screen's two user actions on the view model: choosing a payout country and tapping a
 * payout method.
 */
package com.galdavex.android.ui.main.balance.payoutMethods

import androidx.lifecycle.viewModelScope
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.payout.PayoutMethod
import com.galdavex.android.dto.payout.PayoutMethodCode
import com.galdavex.android.dto.user.Country
import kotlinx.coroutines.launch

fun PayoutMethodsViewModel.updateUserPayoutCountry(country: Country) {
    loadPayoutMethods(country)

    // publicState.value is read after loadPayoutMethods returns, so the copy keeps any state that
    // call has already set.
    setState(
        publicState.value.copy(
            countrySelected = country
        )
    )

    viewModelScope.launch {
        dataStore.updateUserPayoutCountry(country)
    }
}

fun PayoutMethodsViewModel.onPayoutMethodClick(payoutMethod: PayoutMethod) {
    when (payoutMethod.code) {
        // With details this opens the details screen by id, without them the withdrawal amount;
        // codes with no branch do nothing here.
        PayoutMethodCode.ClevCrypto -> {
            if (payoutMethod.details != null) {
                appNavigator.navigateTo(Screen.PayoutMethodEnterDetails(payoutMethod.id))
            } else {
                appNavigator.navigateTo(Screen.WithdrawalAmount(payoutMethod = payoutMethod.id))
            }
        }
    }
}

/*
 * Shows the payout methods screen in Compose, drawing it from the view model's state flow and
 * passing back, method-selection and country events to the view model.
 */
package com.galdavex.android.ui.main.profile.more.payouts.payoutMethods

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import com.galdavex.android.R
import com.galdavex.android.dto.user.Country
import kotlinx.coroutines.Dispatchers

class PayoutMethodsFragment : AppNavigator() {
    private val viewModel: PayoutMethodsViewModel by viewModels()

    override val themeResId: Int
        get() = R.style.Theme_GaldavexWingsAdapted

    @Composable
    override fun GetContent() {
        PayoutMethodsContent(
            state = viewModel.state.collectAsState(Dispatchers.Main.immediate).value,
            onBackPressed = viewModel::onBackClick,
            onMethodSelected = viewModel::onPayoutMethodClick,
            onUpdateCountry = ::onCountrySelected
        )
    }

    /**
     * A picked country goes to two view model calls, selectCountry first and then
     * updateUserPayoutCountry.
     */
    private fun onCountrySelected(country: Country) {
        viewModel.selectCountry(country)
        viewModel.updateUserPayoutCountry(country)
    }
}

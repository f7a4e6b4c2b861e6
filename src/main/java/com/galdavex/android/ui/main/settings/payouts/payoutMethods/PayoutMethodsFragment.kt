/*
 * Hosts the payout methods Compose screen in a fragment, feeding it the view model's state and
 * sending its callbacks back to the view model. A country pick goes through the fragment so that
 * it makes two view model calls in a fixed order.
 */
package com.galdavex.android.ui.main.settings.payouts.payoutMethods

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.galdavex.android.R
import com.galdavex.android.base.BaseComposeFragment
import com.galdavex.android.dto.Country
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
class PayoutMethodsFragment : BaseComposeFragment() {
    val viewModel: PayoutMethodsViewModel by viewModels()

    override val titleResId: Int = R.string.firebase_payout_methods

    @Composable
    override fun GetContent() {
        // Collection runs on the immediate main dispatcher, so emissions already on the main
        // thread reach the screen without being posted again.
        val state by viewModel.state.collectAsState(Dispatchers.Main.immediate)

        PayoutMethodsScreen(
            state = state,
            onBackClick = viewModel::onBackClick,
            onPayoutMethodClick = viewModel::onPayoutMethodClick,
            onCountrySelected = ::onCountrySelected
        )
    }

    private fun onCountrySelected(country: Country) {
        // Both calls get the same country, and onCountrySelected always runs before
        // updateUserPayoutCountry.
        viewModel.onCountrySelected(country)
        viewModel.updateUserPayoutCountry(country)
    }
}

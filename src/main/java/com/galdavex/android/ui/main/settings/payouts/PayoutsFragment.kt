/*
 * Renders the payouts screen in Compose from state collected off PayoutsViewModel. Requesting a
 * payout goes to LoggedInViewModel with the current balance; back, cancel and load-more go to the
 * fragment's own view model.
 */
package com.galdavex.android.ui.main.settings.payouts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.galdavex.android.R
import com.galdavex.android.base.BaseFragment
import com.galdavex.android.dto.Screen
import com.galdavex.android.extensions.graphViewModels
import com.galdavex.android.ui.main.LoggedInViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
class PayoutsFragment : BaseFragment() {

    override val titleRes: Int = R.string.firebase_payouts

    private val viewModel: PayoutsViewModel by viewModels()
    private val loggedInViewModel: LoggedInViewModel by graphViewModels(Screen.GraphHome)

    @Composable
    override fun GetContent() {
        // Collection runs in the Dispatchers.Main.immediate context, and each new state recomposes
        // this content.
        val state by viewModel.state.collectAsState(Dispatchers.Main.immediate)

        PayoutsScreen(
            state = state,
            onBackClick = viewModel::onBackClick,
            onRequestPayoutClick = {
                loggedInViewModel.openWithdrawal(state.balance)
            },
            onCancelPayoutClick = viewModel::onCancelPayoutClick,
            onLoadMorePayoutsClick = viewModel::onLoadMorePayoutsClick
        )
    }
}

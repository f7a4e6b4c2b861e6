/*
 * Hosts the payout methods screen. It collects view model state, remembers the list state and a
 * coroutine scope for scrollEffect, and passes callbacks to PayoutMethodsScreen. Back and payout
 * method clicks go to the view model. Item selection and ids are returned as fragment results.
 */
package com.galdavex.android.dialog.balance.payoutMethods

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.viewModels
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.manager.scrollEffect
import kotlinx.coroutines.Dispatchers

class PayoutMethodsFragment : BaseScreenFragment() {
    override val screenKey = ConfluenceScreenKeys.ScreenPayoutMethods
    private val viewModel: PayoutMethodsViewModel by viewModels()

    @Composable
    override fun GetContent() {

        // Dispatchers.Main.immediate applies state updates without an extra dispatch when already
        // on the main thread.
        val state by viewModel.state.collectAsState(Dispatchers.Main.immediate)
        val listState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        requireContext().scrollEffect(
            listState,
            coroutineScope
        )
        PayoutMethodsScreen(
            state = state,
            listState = listState,
            onBackClick = viewModel::onBackClick,
            onItemSelected = {
                FragmentResultActions.setPayout(this) {
                    // Only the first payout in the current state is sent, or null when there are
                    // none.
                    PAYOUT_FRAGMENT_RESULT_KEY to state.payouts.firstOrNull()
                }
            },
            onPayoutMethodClick = viewModel::onPayoutMethodClick,
            setFragmentResult = { id ->
                FragmentResultActions.setString(this) {
                    FRAGMENT_RESULT_KEY to id
                }
            }
        )
    }
}

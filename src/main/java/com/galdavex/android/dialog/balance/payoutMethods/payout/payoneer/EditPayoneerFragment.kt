/*
 * Renders the Payoneer editing screen in Compose, feeding it the view model's collected state,
 * routing back presses and typed emails to that view model, and handing this fragment to a
 * callback object.
 */
package com.galdavex.android.dialog.balance.payoutMethods.payout.payoneer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.authcode.AuthCodeViewModel
import kotlinx.coroutines.Dispatchers
import screens.EditPayoneerScreen

class EditPayoneerFragment : BaseComposeFragment() {

    override fun getScreenKey(): ConfluenceScreenKeys {
        return ConfluenceScreenKeys.ScreenEditPayoneer
    }

    private val viewModelDelegate: EditPayoneerViewModel by viewModels()
    /**
     * Fragment-scoped like the view model above, so it is created on first access and kept across
     * configuration changes.
     */
    internal val authCodeViewModelDelegate: AuthCodeViewModel by viewModels()

    @Composable
    override fun GetContent() {
        // Collected on Dispatchers.Main.immediate, so values emitted on the main thread arrive
        // without re-dispatching, and each new value recomposes this content.
        val uiState = viewModelDelegate.state.collectAsState(
            context = Dispatchers.Main.immediate
        ).value

        val onBackClick = viewModelDelegate::onBackClick

        val onPayoneerEmailTyped: (String) -> Unit = viewModelDelegate::onPayoneerEmailTyped

        EditPayoneerScreen(
            uiState = uiState,
            onBackClick = onBackClick,
            onPayoneerEmailTyped = onPayoneerEmailTyped,
            callback = EditPayoneerFragmentCallback(
                fragment = this,
            ),
        )
    }
}

/*
 * Hosts the bitcoin address editing screen in a fragment: form state flows from the view model
 * into the Compose screen, and back presses and typed addresses flow back to the same view model.
 */
package com.galdavex.android.dialog.balance.payoutMethods.payout.bitcoin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.authcode.AuthCodeViewModel

import kotlinx.coroutines.Dispatchers

import screens.EditBitcoinScreen

class EditBitcoinFragment : BaseComposeFragment() {
    override val screenKey: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenEditBitcoin

    private val viewModel: EditBitcoinViewModel by viewModels()
    private val authCodeViewModel by viewModels<AuthCodeViewModel>()

    @Composable
    override fun GetContent() {
        // Collecting on the immediate main dispatcher lets each form emission recompose the screen
        // without an extra dispatch when already on the main thread.
        val form by viewModel.formStateFlow.collectAsState(Dispatchers.Main.immediate)
        EditBitcoinScreen(
            form = form,
            onBackClick = viewModel::onBackClick,
            onAddressChange = viewModel::onBitcoinAddressTyped,
            action = EditBitcoinFragmentAction(this, 0)
        )
    }
}

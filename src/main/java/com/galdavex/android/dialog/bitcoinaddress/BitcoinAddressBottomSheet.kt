/*
 * Shows a bottom sheet that draws its Compose content from the account settings view model's state
 * and passes dropdown choices back to that model. Each new state value recomposes the content.
 */
package com.galdavex.android.dialog.bitcoinaddress

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import com.galdavex.android.R
import com.galdavex.android.dialog.authcode.AuthCodeViewModel
import com.galdavex.android.ui.main.profile.more.account.AccountSettingsViewModel
import kotlinx.coroutines.Dispatchers

internal class BitcoinAddressBottomSheet : BaseBottomSheet() {

    override val themeResId: Int = R.style.AppTheme_DayNight_Dialog_Rounded_ProxyDialAppearance_ProxyDialStyle

    /**
     * viewModels() scopes this model to the sheet itself, so it survives configuration changes but
     * not the sheet's removal.
     */
    private val bitcoinViewModel: AccountSettingsViewModel by viewModels()
    private val authViewModel: AuthCodeViewModel by viewModels()

    var dismissCallback: (() -> Unit)? = null

    @Composable
    override fun GetContent() {
        // With Dispatchers.Main.immediate, state updates skip a re-dispatch when they arrive on
        // the main thread.
        val state = bitcoinViewModel.state.collectAsState(Dispatchers.Main.immediate)
        BitcoinAddressContent(
            onDismiss = ::dismissAllowingStateLoss,
            bitcoinAddressState = state.value,
            onNextClick = {
            },
            onDropdownItemClick = bitcoinViewModel::onBitcoinType,
        )
    }

    companion object
}

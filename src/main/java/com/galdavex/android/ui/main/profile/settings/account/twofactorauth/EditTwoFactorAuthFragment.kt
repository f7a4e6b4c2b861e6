/*
 * Shows the screen for editing two-factor authentication through Compose, collecting the view
 * model's state and passing each UI event to a view model method or a local handler. Data is
 * reloaded on every resume, and disabling goes through an auth code request first.
 */
package com.galdavex.android.ui.main.profile.settings.account.twofactorauth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.authcode.AuthCodeViewModel
import kotlinx.coroutines.Dispatchers

class EditTwoFactorAuthFragment : BaseFragment() {
    override val screen: ConfluenceScreenKeys
        get() = ConfluenceScreenKeys.ScreenEditTwoFactorAuth

    private val viewModel by viewModels<EditTwoFactorAuthViewModel>()
    private val authCodeViewModel by viewModels<AuthCodeViewModel>()

    @Composable
    override fun GetContent() {
        val state = viewModel.state.collectAsState(Dispatchers.Main.immediate)
        val context = LocalContext.current
        EditTwoFactorAuth(
            state = state.value,
            onBackClick = navigator::back,
            onHelpClick = viewModel::onInfoClick,
            onRefreshCodeClick = { refreshAuthCode(context, state.value) },
            onCodeChange = viewModel::onCodeType,
            onContinueClick = viewModel::onEnableClick,
            onDisableClick = ::onDisableClick,
            onBackupCodesClick = viewModel::onUpdateStatusClick,
            onContactSupportClick = viewModel::onContactSupportClick
        )
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning from another screen reloads the data.
        viewModel.loadData()
    }

    private fun onDisableClick() {
        // Disabling first asks for an auth code, passing this fragment into the callback.
        authCodeViewModel.requestAuthCode(AuthCodeCallback(this))
    }
}

/*
 * Renders the authentication screen in Compose: state collected from the view model is passed to
 * Content, and user actions on that content go back to view model handlers.
 */
package com.galdavex.android.ui.authentication

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.galdavex.android.analytics.ConfluenceScreenKeys
import kotlinx.coroutines.Dispatchers

class AuthenticationFragment : BaseComposeFragment() {
    private val screenKey: ConfluenceScreenKeys =
        ConfluenceScreenKeys.ScreenAuthentication

    /**
     * Created lazily through viewModels() and scoped to this fragment, so the same instance and
     * its state survive configuration changes.
     */
    private val viewModel: AuthenticationViewModel by viewModels()

    @Composable
    override fun GetContent() {
        // Main.immediate runs collection straight away when already on the main thread instead of
        // posting it, so state updates reach the UI without an extra dispatch.
        val dispatcher = Dispatchers.Main.immediate

        val state by viewModel.state.collectAsState(context = dispatcher)

        Content(
            state = state,
            onBackClick = viewModel::onBackClick,
            onEmailTyped = viewModel::onEmailTyped,
            onPasswordTyped = viewModel::onPasswordTyped,
            onCouponTyped = viewModel::onCouponTyped,
            onNicknameTyped = viewModel::onNicknameTyped,
            onReferralCodeTyped = viewModel::onReferralCodeTyped,
            onLinkClick = viewModel::onLinkClick,
            onLoginClick = viewModel::onLoginClick,
            // Acts on the hosting fragment rather than the view model
            onCloseClick = { requireActivity().finish() },
            onForgotPasswordClick = viewModel::onForgotPasswordClick,
            onAuthTypeClick = viewModel::onAuthTypeClick,
            // Acts on the hosting fragment rather than the view model
            onSystemBackClick = { requireActivity().onBackPressedDispatcher.onBackPressed() }
        )
    }

    /**
     * Always returns the fixed authentication key held in screenKey.
     */
    override fun getScreenKey(): ConfluenceScreenKeys = this.screenKey
}

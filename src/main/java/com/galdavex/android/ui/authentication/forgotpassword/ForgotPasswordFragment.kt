/*
 * Shows the password-reset screen as Compose content. It feeds the view model's state into
 * ForgotPasswordContent and wires back navigation, the send-reset-link click and email edits to
 * the navigator and view model.
 */
package com.galdavex.android.ui.authentication.forgotpassword

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.galdavex.android.analytics.ConfluenceScreenKeys
import forgotpasswordui.ForgotPasswordContent
import kotlinx.coroutines.Dispatchers

internal class ForgotPasswordFragment : BaseFragment() {

    override val screenKey: ConfluenceScreenKeys?
        get() = ConfluenceScreenKeys.ScreenPasswordReset

    private val viewModel: ForgotPasswordViewModel by viewModels()

    @Composable
    override fun GetContent() {
        // Collecting on Dispatchers.Main.immediate lets state updates reach the composition
        // without an extra dispatch when already on the main thread.
        val state by viewModel.state.collectAsState(Dispatchers.Main.immediate)
        // Callbacks are passed by position, so their order must match ForgotPasswordContent's
        // parameters.
        ForgotPasswordContent(
            state,
            navigator::back,
            viewModel::onSendResetLinkClick,
            viewModel::onEmailTyped,
        )
    }

}

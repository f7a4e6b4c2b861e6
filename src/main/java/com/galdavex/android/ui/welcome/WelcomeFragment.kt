/*
 * Shows the welcome screen from the view model's UI state and sends email, link and Apple actions
 * straight to the view model. Facebook sign-in first sets loading, then launches the Facebook
 * login contract. Its result comes back through the callback registered at construction and is
 * passed to the view model.
 */
package com.galdavex.android.ui.welcome

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
class WelcomeFragment : BaseComposeFragment() {
    override val screenKey = ConfluenceScreenKeys.ScreenWelcome
    private val viewModel by viewModels<WelcomeViewModel>()

    private val loginLauncher: ActivityResultLauncher<Collection<String>>

    /**
     * The launcher is registered during construction because the Activity Result API requires
     * registration before the fragment is created. The view model is read only later, when a
     * result arrives.
     */
    init {
        val callbackManager: CallbackManager = CallbackManager.Factory.create()
        val loginManager = LoginManager.getInstance()
        loginLauncher = registerForActivityResult(
            loginManager.createLogInActivityResultContract(callbackManager),
            object : ActivityResultCallback<CallbackManager.ActivityResultParameters> {
                override fun onActivityResult(result: CallbackManager.ActivityResultParameters) {
                    viewModel.onFacebookLoginResult(result)
                }
            }
        )
    }

    @Composable
    override fun Content() {
        val state by viewModel.uiState.collectAsState(Dispatchers.Main.immediate)
        WelcomeScreen(
            state = state,
            onContinueWIthEmailClick = viewModel::onContinueWIthEmailClick,
            onLinkClick = viewModel::onLinkClick,
            onSignInWithFacebookClick = ::onFacebookClick,
            onSignInWithAppleClick = { viewModel.onAppleClick() }
        )
    }

    private fun onFacebookClick() {
        // Loading is set before launching, so the screen shows it while the login runs in another
        // activity.
        viewModel.setLoading(true)
        loginLauncher.launch(listOf("email"))
    }
}

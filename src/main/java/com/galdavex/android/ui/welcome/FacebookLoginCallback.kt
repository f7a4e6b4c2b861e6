/*
 * Receives the outcome of a Facebook login and forwards it to WelcomeViewModel. A success turns
 * loading on and passes the LoginResult to loginWithFacebook, while a cancel or an error turns
 * loading off and shows the same Facebook error dialog.
 */
package com.galdavex.android.ui.welcome

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.galdavex.android.R
import com.galdavex.android.analytics.ConfluenceScreenKeys
import timber.log.Timber

class FacebookLoginCallback(
    val viewModel: WelcomeViewModel
) : FacebookCallback<LoginResult> {
    /**
     * A cancel brings no exception, so a RuntimeException is created here so that showErrorDialog
     * gets a Throwable on both failure paths.
     */
    override fun onCancel() {
        viewModel.setLoading(false)
        viewModel.showErrorDialog(
            titleRes = R.string.login_error_facebook_login,
            tag = "Welcome:FacebookErrorDialog",
            e = RuntimeException("Facebook login got cancelled"),
            type = ConfluenceScreenKeys.ModalFacebookError
        )
    }

    override fun onError(error: FacebookException) {
        Timber.e(error.message)
        viewModel.setLoading(false)
        viewModel.showErrorDialog(
            titleRes = R.string.login_error_facebook_login,
            tag = "Welcome:FacebookErrorDialog",
            e = error,
            type = ConfluenceScreenKeys.ModalFacebookError
        )
    }

    override fun onSuccess(result: LoginResult) {
        viewModel.setLoading(true)
        viewModel.loginWithFacebook(result)
    }
}

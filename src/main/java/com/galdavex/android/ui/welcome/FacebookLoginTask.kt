/*
 * Logs in with a Facebook access token and the current referral UTM, raising a loading flag while
 * the request runs. On success, a registration event is recorded for newly created users and the
 * post-login step runs. A failure goes either to the view model's API-exception handling or to an
 * error dialog plus a Crashlytics report. The loading flag is set before the call and cleared on
 * either outcome.
 */
package com.galdavex.android.ui.welcome

import com.facebook.login.LoginResult
import com.galdavex.android.R
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.SignUpType
import com.galdavex.android.network.exceptions.ApiException

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException

import timber.log.Timber

internal class FacebookLoginTask(
    private val viewModel: WelcomeViewModel,
    private val fbResult: LoginResult,
) {
    suspend fun run() {
        viewModel.setState(
            viewModel.state.value.copy(
                isFacebookLoginLoading = true,
            )
        )
        // TimeoutCancellationException subclasses CancellationException, so it is caught first and
        // treated as a failure, while any other cancellation is rethrown so the coroutine can
        // stop.
        val result = try {
            val response = viewModel.accountUseCase.loginWithFacebook(
                fbResult.accessToken.token, viewModel.state.value.referralUTM
            )

            // Only a newly created account counts as a completed registration, and it is labelled
            // with the referral taken from state.
            if (response.isUserCreated) {
                viewModel.resourceProvider.logCompleteRegistrationEvent(
                    method = SignUpType.FACEBOOK,
                    label = viewModel.state.value.referralUTM.referral,
                )
            }
            viewModel.resourceProvider.runAfterLogin(response.isUserCreated)
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess {
            viewModel.setState(
                viewModel.state.value.copy(
                    isFacebookLoginLoading = false,
                )
            )
        }
        result.onFailure { e ->
            Timber.i(e)
            viewModel.setState(
                viewModel.state.value.copy(
                    isFacebookLoginLoading = false,
                )
            )
            // API errors get the view model's own handling; anything else shows the Facebook error
            // dialog and is recorded in Crashlytics.
            if (e is ApiException) {
                viewModel.manageLoginApiException(e)
            } else {
                viewModel.showErrorDialog(
                    titleRes = R.string.login_error_facebook_login,
                    tag = "Welcome:FacebookErrorDialog",
                    e = e,
                    type = ConfluenceScreenKeys.ModalFacebookError,
                )
                val sourceException = e
                val crashReporter = FirebaseCrashlytics.getInstance()
                crashReporter.log("social_login_error ".plus("loginWithFacebook failed"))
                crashReporter.recordException(sourceException)
            }
        }
    }
}

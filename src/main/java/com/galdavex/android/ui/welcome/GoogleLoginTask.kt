/*
 * Logs in with Google after checking that Google Play Services is usable, trading a Google ID
 * token and the referral UTM for a session. The loading flag is raised only after the Play
 * Services check passes, and it is cleared on both success and failure. New accounts are logged as
 * completed registrations before the post-login step runs. Failures split into API errors, user
 * cancellation and other errors.
 */
package com.galdavex.android.ui.welcome

import android.app.Activity

import androidx.credentials.exceptions.GetCredentialCancellationException

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.galdavex.android.R
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.SignUpType
import com.galdavex.android.network.exceptions.ApiException

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException

internal class GoogleLoginTask(
    private val viewModel: WelcomeViewModel,
    private val activity: Activity,
) {
    suspend fun run() {
        val availability = GoogleApiAvailability.getInstance()
        val resultCode = availability.isGooglePlayServicesAvailable(activity)
        // When Play Services is missing or unusable, the platform's resolution dialog is shown and
        // the login stops before any state change.
        if (resultCode != ConnectionResult.SUCCESS) {
            val errorDialog = availability.getErrorDialog(activity, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST)
            // getErrorDialog returns null for errors the user cannot resolve, in which case
            // nothing is shown.
            errorDialog?.show()
            return
        }
        viewModel.setState(
            viewModel.state.value.copy(
                isGoogleLoginLoading = true
            )
        )
        val result = try {
            // A null token from the Google manager is turned into a failure here, so it ends in
            // the error dialog and a Crashlytics report.
            val googleToken = viewModel.googleManager.login(activity) ?: throw RuntimeException("Missing google id")
            val response = viewModel.accountUseCase.loginWithGoogle(
                googleToken,
                viewModel.state.value.referralUTM,
            )
            if (response.isUserCreated) {
                viewModel.resourceProvider.logCompleteRegistrationEvent(
                    method = SignUpType.GOOGLE,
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
                    isGoogleLoginLoading = false,
                )
            )
        }
        result.onFailure { e ->
            viewModel.setState(
                viewModel.state.value.copy(
                    isGoogleLoginLoading = false
                )
            )
            if (e is ApiException) {
                viewModel.manageLoginApiException(e)
            } else if (e !is GetCredentialCancellationException) {
                // A credential request cancelled by the user gets no error dialog
                viewModel.showErrorDialog(
                    titleRes = R.string.login_error_google_login,
                    tag = "Welcome:GoogleErrorDialog",
                    e = e,
                    type = ConfluenceScreenKeys.ModalGoogleError,
                )
                val sourceException = e
                val crashReporter = FirebaseCrashlytics.getInstance()
                crashReporter.log("social_login_error ".plus("loginWithGoogle failed"))
                crashReporter.recordException(sourceException)
            }
        }
    }

    companion object {
        /**
         * Request code passed to getErrorDialog for the resolution activity.
         */
        private const val PLAY_SERVICES_RESOLUTION_REQUEST = 0
    }
}

/*
 * Builds a no-argument action that launches a coroutine in the model's viewModelScope, runs the
 * user detail use case and shows a brief success or failure message. Clearing the view model
 * cancels the request.
 */
package com.galdavex.android.ui.main.settings.account

import androidx.lifecycle.viewModelScope
import com.galdavex.android.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

private class ResendEmailVerificationAction(
    val model: AccountSettingsViewModel
) : () -> Unit {
    override fun invoke() {
        model.viewModelScope.launch {
            // Timeouts count as failures; any other cancellation is passed on.
            val requestResult = try {
                model.userDetailUseCase.execute()
                Result.success(Unit)
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            requestResult.onSuccess {
                model.briefMessageManager.show(R.string.email_verification_resend_success)
            }

            requestResult.onFailure {
                Timber.d(it)
                model.briefMessageManager.show(R.string.email_verification_resend_failed)
            }
        }
    }
}

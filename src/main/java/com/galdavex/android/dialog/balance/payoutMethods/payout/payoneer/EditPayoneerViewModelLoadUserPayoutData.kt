/*
 * Loads the user's saved payout email in the view model scope and writes it into state, with
 * isLoading raised for the whole call. On success it stores the email, or an empty one when
 * absent, with a default validation. On failure it only logs the error and clears isLoading.
 */
package com.galdavex.android.dialog.balance.payoutMethods.payout.payoneer

import androidx.lifecycle.viewModelScope
import com.galdavex.android.dto.Validation
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

fun EditPayoneerViewModel.loadUserPayoutData() = viewModelScope.launch {
    setState(state.value.copy(isLoading = true))

    // Timeouts are reported as failures, any other cancellation is propagated
    val result = try {
        Result.success(payoneerUseCase.getUserPayoutData())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    result
        .onSuccess {
            // A null email becomes an empty string, so neither the field nor the first element of
            // the pair is ever null.
            val email = it.payoneerEmail.orEmpty()

            setState(
                state.value.copy(
                    isLoading = false,
                    email = email,
                    emailValidation = email to Validation.Default,
                )
            )
        }
        .onFailure {
            Timber.e(it)
            setState(state.value.copy(isLoading = false))
        }
}

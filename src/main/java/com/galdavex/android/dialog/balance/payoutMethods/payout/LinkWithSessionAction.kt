/*
 * Fetches an authentication key and opens a web dialog with the given title at url, followed by a
 * login-with query parameter holding the key. Any failure other than a non-timeout cancellation is
 * logged and replaced by the generic error modal from errorModalFactory.
 */
package com.galdavex.android.dialog.balance.payoutMethods.payout

import com.galdavex.android.dialog.WebDialog
import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal class LinkWithSessionAction(
    private val viewModel: PayoutViewModel,
    private val url: String,
    private val title: String
) {
    suspend operator fun invoke() {
        runCatching {
            viewModel.authenticationKeyUseCase.getAuthenticationKey()
        }.onFailure {
            // Cancellation is passed on; only timeouts count as a failure
            if (it is CancellationException && it !is TimeoutCancellationException) throw it
        }.onSuccess { authKey ->
            viewModel.dialogHost.show(WebDialog.create("$url?login-with=${authKey.key}", title))
        }.onFailure {
            Timber.e(it)
            viewModel.dialogHost.show(viewModel.errorModalFactory.create())
        }
    }
}

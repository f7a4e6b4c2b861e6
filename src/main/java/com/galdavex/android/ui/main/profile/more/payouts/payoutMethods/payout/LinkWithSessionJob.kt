/*
 * Fetches an authentication key and shows a dialog for the given url, with the key attached as a
 * login-with query parameter, under the given title. If getting the key fails, the error is logged
 * and the view model's generic error dialog is shown instead.
 */
package com.galdavex.android.ui.main.profile.more.payouts.payoutMethods.payout

import com.galdavex.android.dialog.DialogModel
import com.galdavex.android.dialog.newInstance
import logging.ErrorLogger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal class LinkWithSessionJob(private val viewModel: PayoutViewModel, private val url: String, private val title: String) {
    suspend fun run() {
        // cancellation is rethrown, timeouts are reported as failures
        val result = try {
            Result.success(viewModel.authenticationKeyUseCase.getKey())
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // For a key k, the dialog receives the url followed by ?login-with=k.
        result.onSuccess { response ->
            viewModel.dialogManager.show(
                DialogModel.newInstance("$url?login-with=${response.key}", title),
            )
        }.onFailure {
            ErrorLogger.log(it)
            viewModel.dialogManager.show(viewModel.errorDialogFactory.create())
        }
    }
}

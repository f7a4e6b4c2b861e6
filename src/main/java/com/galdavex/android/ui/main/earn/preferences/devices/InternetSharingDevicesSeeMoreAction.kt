/*
 * Supplies a click callback that launches a coroutine to fetch an authentication key and then
 * shows a DialogTarget whose address carries that key. If fetching fails, it logs the error and
 * shows a generic error dialog. Each click starts its own coroutine, so repeated clicks can run
 * overlapping fetches.
 */
package com.galdavex.android.ui.main.earn.preferences.devices

import androidx.lifecycle.viewModelScope
import com.galdavex.android.dialog.DialogTarget
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import logging.Logger

internal class InternetSharingDevicesSeeMoreAction(
    private val viewModel: InternetSharingDevicesViewModel,
) : () -> Unit {
    override fun invoke() {
        onSeeMoreDevicesClick()
    }

    private fun onSeeMoreDevicesClick() {
        // The coroutine lives in viewModelScope, so it is cancelled with the view model, and that
        // cancellation is rethrown below rather than turned into an error dialog.
        viewModel.viewModelScope.launch {
            // Timeouts count as failures; any other cancellation is passed on
            val result = try {
                Result.success(viewModel.authenticationKeyUseCase.getAuthenticationKey())
            } catch (ex: TimeoutCancellationException) {
                Result.failure(ex)
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Throwable) {
                Result.failure(ex)
            }
            result
                .onSuccess {
                    // A new key is requested on every click and placed into the login-with query
                    // parameter.
                    viewModel.dialogManager.show(
                        DialogTarget.create("https://dashboard.example?login-with=${it.key}")
                    )
                }
                .onFailure {
                    Logger.error(it)

                    // The error dialog is created without the throwable here, unlike the on-boot
                    // path, which passes the caught exception to the factory.
                    viewModel.dialogManager.show(
                        viewModel.errorDialogFactory.create()
                    )
                }
        }
    }
}

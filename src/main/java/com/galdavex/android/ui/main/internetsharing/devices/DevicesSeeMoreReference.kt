/*
 * Turns a bound InternetSharingDevicesViewModel into a no-argument callback that fetches an
 * authentication key in the view model's scope and opens an external page whose URL ends with that
 * key. If the fetch fails or times out, the error goes to yt.a_2.a.h and a dialog from the view
 * model's errorMessageFactory is shown instead.
 */
package com.galdavex.android.ui.main.internetsharing.devices

import androidx.lifecycle.viewModelScope
import com.galdavex.android.network.api.pawns.response.GetAuthenticationKeyResponse
import externalpage.ExternalPageType
import externalpage.fromUrl
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch

internal class DevicesSeeMoreReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        invokeSeeMoreDevicesClick()
    }

    fun invokeSeeMoreDevicesClick() {
        val internetSharingDevicesViewModel = this.receiver as InternetSharingDevicesViewModel
        // The launch returns at once, and the job is cancelled along with the view model, so no
        // dialog appears after it is cleared.
        internetSharingDevicesViewModel.viewModelScope.launch {
            // Timeouts count as failures, any other cancellation is passed on.
            val result: Result<GetAuthenticationKeyResponse> = try {
                Result.success(internetSharingDevicesViewModel.authenticationUseCase.getAuthenticationKey())
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                // Rethrowing lets scope cancellation stop the coroutine quietly instead of showing
                // an error dialog.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.onSuccess { getAuthenticationKeyResponse ->
                internetSharingDevicesViewModel.dialogManager.show(ExternalPageType.fromUrl("https://dashboard.service.example?login-with=" + getAuthenticationKeyResponse.key))
            }.onFailure { e ->
                yt.a_2.a.h(e)
                internetSharingDevicesViewModel.dialogManager.show(internetSharingDevicesViewModel.errorMessageFactory.create())
            }
        }
    }
}

/*
 * Loads the internet-sharing device list in the view model's scope and copies it into the screen
 * state. On success, both the devices and the total count from the response metadata are stored.
 * On any failure, including a timeout, the list is cleared but the previous total is left as it
 * was.
 */
package com.galdavex.android.ui.main.internetsharing.devices

import androidx.lifecycle.viewModelScope
import com.galdavex.android.network.api.pawns.response.GetInternetSharingDevicesResponse
import com.galdavex.android.usecase.getInternetSharingDevices
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch

fun InternetSharingDevicesViewModel.loadDevices() {
    viewModelScope.launch {
        // Timeouts count as failures, any other cancellation is passed on.
        val result: Result<GetInternetSharingDevicesResponse> = try {
            // The use case switches to the IO dispatcher itself, so this coroutine does not block
            // the main thread.
            Result.success(internetSharingUseCase.getInternetSharingDevices())
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onFailure { e ->
            yt.a_2.a.h(e)
        }
        if (result.isSuccess) {

            // Because isSuccess was checked, the result holds a non-null response and this
            // assertion cannot fail.
            val data = result.getOrNull()!!
            setInternetSharingDevicesState(
                state.value.copy(
                    devices = data.data,
                    totalDevices = data.meta.total
                )
            )
        } else {
            setInternetSharingDevicesState(
                state.value.copy(
                    devices = emptyList()
                )
            )
        }
    }
}

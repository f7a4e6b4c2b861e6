/*
 * Fetches the internet-sharing devices from the API on the IO dispatcher and leaves any exceptions
 * to the caller.
 */
package com.galdavex.android.usecase

import com.galdavex.android.network.api.pawns.response.GetInternetSharingDevicesResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun InternetSharingUseCase.getInternetSharingDevices(): GetInternetSharingDevicesResponse = withContext(Dispatchers.IO) {
    pawnsApi.getInternetSharingDevices()
}

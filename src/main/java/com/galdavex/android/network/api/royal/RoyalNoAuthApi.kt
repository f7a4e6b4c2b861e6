package com.galdavex.android.network.api.royal

import com.galdavex.android.network.api.royal.request.RoyalLoginRequest
import com.galdavex.android.network.api.royal.response.GetAppUpdateResponse
import com.galdavex.android.network.api.royal.response.RoyalLoginResponse

/**
 * Calls of the peer service made without a session; RoyalNoAuthApiImpl sends them.
 */
interface RoyalNoAuthApi {
    suspend fun getAppUpdateAvailable(): GetAppUpdateResponse
    suspend fun login(body: RoyalLoginRequest): RoyalLoginResponse
}

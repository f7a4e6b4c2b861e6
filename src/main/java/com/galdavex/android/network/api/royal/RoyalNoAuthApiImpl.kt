/*
 * Covers two calls on the same host as RoyalApiImpl: fetching the latest app-update info and
 * posting login credentials, each decoded into its typed response. Neither class sets headers, so
 * any difference in authentication comes only from the injected client.
 */
package com.galdavex.android.network.api.royal

import com.galdavex.android.network.api.royal.request.RoyalLoginRequest
import com.galdavex.android.network.api.royal.response.GetAppUpdateResponse
import com.galdavex.android.network.api.royal.response.RoyalLoginResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod

class RoyalNoAuthApiImpl(private val httpClient: HttpClient) : RoyalNoAuthApi {

    override suspend fun getAppUpdateAvailable(): GetAppUpdateResponse {
        return httpClient.request("https://api.service.example/v1/updates/latest") {
            method = HttpMethod.Get
        }.body<GetAppUpdateResponse>()
    }

    override suspend fun login(body: RoyalLoginRequest): RoyalLoginResponse {
        return httpClient.request("https://api.service.example/v1/users/login") {
            method = HttpMethod.Post
            // The decoded RoyalLoginResponse is returned as-is; nothing from it is stored here.
            setBody(body)
        }.body<RoyalLoginResponse>()
    }
}

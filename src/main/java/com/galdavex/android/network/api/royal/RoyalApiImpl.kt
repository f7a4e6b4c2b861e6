/*
 * Wraps five endpoints of one remote HTTP API behind RoyalApi; each method sends a single Ktor
 * request to a fixed absolute URL and decodes the reply into its typed response. No headers are
 * set here, so authentication, serialization and error handling depend on how the injected
 * HttpClient is configured.
 */
package com.galdavex.android.network.api.royal

import com.galdavex.android.network.api.royal.request.SetPeerRequest
import com.galdavex.android.network.api.royal.response.GetIpsResponse
import com.galdavex.android.network.api.royal.response.GetReverseProxyResponse
import com.galdavex.android.network.api.royal.response.SetPeerResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod

class RoyalApiImpl(
    private val httpClient: HttpClient,
) : RoyalApi {

    override suspend fun getIps(): GetIpsResponse {
        return httpClient.request("https://api.service.example/v1/ips") {
            method = HttpMethod.Get
        }.body<GetIpsResponse>()
    }

    /**
     * Builds the path by plain concatenation, e.g. peerId "abc" targets .../v1/peers/abc; reading
     * the body as Unit returns once the response arrives, with no payload decoded.
     */
    override suspend fun deletePeer(peerId: String) {
        return httpClient.request("https://api.service.example/v1/peers/" + peerId) {
            method = HttpMethod.Delete
        }.body<Unit>()
    }

    override suspend fun setPeer(body: SetPeerRequest): SetPeerResponse {
        return httpClient.request("https://api.service.example/v1/peers") {
            method = HttpMethod.Post
            // The client must have a serializer registered for SetPeerRequest, or the POST body
            // cannot be encoded.
            setBody(body)
        }.body<SetPeerResponse>()
    }

    override suspend fun getLatestReverseProxy(): GetReverseProxyResponse {
        return httpClient.request("https://api.service.example/v1/reverse-proxies/latest") {
            method = HttpMethod.Get
        }.body<GetReverseProxyResponse>()
    }

    /**
     * Uses the same path scheme as deletePeer plus a /mark-alive suffix; this POST sends no body.
     */
    override suspend fun markPeerAsAlive(peerId: String) {
        return httpClient.request("https://api.service.example/v1/peers/" + peerId + "/mark-alive") {
            method = HttpMethod.Post
        }.body<Unit>()
    }
}

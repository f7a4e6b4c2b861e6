/*
 * Declares the peer service's signed-in calls as suspend functions. These cover an IP lookup, the
 * latest reverse proxy, and a peer's set, keep-alive and delete steps.
 */
package com.galdavex.android.network.api.royal

import com.galdavex.android.network.api.royal.request.SetPeerRequest
import com.galdavex.android.network.api.royal.response.GetIpsResponse
import com.galdavex.android.network.api.royal.response.GetReverseProxyResponse
import com.galdavex.android.network.api.royal.response.SetPeerResponse

/**
 * Signed-in calls of the peer service; RoyalApiImpl sends them.
 */
interface RoyalApi {
    suspend fun getIps(): GetIpsResponse
    suspend fun deletePeer(peerId: String)
    /**
     * setPeer returns a SetPeerResponse, while deletePeer and markPeerAsAlive identify the peer by
     * a String id.
     */
    suspend fun setPeer(body: SetPeerRequest): SetPeerResponse
    suspend fun getLatestReverseProxy(): GetReverseProxyResponse
    suspend fun markPeerAsAlive(peerId: String)
}

/*
 * Sends GrowthBook's GET and POST feature requests through one OkHttpClient, each in its own
 * coroutine on a shared IO scope. The response body text goes to onSuccess, or an empty string
 * when the response has no body. Any thrown exception goes to onError. Both callbacks run on an IO
 * dispatcher thread, not on the main thread.
 */
package com.galdavex.android.manager

import com.sdk.growthbook.network.NetworkDispatcher
import com.sdk.growthbook.utils.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Carries GrowthBook's feature requests over OkHttp; results and failures go to the callbacks.
 */
class GrowthBookNetworkDispatcher(
    private val client: OkHttpClient = OkHttpClient(),
) : NetworkDispatcher {
    /**
     * With SupervisorJob, one failed request does not cancel the other requests still in flight.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun consumeGETRequest(
        request: String,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit,
    ): Job = scope.launch {
        // OkHttp does not throw on HTTP error statuses, so their bodies still reach onSuccess; a
        // bad URL or a network failure reaches onError.
        runCatching {
            client.newCall(Request.Builder().url(request).build()).execute().use { it.body?.string().orEmpty() }
        }.fold(onSuccess, onError)
    }

    /** Streaming updates are not used. */
    override fun consumeSSEConnection(url: String): Flow<Resource<String>> = emptyFlow()

    override fun consumePOSTRequest(
        url: String,
        bodyParams: Map<String, Any>,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // Unlike the GET call, the launched Job is not returned to the caller.
        scope.launch {
            runCatching {
                val body = JSONObject(bodyParams).toString().toRequestBody("application/json".toMediaType())
                client.newCall(Request.Builder().url(url).post(body).build()).execute().use { it.body?.string().orEmpty() }
            }.fold(onSuccess, onError)
        }
    }
}

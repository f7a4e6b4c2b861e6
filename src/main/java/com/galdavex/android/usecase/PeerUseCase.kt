package com.galdavex.android.usecase

import com.galdavex.android.base.BaseUseCase
import com.galdavex.android.dto.IpAddress
import com.galdavex.android.network.api.royal.RoyalApi
import com.galdavex.android.network.api.royal.request.SetPeerRequest
import com.galdavex.android.network.api.royal.request.SetPeerRequestMeta
import com.galdavex.android.network.api.royal.response.GetReverseProxyResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import q2.AgentFormatter

/**
 * Every call switches to the injected dispatcher, so callers may invoke these from any coroutine
 * context.
 */
class PeerUseCase(
    private val royalApi: RoyalApi,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    @Throws(RuntimeException::class)
    suspend fun getIps(): List<IpAddress> = withContext(dispatcher) {
        val ips = royalApi.getIps()
            .data

        // An empty list is treated as a failure, so callers never receive an empty result and must
        // handle the exception instead.
        ips.ifEmpty {
            throw RuntimeException("No IPs found")
        }
    }

    @Throws(Throwable::class)
    suspend fun setPeer(
        ip: String,
        port: Long,
        username: String,
        password: String,
        localIp: String,
        deviceId: String,
        deviceName: String,
    ): String = withContext(dispatcher) {
        // Metadata describes this device to the server; processors is sent as a string of the
        // count reported by the runtime, for example "8".
        val meta = SetPeerRequestMeta(
            local_ip = localIp,
            user_agent = AgentFormatter.format("Android ", android.os.Build.VERSION.RELEASE),
            processors = Runtime.getRuntime().availableProcessors().toString(),
            device_id = deviceId,
            device_name = deviceName
        )
        val req = SetPeerRequest(
            ip = ip,
            port = port,
            username = username,
            password = password,
            meta = meta
        )

        // The returned hash identifies this peer and is the key later passed to deletePeer and
        // markPeerAsAlive.
        royalApi.setPeer(req).hash
    }

    @Throws(Throwable::class)
    suspend fun deletePeer(hash: String): Unit = withContext(dispatcher) {
        royalApi.deletePeer(hash)
    }

    @Throws(Throwable::class)
    suspend fun markPeerAsAlive(hash: String): Unit = withContext(dispatcher) {
        royalApi.markPeerAsAlive(hash)
    }

    @Throws(Throwable::class)
    suspend fun getReverseProxyConfig(): GetReverseProxyResponse =
        withContext(dispatcher) {
            royalApi.getReverseProxyConfig()
        }

}

/*
 * Reads the Huawei advertising ID through a ServiceClientRunner that wraps
 * HuaweiAdvertisingIdClient. Only responses whose id passes isUUID are kept, and each is mapped
 * into an IdentifierInfoDto with its limit-ad-tracking flag. close releases the runner.
 */
package co.ab180.airbridge.core.collecting.advertisementid.runner

import android.content.Context
import co.ab180.airbridge.core.collecting.advertisementid.dto.IdentifierInfoDto
import co.ab180.airbridge.core.collecting.common.ServiceClientRunner
import co.ab180.airbridge.core.common.extension.isUUID
import co.ab180.airbridge.core.thirdparty.huawei.identifier.HuaweiAdvertisingIdClient

internal class HuaweiIdentifierRunnerImpl(context: Context) : HuaweiIdentifierRunner {

    private val clientRunner = ServiceClientRunner { HuaweiAdvertisingIdClient(context) }

    override fun close() {
        clientRunner.close()
    }

    override suspend fun request(): IdentifierInfoDto? {
        // A null response and an id failing isUUID both make request return null.
        return clientRunner.request()?.takeIf { it.id.isUUID() }?.let {
            IdentifierInfoDto(it.id, it.limitAdTrackingEnabled)
        }
    }
}

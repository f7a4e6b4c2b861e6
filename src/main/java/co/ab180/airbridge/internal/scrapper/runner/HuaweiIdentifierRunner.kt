/*
 * Gets the Huawei advertising identifier from a data source held in a LazyResource. It returns the
 * identifier with its limit-ad-tracking flag only when data exists and IdentifierValidator accepts
 * the id, and null otherwise.
 */
package co.ab180.airbridge.internal.scrapper.runner

import android.content.Context
import co.ab180.airbridge.internal.scrapper.model.AdvertisingIdentifier
import co.ab180.airbridge.internal.provider.huawei.identifier.HuaweiIdentifierDataSource
import co.ab180.airbridge.internal.util.IdentifierValidator

public class HuaweiIdentifierRunner(context: Context) : ScrapperRunner<AdvertisingIdentifier> {
    private val holder = LazyResource { HuaweiIdentifierDataSource(context) }

    override fun close() {
        holder.close()
    }

    override suspend fun request(): AdvertisingIdentifier? {
        // This runs on the caller's dispatcher with no exception handling, so failures from get()
        // propagate instead of becoming null.
        val identifierData = holder.get() ?: return null
        if (!IdentifierValidator.isValid(identifierData.advertisingId)) {
            return null
        }
        return AdvertisingIdentifier(
            identifier = identifierData.advertisingId,
            limitAdTracking = identifierData.limitAdTracking
        )
    }
}

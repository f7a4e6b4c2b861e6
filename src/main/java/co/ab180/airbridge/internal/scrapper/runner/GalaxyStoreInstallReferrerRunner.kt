/*
 * Fetches the Galaxy Store install referrer on the IO dispatcher and maps it to InstallReferrer.
 * The data source sits in a LazyResource that close() forwards to. request() turns a thrown
 * exception, a missing result or a null referrer into null instead of throwing.
 */
package co.ab180.airbridge.internal.scrapper.runner

import android.content.Context
import co.ab180.airbridge.internal.scrapper.model.InstallReferrer
import co.ab180.airbridge.internal.provider.galaxy.referrer.GalaxyStoreReferrerDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class GalaxyStoreInstallReferrerRunner(context: Context) : ScrapperRunner<InstallReferrer> {
    private val holder = LazyResource { GalaxyStoreReferrerDataSource(context) }

    override fun close() {
        holder.close()
    }

    override suspend fun request(): InstallReferrer? {
        return withContext(Dispatchers.IO) {
            val referrerData = try {
                // An exception while getting the data ends the whole block early with null.
                holder.get()
            } catch (e: Exception) {
                return@withContext null
            }

            try {
                val data = referrerData
                    ?.takeIf { it.referrer != null }
                    ?: return@withContext null

                // The non-null assertion on referrer depends on the takeIf filter above; both
                // timestamps are copied unchanged.
                InstallReferrer(
                    referrer = data.referrer!!,
                    clickTimestamp = data.clickTimestamp,
                    installBeginTimestamp = data.installBeginTimestamp
                )
            } catch (e: Exception) {
                null
            }
        }
    }
}

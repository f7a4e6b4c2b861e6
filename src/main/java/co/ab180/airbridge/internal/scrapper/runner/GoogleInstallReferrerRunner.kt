/*
 * Wraps the Google Play install referrer data source in a LazyResource and copies its fields into
 * GoogleInstallReferrer on the IO dispatcher. request() answers null when getting the data throws,
 * when there is no data, when installReferrer is null, or when building the result throws. close()
 * is forwarded to the holder.
 */
package co.ab180.airbridge.internal.scrapper.runner

import android.content.Context
import co.ab180.airbridge.internal.scrapper.model.GoogleInstallReferrer
import co.ab180.airbridge.internal.provider.google.referrer.GoogleInstallReferrerDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class GoogleInstallReferrerRunner(context: Context) : ScrapperRunner<GoogleInstallReferrer> {
    private val holder = LazyResource { GoogleInstallReferrerDataSource(context) }

    override fun close() {
        holder.close()
    }

    override suspend fun request(): GoogleInstallReferrer? {
        return withContext(Dispatchers.IO) {
            val referrerData = try {
                holder.get()
            } catch (e: Exception) {
                return@withContext null
            }

            try {
                val data = referrerData

                // The elvis return covers both a null data object and a null installReferrer.
                // After it, data is smart-cast to non-null for the other fields, and the
                // seconds-based values are copied without conversion.
                GoogleInstallReferrer(
                    referrer = data?.installReferrer ?: return@withContext null,
                    clickTimestamp = data.referrerClickTimestampSeconds,
                    installBeginTimestamp = data.installBeginTimestampSeconds,
                    clickTimestampServer = data.referrerClickTimestampServerSeconds,
                    installBeginTimestampServer = data.installBeginTimestampServerSeconds,
                    googlePlayInstant = data.googlePlayInstantParam,
                    installVersion = data.installVersion
                )
            } catch (e: Exception) {
                null
            }
        }
    }
}

/*
 * Obtains the Huawei install referrer first from a data source held in a LazyResource. If that
 * yields null, it queries the app market content provider for this package instead. Both paths run
 * on the IO dispatcher, turn exceptions into null and default missing timestamps to 0. close()
 * releases only the holder, because the query path opens and closes its own cursor.
 */
package co.ab180.airbridge.internal.scrapper.runner

import android.content.Context
import co.ab180.airbridge.internal.scrapper.model.HuaweiInstallReferrer
import co.ab180.airbridge.internal.util.asUri
import co.ab180.airbridge.internal.thirdparty.huawei.installreferrer.HuaweiReferrerDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class HuaweiInstallReferrerRunner(context: Context) : ScrapperRunner<HuaweiInstallReferrer> {
    private val holder = LazyResource { HuaweiReferrerDataSource(context) }
    /**
     * The application context supplies packageName and contentResolver for the query, while the
     * holder was built with the constructor's context.
     */
    private val context = context.applicationContext

    override fun close() {
        holder.close()
    }

    private suspend fun getHuaweiInstallReferrerByAidl(): HuaweiInstallReferrer? {
        return withContext(Dispatchers.IO) {
            val referrerData = try {
                holder.get()
            } catch (e: Exception) {
                return@withContext null
            }

            try {
                val data = referrerData
                    ?.takeIf { it.installReferrer != null }
                    ?: return@withContext null

                // Millisecond timestamps become seconds by integer division, so 1500 ms gives 1
                // and 999 ms gives 0.
                HuaweiInstallReferrer(
                    referrer = data.installReferrer!!,
                    clickTimestamp = data.referrerClickTimestampMillis?.let { it / 1000 } ?: 0L,
                    installBeginTimestamp = data.installBeginTimestampMillis?.let { it / 1000 } ?: 0L
                )
            } catch (e: Exception) {
                null
            }
        }
    }

    private suspend fun getHuaweiInstallReferrerByContentResolver(): HuaweiInstallReferrer? {
        return withContext(Dispatchers.IO) {
            val uri =
                "content://com.huawei.appmarket.commondata/item/5".asUri()
            // The package name is the only selection argument; no projection or selection clause
            // is passed.
            val selectionArgs = arrayOf(context.packageName)

            val cursor = try {
                context.contentResolver
                    .query(uri, null, null, selectionArgs, null)
                    ?: return@withContext null
            } catch (e: Exception) {
                return@withContext null
            }

            try {
                // Columns 0, 1 and 2 are read as the referrer, click and install-begin values,
                // with no unit conversion. use closes the cursor even when a read throws. A
                // non-numeric timestamp string throws NumberFormatException, which the catch turns
                // into null.
                cursor.use {
                    it.moveToFirst()
                    HuaweiInstallReferrer(
                        referrer = it.getString(0),
                        clickTimestamp = it.getString(1)?.toLong() ?: 0,
                        installBeginTimestamp = it.getString(2)?.toLong() ?: 0
                    )
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    override suspend fun request(): HuaweiInstallReferrer? {
        return withContext(Dispatchers.IO) {
            // Falls back to the app market content provider when the AIDL service yields nothing.
            getHuaweiInstallReferrerByAidl()
                ?: getHuaweiInstallReferrerByContentResolver()
        }
    }
}

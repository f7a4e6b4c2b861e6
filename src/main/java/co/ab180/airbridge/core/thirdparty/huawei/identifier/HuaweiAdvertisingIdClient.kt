/*
 * Reads the advertising ID and limit-ad-tracking flag from a service in the com.huawei.hwid
 * package. Overrides give the base ServiceClient the bind intent, package and log tag, and
 * request() then suspends until the connect callback hands over a binder. AdvertisingIdService
 * wraps that binder, and its two values become an AdvertisingInfo.
 */
package co.ab180.airbridge.core.thirdparty.huawei.identifier

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import co.ab180.airbridge.BuildConfig
import co.ab180.airbridge.core.common.coroutine.resume
import co.ab180.airbridge.core.thirdparty.common.ipc.ServiceClient
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class HuaweiAdvertisingIdClient(context: Context) : ServiceClient<AdvertisingInfo>(context) {

    companion object {
        /**
         * Ten-second cap on waiting for the service; when it runs out, request() returns null.
         */
        private const val TIMEOUT_MS: Long = 10000

        private const val HWID_PACKAGE = "com.huawei.hwid"
        private const val SERVICE_ACTION = "com.uodis.opendevice.OPENIDS_SERVICE"
    }

    override fun createServiceIntent(): Intent {
        return Intent(SERVICE_ACTION)
            .setPackage(HWID_PACKAGE)
    }

    override fun getServicePackage(): String = HWID_PACKAGE

    override fun getLogTag(): String = "Huawei/AdvertisingIdClient"

    override fun isServiceAvailable(): Boolean {
        return try {
            getContext().packageManager.getPackageInfo(HWID_PACKAGE, PackageManager.GET_META_DATA)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    override suspend fun request(): AdvertisingInfo? {
        var adInfo: AdvertisingInfo? = null

        withTimeoutOrNull(TIMEOUT_MS) {
            adInfo = suspendCancellableCoroutine { continuation ->
                // In restricted builds the service is never bound
                val isAvailable = !BuildConfig.RESTRICTED && connect { binder ->
                    val service = AdvertisingIdService(binder)
                    continuation.resume(
                        AdvertisingInfo(
                            service.id,
                            service.isLimitAdTrackingEnabled
                        )
                    )
                }
                // Resumes with null when the build is restricted or connect returns false, so the
                // wait ends without running into the timeout.
                if (!isAvailable) {
                    continuation.resume(null)
                }
            }
        }
        // Stays null if the timeout cancelled the wait before any resume.
        return adInfo
    }
}

// Stand-in for the Airbridge SDK (co.ab180.airbridge.Airbridge), which no registry serves.
package co.ab180.airbridge

import android.content.Context
import android.content.Intent
import android.net.Uri
import co.ab180.airbridge.common.OnSuccess

object Airbridge {
    private var option: AirbridgeOption? = null
    private var userId: String? = null

    @JvmStatic
    fun initializeSDK(context: Context, airbridgeOption: AirbridgeOption) {
        option = airbridgeOption
    }

    /** No link comes from the stand-in, so the intent is never handled. */
    @JvmStatic
    fun handleDeeplink(intent: Intent, onSuccess: OnSuccess<Uri>): Boolean = false

    /** There is no deferred link; the callback is not called. */
    @JvmStatic
    fun handleDeferredDeeplink(onSuccess: OnSuccess<Uri?>): Boolean = false

    @JvmStatic
    fun setUserID(id: String) {
        userId = id
    }

    @JvmStatic
    fun fetchDeviceUUID(onSuccess: OnSuccess<String>): Boolean = false
}

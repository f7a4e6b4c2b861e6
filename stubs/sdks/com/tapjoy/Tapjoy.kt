// Stand-in for the Tapjoy offerwall SDK entry point (com.tapjoy.Tapjoy). No registry serves the
// SDK; this one never connects: connect reports a failure, so the app hides the Tapjoy offerwall.
package com.tapjoy

import android.content.Context
import java.util.Hashtable

object Tapjoy {
    @JvmStatic
    fun connect(context: Context, sdkKey: String, connectFlags: Hashtable<String, Any>?, listener: TJConnectListener?): Boolean {
        listener?.onConnectFailure(0, "Tapjoy is not available in this build")
        return false
    }

    @JvmStatic
    fun setDebugEnabled(enabled: Boolean) {
    }

    @JvmStatic
    fun getPlacement(placementName: String, listener: TJPlacementListener?): TJPlacement =
        TJPlacement(placementName, listener)
}

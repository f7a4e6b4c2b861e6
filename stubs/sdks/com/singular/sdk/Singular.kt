// Stand-in for the Singular SDK (com.singular.sdk.Singular), which no registry serves. Sends nothing.
package com.singular.sdk

import android.content.Context
import org.json.JSONObject

object Singular {
    private var config: SingularConfig? = null
    private var customUserId: String? = null

    @JvmStatic
    fun init(context: Context, config: SingularConfig): Boolean {
        this.config = config
        return true
    }

    @JvmStatic
    fun setCustomUserId(id: String) {
        customUserId = id
    }

    /** Events are dropped; true means accepted. */
    @JvmStatic
    fun eventJSON(name: String, args: JSONObject): Boolean = config != null
}

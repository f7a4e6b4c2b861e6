/*
 * Wraps the Singular SDK: initialize builds its config from the API key and secret string
 * resources, setUserId sets the custom user id, and logEvent sends each event from a background
 * coroutine so the caller is not blocked.
 */
package com.galdavex.android.manager

import android.content.Context
import android.os.Bundle
import com.galdavex.android.R
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SingularManager {
    /**
     * SupervisorJob keeps one failed event send from cancelling later ones.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun logEvent(
        eventName: String,
        bundle: Bundle?
    ) {
        scope.launch {
            logSingularEvent(
                bundle = bundle,
                eventName = eventName
            )
        }
    }

    fun initialize(context: Context) {
        Singular.init(
            context,
            SingularConfig(context.getString(R.string.singular_api_key), context.getString(R.string.singular_secret))
        )
    }

    fun setUserId(id: String) {
        Singular.setCustomUserId(id)
    }
}

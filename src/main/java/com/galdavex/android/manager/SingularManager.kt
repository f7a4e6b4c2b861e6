package com.galdavex.android.manager

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SingularManager {
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun logEvent(
        eventName: String,
        bundle: Bundle?
    ) {
        // Fire-and-forget on IO. A failed log cannot cancel others, and events may finish in any
        // order.
        scope.launch {
            singularLogEvent(
                bundle = bundle,
                eventName = eventName
            )
        }
    }
}

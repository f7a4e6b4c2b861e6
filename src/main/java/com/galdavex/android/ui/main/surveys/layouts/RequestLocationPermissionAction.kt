package com.galdavex.android.ui.main.surveys.layouts

import com.microsoft.clarity.Cd.D
import com.microsoft.clarity.T5.a
import com.microsoft.clarity.T5.b
import com.microsoft.clarity.Tb.C

/**
 * Lambda that triggers a permission request through [b].
 */
internal class RequestLocationPermissionAction(
    private val scope: D,
    private val permission: b,
) : () -> Unit {

    /**
     * Does not block the caller; the request runs later in scope, so it is dropped if scope is
     * cancelled first.
     */
    override fun invoke() {
        // Launches the request in [scope] with the default context and start mode
        C.t(scope, null, null, {
            (permission as a).c()
        }, 3)
    }
}

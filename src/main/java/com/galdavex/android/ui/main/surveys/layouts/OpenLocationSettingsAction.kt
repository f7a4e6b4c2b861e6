package com.galdavex.android.ui.main.surveys.layouts

import android.content.Context
import com.microsoft.clarity.Cd.D
import com.microsoft.clarity.Tb.C
import com.microsoft.clarity.u5.j

/**
 * Lambda that calls [j.t] with [context] inside [scope].
 * Captures [context] at construction time.
 */
internal class OpenLocationSettingsAction(
    private val scope: D,
    private val context: Context,
) : () -> Unit {

    /**
     * The settings call runs inside scope, so a cancelled scope means nothing opens.
     */
    override fun invoke() {
        // Launches the call in [scope] with the default context and start mode
        C.t(scope, null, null, {
            // The context captured when this action was built is used, even if the composition has
            // since moved on.
            j.t(context)
        }, 3)
    }
}

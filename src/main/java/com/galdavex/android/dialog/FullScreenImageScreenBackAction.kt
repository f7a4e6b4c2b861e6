/*
 * Sends a back press to the stored dispatcher; if the dispatcher is null, calling it does nothing.
 */
package com.galdavex.android.dialog

import androidx.activity.OnBackPressedDispatcher

internal class FullScreenImageScreenBackAction(
    private val backDispatcher: OnBackPressedDispatcher?
) : Function0<Unit> {
    override operator fun invoke() {
        backDispatcher?.onBackPressed()
    }
}

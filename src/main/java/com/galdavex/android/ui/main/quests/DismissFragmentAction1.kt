/*
 * Invoking it dismisses the wrapped dialog, tolerating dismissal after its state was saved.
 */
package com.galdavex.android.ui.main.quests

import com.galdavex.android.dialog.FullscreenDialogFragment

internal class DismissFragmentAction1(
    private val receiver: FullscreenDialogFragment,
) {
    operator fun invoke() {
        receiver.dismissAllowingStateLoss()
    }
}

/*
 * Adapts a full-screen sheet into a callback that dismisses it, even after its state has been
 * saved.
 */
package com.galdavex.android.ui.main.quests.challenge

import com.galdavex.android.dialog.FullscreenDialogFragment

internal class DismissSheet(
    private val sheet: FullscreenDialogFragment,
) : () -> Unit {

    override fun invoke() {
        sheet.dismissAllowingStateLoss()
    }
}

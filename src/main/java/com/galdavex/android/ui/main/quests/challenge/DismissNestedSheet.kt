/*
 * Wraps a full-screen sheet as a no-argument function that dismisses it when invoked.
 */
package com.galdavex.android.ui.main.quests.challenge

import com.galdavex.android.dialog.FullscreenDialogFragment

internal class DismissNestedSheet(
    private val sheet: FullscreenDialogFragment,
) : () -> Unit {

    override fun invoke() {
        sheet.dismissAllowingStateLoss()
    }
}

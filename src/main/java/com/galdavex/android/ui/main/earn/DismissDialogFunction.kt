/*
 * No-argument callback that dismisses the held dialog through dismissAllowingStateLoss each time
 * it is invoked.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dialog.BaseDialogFragment

internal class DismissDialogFunction(
    private val receiver: BaseDialogFragment
) : Function0<Unit> {
    override fun invoke() {
        receiver.dismissAllowingStateLoss()
    }
}

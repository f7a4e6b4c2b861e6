/*
 * Same behaviour as DismissDialogFunction: a no-argument callback calling dismissAllowingStateLoss
 * on the held dialog.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dialog.BaseDialogFragment

internal class DismissDialogFunction2(
    private val receiver: BaseDialogFragment
) : Function0<Unit> {
    override fun invoke() {
        receiver.dismissAllowingStateLoss()
    }
}

/*
 * Dismisses the held BaseDialogFragment via dismissAllowingStateLoss when this Function0 is
 * invoked.
 */
package com.galdavex.android.manager

class ExceptionManagerCreateDialog1_1_1(
    private val receiver: com.galdavex.android.dialog.BaseDialogFragment
) : Function0<Unit> {

    override fun invoke() {
        receiver.dismissAllowingStateLoss()
    }
}

/*
 * Works as a no-argument function that dismisses the dialog fragment it is bound to.
 */
package com.galdavex.android.utils

import app.webview.BaseDialogFragment2
import kotlin.jvm.internal.FunctionReferenceImpl

private class DismissSettingsDialog2(arity: Int, boundReceiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function0<Unit> {
    /**
     * The cast throws unless the bound receiver is a BaseDialogFragment2.
     */
    override fun invoke() {
        (this.receiver as BaseDialogFragment2).dismissAllowingStateLoss()
    }
}

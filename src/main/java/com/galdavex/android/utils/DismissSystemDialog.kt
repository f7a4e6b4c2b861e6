/*
 * Serves as a no-argument function whose call dismisses its bound dialog fragment.
 */
package com.galdavex.android.utils

import app.webview.BaseDialogFragment2
import kotlin.jvm.internal.FunctionReferenceImpl

private class DismissSystemDialog(arity: Int, boundReceiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function0<Unit> {
    /**
     * The bound receiver has to be a BaseDialogFragment2, or this cast throws.
     */
    override fun invoke() {
        (this.receiver as BaseDialogFragment2).dismissAllowingStateLoss()
    }
}

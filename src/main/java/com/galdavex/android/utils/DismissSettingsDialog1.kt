/*
 * Acts as a no-argument function bound to a dialog fragment, and calling it dismisses that
 * fragment.
 */
package com.galdavex.android.utils

import app.webview.BaseDialogFragment2
import kotlin.jvm.internal.FunctionReferenceImpl

private class DismissSettingsDialog1(arity: Int, boundReceiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function0<Unit> {
    /**
     * The bound receiver must be a BaseDialogFragment2, or the cast throws.
     */
    override fun invoke() {
        (this.receiver as BaseDialogFragment2).dismissAllowingStateLoss()
    }
}

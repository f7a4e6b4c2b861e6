/*
 * Wraps a bound reference whose no-argument call dismisses the receiver dialog with
 * dismissAllowingStateLoss rather than a plain dismiss.
 */
package com.galdavex.android.ui.authentication

import app.webview.BaseDialogFragment2
import kotlin.jvm.internal.FunctionReferenceImpl

private class DismissDialogAction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
        ):FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
     override fun invoke() {
        (receiver as BaseDialogFragment2).dismissAllowingStateLoss()
     }
  }

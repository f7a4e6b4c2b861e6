/*
 * Wraps a bound function reference: calling it with no arguments casts the receiver to
 * AuthenticationViewModel and switches its auth type.
 */
package com.galdavex.android.ui.authentication

import kotlin.jvm.internal.FunctionReferenceImpl

private class AuthToggleAction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
        ):FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
     override fun invoke() {
        (receiver as AuthenticationViewModel).toggleAuthType()
     }
  }

/*
 * Wraps a bound reference whose no-argument call casts the receiver and starts the view model's
 * login.
 */
package com.galdavex.android.ui.authentication

import kotlin.jvm.internal.FunctionReferenceImpl

private class LoginAction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
        ):FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
     override fun invoke() {
        (receiver as AuthenticationViewModel).login()
     }
  }

/*
 * Forwards each password text change to the view model's updatePassword and passes the string as
 * typed, with no checks here.
 */
package com.galdavex.android.ui.authentication

import kotlin.jvm.internal.FunctionReferenceImpl

private class PasswordChangeAction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
        ):FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<String, Unit> {
     override fun invoke(p0: String) {
        (receiver as AuthenticationViewModel).updatePassword(p0)
     }
  }

/*
 * Forwards each email text change to the view model's updateEmail and passes the raw string on
 * without trimming or checking it.
 */
package com.galdavex.android.ui.authentication

import kotlin.jvm.internal.FunctionReferenceImpl

private class EmailChangeAction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
        ):FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<String, Unit> {
     override fun invoke(p0: String) {
        (receiver as AuthenticationViewModel).updateEmail(p0)
     }
  }

/*
 * A no-argument callable bound to a ComposeDialog receiver: invoking it casts the receiver to
 * ComposeDialog and dismisses it, so any other receiver throws ClassCastException.
 */
package com.galdavex.android.ui.main.profile.more.account

import com.galdavex.android.dialog.ComposeDialog
import kotlin.jvm.internal.FunctionReferenceImpl

private class EmailNotVerifiedDismissReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
), Function0<Unit> {
    override fun invoke() {
        (receiver as ComposeDialog).dismiss()
    }
}

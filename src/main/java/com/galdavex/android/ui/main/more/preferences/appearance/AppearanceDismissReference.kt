/*
 * Adapts a bound AppearanceBottomSheet into a () -> Unit whose call forwards to its dismissDialog.
 */
package com.galdavex.android.ui.main.more.preferences.appearance

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AppearanceDismissReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReferenceImpl(
        arity, boundReceiver, owner, name,
        signature, flags
    ),
    Function0<Unit> {
    /**
     * The receiver is cast on every call, so a bound receiver of another type fails here.
     */
    override fun invoke() {
        (receiver as AppearanceBottomSheet).dismissDialog()
    }
}

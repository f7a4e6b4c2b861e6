/*
 * Adapts a bound LanguageBottomSheet into a () -> Unit that forwards to its dismissDialog.
 */
package com.galdavex.android.ui.main.more.preferences.language

import kotlin.jvm.internal.FunctionReferenceImpl

internal class LanguageDismissReference(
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
     * The cast runs on each call, so the bound receiver must be a LanguageBottomSheet.
     */
    override fun invoke() {
        (receiver as LanguageBottomSheet).dismissDialog()
    }
}

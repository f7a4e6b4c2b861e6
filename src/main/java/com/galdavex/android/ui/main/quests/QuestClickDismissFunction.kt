/*
 * Closes the ModalDialogFragment held as receiver when called; the receiver must be that type or
 * the cast throws, and the dismissal tolerates already-saved state.
 */
package com.galdavex.android.ui.main.quests

import com.galdavex.android.dialog.ModalDialogFragment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class QuestClickDismissFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {

    override fun invoke() {
        (receiver as ModalDialogFragment).dismissAllowingStateLoss()
    }
}

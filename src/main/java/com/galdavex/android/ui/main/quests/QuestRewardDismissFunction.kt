/*
 * Closes the FullscreenDialogFragment held as receiver when called, via dismissAllowingStateLoss;
 * any other receiver type makes the cast throw a ClassCastException.
 */
package com.galdavex.android.ui.main.quests

import com.galdavex.android.dialog.FullscreenDialogFragment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class QuestRewardDismissFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {

    override fun invoke() {
        (receiver as FullscreenDialogFragment).dismissAllowingStateLoss()
    }
}

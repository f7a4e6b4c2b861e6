package com.galdavex.android.events

import dialog.BaseDialogFragment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class `ComposableSingletons$EventsViewModelKt$lambda$1513750659$1$1$1`(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {

    override fun invoke() {
        (receiver as BaseDialogFragment).dismissAllowingStateLoss()
    }
}

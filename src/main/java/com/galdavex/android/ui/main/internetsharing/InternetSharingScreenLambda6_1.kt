/*
 * A one-argument function reference that forwards the low battery saver switch state to the bound
 * InternetSharingViewModel.
 */
package com.galdavex.android.ui.main.internetsharing

import kotlin.jvm.internal.FunctionReferenceImpl

internal class InternetSharingScreenLambda6_1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    fun onCheckedChange(checked: Boolean) {
        // The receiver must be an InternetSharingViewModel, or this cast throws before the handler
        // runs.
        val viewModel = receiver as InternetSharingViewModel
        viewModel.onLowBatterySaverClick(checked)
    }

    override fun invoke(value: Any?): Any? {
        onCheckedChange(value as Boolean)
        return Unit
    }
}

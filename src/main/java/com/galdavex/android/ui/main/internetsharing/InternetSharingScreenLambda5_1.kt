/*
 * A one-argument function reference that passes a Boolean toggle state to the start-on-boot
 * handler of the bound InternetSharingViewModel.
 */
package com.galdavex.android.ui.main.internetsharing

import kotlin.jvm.internal.FunctionReferenceImpl

internal class InternetSharingScreenLambda5_1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    fun onCheckedChange(checked: Boolean) {
        val viewModel = receiver as InternetSharingViewModel
        viewModel.onStartingInternetSharingOnBootClick(checked)
    }

    override fun invoke(value: Any?): Any? {
        // A null or non-Boolean argument fails the cast before the view model is reached.
        onCheckedChange(value as Boolean)
        return Unit
    }
}

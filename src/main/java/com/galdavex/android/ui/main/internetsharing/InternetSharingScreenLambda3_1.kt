/*
 * A one-argument function reference that forwards a checked state to the Wi-Fi-only handler of the
 * bound InternetSharingViewModel.
 */
package com.galdavex.android.ui.main.internetsharing

import kotlin.jvm.internal.FunctionReferenceImpl

internal class InternetSharingScreenLambda3_1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    fun onCheckedChange(checked: Boolean) {
        val viewModel = receiver as InternetSharingViewModel
        viewModel.onUseWifiOnlyClick(checked)
    }

    override fun invoke(value: Any?): Any? {
        // The argument must be a non-null Boolean; any other value fails this cast.
        onCheckedChange(value as Boolean)
        return Unit
    }
}

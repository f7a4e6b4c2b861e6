/*
 * Function-reference object bound to an EditBitcoinViewModel and called with the typed address. It
 * reads the model's current state and stores the text unchanged, paired with EmptyValidation, so
 * any earlier validation result is replaced.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout.bitcoin

import com.galdavex.android.utils.ValidationUtils
import java.util.regex.Pattern
import kotlin.jvm.internal.FunctionReferenceImpl
import app.navigation.EmptyValidation

internal class EditBitcoinAddressChange(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<String, Any?> {
    override fun invoke(p0: String) {
        // The receiver must be an EditBitcoinViewModel, or the cast throws ClassCastException.
        val viewModel = receiver as EditBitcoinViewModel
        val state = viewModel.publicState.value
        val bitcoinAddressPattern: Pattern = ValidationUtils.ALPHANUMERIC_PATTERN
        viewModel.setState(state.copy(bitcoinAddress = Pair(p0, EmptyValidation)))
    }
}

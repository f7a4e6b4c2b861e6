/*
 * Handles a coupon text change by cancelling the view model's pending coupon job, if there is one,
 * and then storing the new text paired with EmptyValidation in a copied state.
 */
package com.galdavex.android.ui.authentication

import app.navigation.EmptyValidation
import kotlin.jvm.internal.FunctionReferenceImpl

private class CouponChangeAction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
        ):FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<String, Unit> {
     override fun invoke(p0: String) {
        // The cast throws if the receiver is not an AuthenticationViewModel.
        val viewModel = receiver as AuthenticationViewModel
        // Drops any pending coupon job before storing the new code
        viewModel.couponJob?.cancel(null)
        viewModel.updateState(viewModel.state.value.copy(coupon = Pair(p0, EmptyValidation)))
     }
  }

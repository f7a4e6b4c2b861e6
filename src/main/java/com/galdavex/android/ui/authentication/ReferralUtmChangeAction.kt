/*
 * Stores the referral code the user types inside the UTM parameters of the view model's state.
 */
package com.galdavex.android.ui.authentication

import kotlin.jvm.internal.FunctionReferenceImpl

private class ReferralUtmChangeAction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
        ):FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<String, Unit> {
     override fun invoke(p0: String) {
        val viewModel = receiver as AuthenticationViewModel
        val state = viewModel.state
        // The nested copy replaces only referralCode and keeps every other field unchanged.
        viewModel.updateState(state.value.copy(utmParams = state.value.utmParams.copy(referralCode = p0)))
     }
  }

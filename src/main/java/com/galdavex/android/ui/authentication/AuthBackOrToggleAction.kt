package com.galdavex.android.ui.authentication

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The receiver must be an AuthenticationViewModel, or invoke throws ClassCastException.
 */
private class AuthBackOrToggleAction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
        ):FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
     override fun invoke() {
        val viewModel = receiver as AuthenticationViewModel
        // Returns to the initial auth type if it was switched, otherwise leaves the screen
        if (viewModel.state.value.initialAuthType != viewModel.state.value.authType) {
            viewModel.toggleAuthType()
        } else {
            // Reached only while still on the initial auth type.
            viewModel.navigator.navigateBack()
        }
     }
  }

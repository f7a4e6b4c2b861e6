/*
 * Navigates to the password-reset screen with an upward animation when invoked, and passes null as
 * the second navigation argument.
 */
package com.galdavex.android.ui.authentication

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.ScreenAnim
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Only the view model is passed in; arity, owner, name and signature are fixed so the reference
 * describes a no-argument method that returns void.
 */
private class ForgotPasswordAction(viewModel: AuthenticationViewModel
        ):FunctionReferenceImpl(0, viewModel, AuthenticationViewModel::class.java, "onForgotPasswordClick", "onForgotPasswordClick()V", 0), Function0<Unit> {
     override fun invoke() {
        (receiver as AuthenticationViewModel).navigator.navigate(
            Screen.ForgotPassword(ConfluenceScreenKeys.ScreenPasswordReset, ScreenAnim.UP), null)
     }
  }

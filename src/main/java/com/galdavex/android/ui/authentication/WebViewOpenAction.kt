/*
 * Opens the given string in a web view dialog by building a new WebViewDialogFragment on each call
 * and handing it to the view model's dialog manager.
 */
package com.galdavex.android.ui.authentication

import app.webview.WebViewDialogFragment
import kotlin.jvm.internal.FunctionReferenceImpl

private class WebViewOpenAction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
        ):FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<String, Unit> {
     override fun invoke(p0: String) {
        val viewModel = receiver as AuthenticationViewModel
        viewModel.dialogManager.show(WebViewDialogFragment.newInstance(p0))
     }
  }

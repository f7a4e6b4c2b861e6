/*
 * Binds a VerifyIdentityViewModel into a zero-argument callback; each invoke calls onLogoutClick
 * on that view model.
 */
package com.galdavex.android.ui.main.verify.identity

import kotlin.jvm.internal.FunctionReferenceImpl

internal class LogoutClickReference(
    receiver: VerifyIdentityViewModel
) : FunctionReferenceImpl(0, receiver, VerifyIdentityViewModel::class.java, "onLogoutClick", "onLogoutClick()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as VerifyIdentityViewModel).onLogoutClick()
    }
}

/*
 * Wraps a LicensesViewModel as a zero-argument callback whose invoke calls that view model's
 * onBackClick, so it can serve as a () -> Unit handler.
 */
package com.galdavex.android.ui.main.profile.settings.legal.licenses

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.LicensesViewModel

internal class LicensesScreenBackReference(
    receiver: LicensesViewModel
) : FunctionReferenceImpl(0, receiver, LicensesViewModel::class.java, "onBackClick", "onBackClick()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as LicensesViewModel).onBackClick()
    }
}

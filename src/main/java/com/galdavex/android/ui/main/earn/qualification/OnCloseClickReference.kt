/*
 * Function object for QualificationViewModel.onCloseClick that forwards each call to onCloseClick
 * on the stored view model.
 */
package com.galdavex.android.ui.main.earn.qualification

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FunctionName")
private class OnCloseClickReference(
    viewModel: QualificationViewModel,
) : FunctionReferenceImpl(
    0,
    viewModel,
    QualificationViewModel::class.java,
    "onCloseClick",
    "onCloseClick()V",
    0,
), Function0<Unit> {
    override fun invoke() {
        (receiver as QualificationViewModel).onCloseClick()
    }
}

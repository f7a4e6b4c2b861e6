/*
 * Function object for QualificationViewModel.onBackClick. At the first question it closes through
 * onCloseClick; otherwise it steps currentIndex back by one. A negative currentIndex matches
 * neither branch and changes nothing.
 */
package com.galdavex.android.ui.main.earn.qualification

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FunctionName")
private class OnBackClickReference(
    viewModel: QualificationViewModel,
) : FunctionReferenceImpl(
    0,
    viewModel,
    QualificationViewModel::class.java,
    "onBackClick",
    "onBackClick()V",
    0,
), Function0<Unit> {
    override fun invoke() {
        val viewModel = (receiver as QualificationViewModel)
        val stateValue = viewModel.state.value
        when {
            stateValue.currentIndex == 0 -> viewModel.onCloseClick()
            stateValue.currentIndex > 0 -> {
                // From index 3 the new index is 2.
                val newIndex = stateValue.currentIndex - 1
                viewModel.setState(
                    stateValue.copy(
                        currentIndex = newIndex.takeIf { it >= 0 } ?: 0,
                    )
                )
            }
        }
    }
}

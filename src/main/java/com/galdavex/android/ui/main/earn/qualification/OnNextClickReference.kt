/*
 * Function object for QualificationViewModel.onNextClick that advances currentIndex by one but
 * never past the last question.
 */
package com.galdavex.android.ui.main.earn.qualification

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FunctionName")
private class OnNextClickReference(
    viewModel: QualificationViewModel,
) : FunctionReferenceImpl(
    0,
    viewModel,
    QualificationViewModel::class.java,
    "onNextClick",
    "onNextClick()V",
    0,
), Function0<Unit> {
    override fun invoke() {
        val viewModel = (receiver as QualificationViewModel)
        val stateValue = viewModel.state.value
        // With 5 questions, index 4 gives 5, which exceeds lastIndex 4 and is clamped to 4. With
        // an empty list, the result is -1.
        val newIndex = stateValue.currentIndex + 1
        viewModel.setState(
            stateValue.copy(
                currentIndex = newIndex.takeIf { it <= stateValue.questions.lastIndex }
                    ?: stateValue.questions.lastIndex,
            )
        )
    }
}

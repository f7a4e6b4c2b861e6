/*
 * Moves the pager forward one page in a QualificationViewModel's state and adds the page being
 * left to viewedPageIndexes. The next index is clamped to the last question: with 5 questions,
 * pageIndex 4 stays 4 while 4 is still marked viewed, and with no questions it becomes -1.
 */
package com.galdavex.android.ui.main.surveys.qualification

import kotlin.jvm.internal.FunctionReferenceImpl

internal class NextPageReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(
    arity, receiver, owner,
    name, signature, flags,
), Function0<Any?> {
    override fun invoke() {
        (receiver as QualificationViewModel).let { receiver ->
            val uiState = (receiver.publicState)
            
            // Mark the current page as viewed
            val viewedPageIndexes = uiState.value.viewedPageIndexes.toMutableSet()
            viewedPageIndexes.add(uiState.value.pageIndex)
            
            receiver.setState(
                uiState.value.copy(pageIndex =
                    (uiState.value.pageIndex + 1)
                        .takeIf { it <= uiState.value.questions.size - 1 }
                        ?: (uiState.value.questions.size - 1),
                    viewedPageIndexes = viewedPageIndexes
                ))
        }
    }

}

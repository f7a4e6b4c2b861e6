/*
 * Handles going back in a QualificationViewModel: on the first page it asks the view model to quit
 * instead of moving, and on any later page it sets pageIndex one lower, e.g. 3 becomes 2. A
 * negative pageIndex matches neither branch, so nothing happens.
 */
package com.galdavex.android.ui.main.surveys.qualification

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PreviousPageReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(
    arity, receiver, owner, name,
    signature, flags,
), Function0<Any?> {
    override fun invoke() {
        val receiver = (receiver as QualificationViewModel)
        val uiState = receiver.publicState
        
        if (uiState.value.pageIndex == 0) {
            // Request quit when on first page
            receiver.requestQuit()
        } else if (uiState.value.pageIndex > 0) {
            // Navigate to previous page
            receiver.setState(
                uiState.value.copy(pageIndex =
                    (uiState.value.pageIndex - 1)
                        .takeIf { it >= 0 } ?: 0
                ))
        }
    }

}

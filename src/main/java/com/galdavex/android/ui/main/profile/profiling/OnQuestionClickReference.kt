/*
 * Opens a profiling question for editing; for a locked question it instead shows a modal and
 * leaves the state unchanged.
 */
package com.galdavex.android.ui.main.profile.profiling

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.ModalDialog
import com.galdavex.android.dto.profiling.ProfilingQuestion
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnQuestionClickReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), kotlin.jvm.functions.Function1<ProfilingQuestion, Unit> {
    override fun invoke(question: ProfilingQuestion) {
        val receiver = this.receiver as ProfilingDetailsViewModel

        // Ignored while a question is already open.
        if (receiver.uiState.value.screenProfilingQuestion == null) {
            // A null isLocked counts as unlocked.
            if (question.isLocked == true) {
                // The modal is keyed with ModalProfilingQuestionLocked and shown through the view
                // model's dialogHost.
                val modal = ModalDialog.create(ConfluenceScreenKeys.ModalProfilingQuestionLocked) {
                    ProfilingQuestionLockedDialogContent()
                }
                receiver.dialogHost.show(modal)
            } else {
                receiver.setState(
                    receiver.uiState.value.copy(
                        screenProfilingQuestion = question
                    )
                )
            }
        }
    }
}

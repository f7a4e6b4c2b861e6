/*
 * Opens a tapped question for editing by storing it as selectedQuestion, and ignores taps while a
 * question is already open.
 */
package com.galdavex.android.ui.main.profile.profiling

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.profiling.ProfilingQuestion
import com.galdavex.android.dialog.BaseDialogFragment

internal class ProfilingDetailsQuestionClick(
    private val viewModel: ProfilingDetailsViewModel
) : (ProfilingQuestion) -> Unit {

    override fun invoke(question: ProfilingQuestion) {
        if (viewModel.publicState.value.selectedQuestion == null) {
            // Only an explicit true counts as locked: a locked question shows the
            // ModalProfilingQuestionLocked dialog and leaves state unchanged, while null or false
            // opens the question.
            if (question.isLocked == true) {
                viewModel.dialogManager.showDialog(
                    BaseDialogFragment.create(ConfluenceScreenKeys.ModalProfilingQuestionLocked) { dialog ->
                        ProfilingDialogContent(0)(dialog, null, null)
                    }
                )
            } else {
                viewModel.setState(
                    viewModel.publicState.value.copy(
                        selectedQuestion = question,
                    )
                )
            }
        }
    }
}

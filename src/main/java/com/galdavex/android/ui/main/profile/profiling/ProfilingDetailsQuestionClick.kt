package com.galdavex.android.ui.main.profile.profiling

import com.google.android.gms.internal.mlkit_common.showComposeDialog
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.profiling.ProfilingQuestion
import dialog.BaseDialogFragment

/**
 * Opens a question only when none is open. A locked question shows a dialog instead, and a null
 * lock flag counts as unlocked.
 */
class ProfilingDetailsQuestionClick(
    private val viewModel: ProfilingDetailsViewModel
) : (ProfilingQuestion) -> Unit {

    override fun invoke(question: ProfilingQuestion) {
        if (viewModel.publicState.value.selectedQuestion == null) {
            if (question.isLocked == true) {
                BaseDialogFragment.showComposeDialog(
                    key = ConfluenceScreenKeys.ModalProfilingQuestionLocked,
                    content = ProfilingScreenHolder.contentLambda,
                    dialogHostManager = viewModel.dialogManager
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

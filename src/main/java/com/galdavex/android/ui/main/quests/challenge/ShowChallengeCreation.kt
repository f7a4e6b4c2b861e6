/*
 * Opens a full-screen dialog through the dialog manager. The dialog's content is the
 * challenge-creation screen, bound to this view model and given the caller's success callback.
 */
package com.galdavex.android.ui.main.quests.challenge

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.FullscreenDialogFragment

internal fun QuestsChallengeViewModel.showChallengeCreation(
    onSuccess: () -> Unit,
) {
    dialogManager.show(
        FullscreenDialogFragment.newInstance(
            analyticsScreenName = ConfluenceScreenKeys.ModalFullscreenChallenge,
            content = {
                ChallengeCreationScreen(
                    viewModel = this@showChallengeCreation,
                    onSuccess = onSuccess,
                )
            },
        )
    )
}

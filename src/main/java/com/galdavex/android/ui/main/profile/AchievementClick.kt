/*
 * Opens a fullscreen achievement modal for the tapped achievement, built through the dialog
 * factory and shown by the view model's dialog manager.
 */
package com.galdavex.android.ui.main.profile

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.DialogFactory
import com.galdavex.android.dto.achievement.Achievement

internal class AchievementClick(
    private val viewModel: ProfileViewModel
) : (Achievement) -> Unit {
    override fun invoke(achievement: Achievement) {
        // The factory hands its modal to the lambda, which passes it to the sheet content with the
        // achievement and view model.
        viewModel.dialogManager.showDialog(
            DialogFactory.create(ConfluenceScreenKeys.ModalFullscreenAchievements) { modal ->
                AchievementBottomSheetContent(achievement, viewModel, modal)
            }
        )
    }
}

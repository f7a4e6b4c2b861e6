package com.galdavex.android.ui.main.profile

import com.galdavex.android.dto.achievement.Achievement
import com.galdavex.android.analytics.ConfluenceScreenKeys
import modal.Modal
import androidx.compose.runtime.internal.composableLambdaInstance

internal class AchievementClick(
    private val viewModel: ProfileViewModel
) : (Achievement) -> Unit {
    /**
     * Each click shows a new fullscreen modal whose content gets the tapped achievement and the
     * view model.
     */
    override fun invoke(achievement: Achievement) {
        viewModel.dialogManager.showDialog(
            Modal.create(
                ConfluenceScreenKeys.ModalFullscreenAchievements,
                composableLambdaInstance(2071918488, true, AchievementModalContent(achievement, viewModel))
            )
        )
    }
}

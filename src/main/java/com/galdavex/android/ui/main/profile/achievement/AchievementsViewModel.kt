package com.galdavex.android.ui.main.profile.achievement

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import app.ui.dialog.BaseViewModel

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.achievement.Achievement
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.manager.ShareManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.usecase.AchievementUseCase

import dialog.FullscreenDialog

import imaging.imageUrl

import kotlinx.coroutines.launch

/**
 * Starts with achievements = null, which the grid shows as loading.
 */
internal class AchievementsViewModel(
    savedStateHandle: SavedStateHandle,
    private val achievementUseCase: AchievementUseCase,
    private val appNavigator: AppNavigator,
    private val dialogManager: DialogManager,
    private val shareManager: ShareManager?,
    private val sessionManager: SessionManager,
) : BaseViewModel<AchievementsState>(AchievementsState(achievements = null)) {

    init {
        // Loads once, when the view model is created, without the cache. An achievementId in the
        // route opens that achievement's dialog after loading.
        getAchievements(
            cache = false,
            achievementId = savedStateHandle.toRoute<Screen.Achievements>(Screen.typeMap).achievementId
        )
    }

    private fun getAchievements(
        cache: Boolean,
        achievementId: String?
    ) {
        viewModelScope.launch {
            val achievements = achievementUseCase(cache = cache)
            // The state is published before any dialog opens, so the grid is already filled behind
            // it.
            updateState { copy(achievements = achievements) }
            // The id is matched against details.title. If nothing matches, only the grid is shown.
            achievementId?.let { id ->
                achievements.find { it.details.title == id }?.let { achievement ->
                    onAchievementClick(achievement)
                }
            }
        }
    }

    fun onBackClick() {
        appNavigator.navigateBack()
    }

    fun onAchievementClick(achievement: Achievement) {
        // Sharing is skipped when shareManager is null, and the share URL may be null. The action
        // closes the dialog first, then opens Rewards with the title as achievementId.
        dialogManager.show(
            dialog = FullscreenDialog.create(
                key = ConfluenceScreenKeys.ModalFullscreenAchievements,
                content = { fullscreenDialog ->
                    val shareImageUrl = achievement.shareImage?.imageUrl()
                    AchievementDialog(
                        achievement = achievement,
                        onDismiss = fullscreenDialog::dismiss,
                        onShareClick = {
                            shareManager?.share(shareImageUrl)
                        },
                        onActionClick = {
                            fullscreenDialog.dismiss()
                            appNavigator.navigate(
                                Screen.Tabs.Rewards(
                                    achievementId = achievement.details.title
                                )
                            )
                        }
                    )
                }
            )
        )
    }
}

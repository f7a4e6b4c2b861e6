/*
 * Holds the achievements screen state. It starts with achievements = null, which the grid shows as
 * loading, and starts one load when constructed, using the optional achievementId from the
 * navigation route. AchievementsLoad does the loading inside viewModelScope, so the load is
 * cancelled when the view model is cleared. Back navigation goes through AppNavigator. Tapping an
 * achievement opens a fullscreen dialog from which the user can share the achievement image or go
 * to Rewards.
 */
package com.galdavex.android.ui.main.profile.achievement

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import app.ui.dialog.BaseViewModel

import com.galdavex.android.R
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.DialogFactory
import com.galdavex.android.dialog.sharekit.ShareKitDialog
import com.galdavex.android.dialog.sharekit.createDialog
import com.galdavex.android.dto.ImageWrapper
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.achievement.Achievement
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.usecase.AchievementUseCase

import com.galdavex.android.extensions.imageUrl

import kotlinx.coroutines.launch

internal class AchievementsViewModel(
    savedStateHandle: SavedStateHandle,
    internal val achievementUseCase: AchievementUseCase,
    internal val appNavigator: AppNavigator,
    internal val dialogManager: DialogManager,
    internal val accountManager: ErrorDialogFactory,
    private val sessionManager: SessionManager,
) : BaseViewModel<AchievementsState>(AchievementsState(achievements = null)) {

    /**
     * Runs once per view model; cache = false makes this first load forced. Screen.typeMap is
     * passed so toRoute can decode the route's arguments, and a null achievementId means no
     * particular achievement was requested.
     */
    init {
        getAchievements(
            cache = false,
            achievementId = savedStateHandle.toRoute<Screen.Achievements>(Screen.typeMap).achievementId
        )
    }

    private fun getAchievements(
        cache: Boolean,
        achievementId: String?
    ) {
        // As AchievementsLoad loads: the list is published before any dialog opens, the id is
        // matched against Achievement.id, and a failure shows the error sheet with Try again.
        viewModelScope.launch {
            // The flag is inverted here: cache = false becomes isForced = true, and cache = true
            // would become isForced = false.
            AchievementsLoad(this@AchievementsViewModel, isForced = !cache, openId = achievementId).invoke()
        }
    }

    fun onBackClick() {
        AppNavigator.navigateBack(appNavigator)
    }

    /**
     * Each tap builds a new fullscreen dialog keyed ModalFullscreenAchievements. The share image
     * URL is resolved once when the dialog content is built, so the share action reuses it.
     */
    fun onAchievementClick(achievement: Achievement) {
        // The share URL may be null. The action closes the dialog first, then opens Rewards.
        dialogManager.show(
            dialog = DialogFactory.create(
                key = ConfluenceScreenKeys.ModalFullscreenAchievements,
                content = { fullscreenDialog ->
                    val shareImageUrl = achievement.shareImage?.imageUrl()
                    AchievementDialog(
                        achievement = achievement,
                        onDismiss = fullscreenDialog::dismiss,
                        onShareClick = {
                            dialogManager.showDialog(
                                ShareKitDialog.createDialog(
                                    ImageWrapper(PawnsImageSource.Url(resource = shareImageUrl)),
                                    R.string.share_kit_achievement_title
                                )
                            )
                        },
                        onDeeplinkButtonClick = {
                            fullscreenDialog.dismiss()
                            appNavigator.navigateWithPopOptions(Screen.Rewards(), null)
                        }
                    )
                }
            )
        )
    }
}

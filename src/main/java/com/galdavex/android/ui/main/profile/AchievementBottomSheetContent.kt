package com.galdavex.android.ui.main.profile

import androidx.compose.runtime.Composable
import com.galdavex.android.dialog.DialogFactory
import com.galdavex.android.dto.achievement.Achievement
import com.galdavex.android.events.EventFactory
import com.galdavex.android.events.EventSource
import com.galdavex.android.extensions.imageUrl
import com.galdavex.android.ui.main.profile.achievement.AchievementDialog

@Composable
internal fun AchievementBottomSheetContent(
    achievement: Achievement,
    viewModel: ProfileViewModel,
    bottomSheet: DialogFactory,
) {
    // This is null when the achievement has no share image, and the null is passed on to the
    // action.
    val shareImage = achievement.shareImage?.imageUrl()
    AchievementDialog(
        achievement,
        bottomSheet::dismiss,
        // The share kit with the share image and the achievement share title.
        { ShareImageAction(viewModel, shareImage).invoke() },
        // The achievement's button follows its deep link, then the modal closes.
        {
            EventFactory.handleDeeplink(achievement.details.button?.deeplinkUrl, EventSource.ACHIEVEMENT, viewModel.sessionManager)
            bottomSheet.dismissAllowingStateLoss()
        },
    )
}

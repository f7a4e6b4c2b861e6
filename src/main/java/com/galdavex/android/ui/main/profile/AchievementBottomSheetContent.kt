package com.galdavex.android.ui.main.profile

import androidx.compose.foundation.gestures.h_2
import androidx.compose.runtime.Composable

import com.galdavex.android.dto.achievement.Achievement
import com.galdavex.android.ui.main.profile.achievement.AchievementDialog
import app.webview.DialogHandle

@Composable
fun AchievementBottomSheetContent(
    achievement: Achievement,
    viewModel: ProfileViewModel,
    bottomSheet: DialogHandle,
) {
    // This is null when the achievement has no share image, and the null is passed on to the
    // action.
    val shareImage = achievement.shareImage?.resolveUrl()
    AchievementDialog(
        achievement,
        bottomSheet::dismiss,
        ShareImageAction(viewModel, shareImage),
        h_2(achievement, viewModel, bottomSheet, 8),
    )
}

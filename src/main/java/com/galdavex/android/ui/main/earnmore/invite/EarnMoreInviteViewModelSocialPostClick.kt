package com.galdavex.android.ui.main.earnmore.invite

import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.ScreenAnimation
import com.microsoft.clarity.kb.k
import com.microsoft.clarity.r5.f

suspend fun EarnMoreInviteViewModel.onSocialPostClickFlow() {
    // The social screen opens first and the stories screen is then pushed over it.
    this.router.open(Screen.ReferSocial())
    val preferences = this@onSocialPostClickFlow.preferences.getAppSettings()
    // Show the stories screen only if it has not been seen yet
    if (!f.w(k.b, preferences.seenStories)) {
        // Stories are pushed only when f.w reports k.b absent from seenStories.
        val stories = k.b
        this.router.push(Screen.Stories(stories = stories), null, ScreenAnimation.pushFromRight)
    }
}

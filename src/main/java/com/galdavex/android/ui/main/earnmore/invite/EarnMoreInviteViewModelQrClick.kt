package com.galdavex.android.ui.main.earnmore.invite

import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.ScreenAnimation
import com.microsoft.clarity.kb.j
import com.microsoft.clarity.r5.f

suspend fun EarnMoreInviteViewModel.onQrClickFlow() {
    // The QR screen opens first and the stories screen is then pushed over it.
    this.router.open(Screen.ReferQr())
    val preferences = this@onQrClickFlow.preferences.getAppSettings()
    // Show the stories screen only if it has not been seen yet
    if (!f.w(j.b, preferences.seenStories)) {
        // Stories are pushed only when f.w reports j.b absent from seenStories.
        val stories = j.b
        this.router.push(Screen.Stories(stories = stories), null, ScreenAnimation.pushFromRight)
    }
}

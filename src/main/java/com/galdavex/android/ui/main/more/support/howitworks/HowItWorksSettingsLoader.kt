/*
 * Copies settings into view-model state: logged in whenever a session exists, and the user's
 * affiliate rate, otherwise the current rate is kept.
 */
package com.galdavex.android.ui.main.more.support.howitworks

import com.galdavex.android.dto.AppSettings

internal suspend fun HowItWorksViewModel.loadSettings() {
    val settings: AppSettings = appPreferences.getSettings()
    setState(
        getState().copy(
            isLoggedIn = settings.session != null,
            rate = settings.session?.user?.affiliateRate ?: getState().rate
        )
    )
}

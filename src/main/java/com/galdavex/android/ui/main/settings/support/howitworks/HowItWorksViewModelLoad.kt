/*
 * Rebuilds state, keeping a and b, with the session user's affiliate rate (else current c) and
 * whether a session exists.
 */
package com.galdavex.android.ui.main.settings.support.howitworks

internal suspend fun HowItWorksViewModel.load() {
    val state = d()
    val isLoggedIn = preferences.load().session != null
    val session = preferences.load().session
    val affiliateRate = session?.user?.affiliateRate ?: d().c

    e(state.copy(state.a, state.b, affiliateRate, isLoggedIn))
}

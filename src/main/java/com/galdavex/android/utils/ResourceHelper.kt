package com.galdavex.android.utils

import android.content.Context
import androidx.core.os.bundleOf
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.PredefinedEvents
import com.galdavex.android.dto.SignUpType
import com.galdavex.android.manager.GrowthBookManager
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.usecase.ConfigUseCase
import com.galdavex.android.usecase.GridUseCase
import com.galdavex.android.usecase.OnboardingFeedbackUseCase
import com.galdavex.android.usecase.OnboardingUseCase
import com.galdavex.android.usecase.UserUseCase

/**
 * What the sign-in screens run once a login or sign-up has stored the session: the registration
 * event and the way into the app.
 */
class ResourceHelper internal constructor(
    private val context: Context,
    private val sessionManager: SessionManager,
    private val onboardingUseCase: OnboardingUseCase,
    private val dataStore: PreferenceStore,
    private val configUseCase: ConfigUseCase,
    private val gridUseCase: GridUseCase,
    private val userUseCase: UserUseCase,
    private val growthBookManager: GrowthBookManager,
    private val onboardingFeedbackUseCase: OnboardingFeedbackUseCase,
    private val analyticsManager: AnalyticsManager,
    private val navigationHelper: NavigationHelper,
    private val appNavigator: AppNavigator,
) {
    /**
     * Sent once per new account, with the sign-up method and the referral it came with.
     */
    fun logCompleteRegistrationEvent(method: SignUpType, label: String?) {
        AnalyticsManager.dispatchEvent(
            analyticsManager,
            PredefinedEvents("complete_registration", bundleOf("method" to method.value, "label" to label)),
        )
    }

    /**
     * Loads the signed-in user into the stored session, then posts the app's start screen.
     */
    suspend fun runAfterLogin(isUserCreated: Boolean) {
        userUseCase.getUser()
        navigationHelper.navigateToAppStart()
    }
}

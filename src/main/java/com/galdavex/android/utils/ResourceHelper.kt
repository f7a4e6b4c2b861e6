package com.galdavex.android.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.PredefinedEvents
import com.galdavex.android.dto.SignUpType
import com.galdavex.android.dto.config.AppFeature
import com.galdavex.android.manager.GrowthBookManager
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.usecase.ConfigUseCase
import com.galdavex.android.usecase.GridUseCase
import com.galdavex.android.usecase.OnboardingFeedbackUseCase
import com.galdavex.android.usecase.OnboardingUseCase
import com.galdavex.android.usecase.UserUseCase
import kotlinx.coroutines.coroutineScope

/**
 * What the sign-in screens run once a login or sign-up has stored the session: the registration
 * event and the way into the app.
 */
class ResourceHelper internal constructor(
    internal val context: Context,
    internal val sessionManager: SessionManager,
    internal val onboardingUseCase: OnboardingUseCase,
    internal val dataStore: PreferenceStore,
    internal val configUseCase: ConfigUseCase,
    internal val gridUseCase: GridUseCase,
    internal val userUseCase: UserUseCase,
    internal val growthBookManager: GrowthBookManager,
    internal val onboardingFeedbackUseCase: OnboardingFeedbackUseCase,
    internal val analyticsManager: AnalyticsManager,
    internal val navigationHelper: NavigationHelper,
    internal val appNavigator: AppNavigator,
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
     * Runs the post-login actions: loads the signed-in user, shows the onboarding screens its state
     * calls for, then posts the app's start screen.
     */
    suspend fun runAfterLogin(isUserCreated: Boolean) = coroutineScope {
        AfterSuccessLoginAction(this@ResourceHelper, isUserCreated)(this)
    }

    companion object {
        /**
         * The permissions step is shown when the feature is on and notifications or fine location
         * are not granted yet.
         */
        fun isOnboardingPermissionNeeded(context: Context, sessionManager: SessionManager): Boolean =
            sessionManager.config.isFeatureEnabled(AppFeature.ONBOARDING_PERMISSIONS) &&
                (!NotificationManagerCompat.from(context).areNotificationsEnabled() ||
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
    }
}

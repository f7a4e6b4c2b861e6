/*
 * Answers the permission view model's questions about onboarding, consent, runtime permission and
 * VPN state for the activity. Onboarding and consent follow one pattern. If the onboarding view
 * model's current state switches a step off, that step counts as done. Otherwise a stored flag
 * under a fixed key decides, and the setters write those same keys.
 */
package com.fentavio.appsprize.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.graphics.x_2
import java.lang.ref.WeakReference
import app.storage.UserStore
import viewmodel.PermissionStateProvider

class AptPermissionState(
    private val activityRef: WeakReference<AptActivity>,
    private val preferences: UserStore,
    private val activity: AptActivity
) : PermissionStateProvider {
    // Counts as done when the current state turns the step off, else uses the stored flag.
    override fun isOnboardingCompleted(): Boolean {
        val activity = activityRef.get()
        // A cleared weak reference, or a state with no value yet, falls through to the stored
        // flag.
        val currentState = activity?.onboardingViewModel?.offerFlow?.value
        if (currentState == null || currentState.onboardingEnabled) {
            // The safe cast over all turns a missing or non-Boolean entry into false instead of
            // throwing.
            return preferences.sharedPreferences
                .all["apt_onboarding"] as? Boolean
                ?: false
        }
        return true
    }

    override fun isPermissionGranted(): Boolean = x_2.b(activity.applicationContext)

    override fun setOnboardingCompleted(value: Boolean) {
        preferences.c(value, "apt_onboarding", false)
    }

    override fun isConsentGiven(): Boolean {
        val activity = activityRef.get()
        val currentState = activity?.onboardingViewModel?.offerFlow?.value
        if (currentState == null || currentState.consentEnabled) {
            return preferences.sharedPreferences
                .all["apt_consent_permission"] as? Boolean
                ?: false
        }
        return true
    }

    override fun setConsentGiven(value: Boolean) {
        preferences.c(value, "apt_consent_permission", false)
    }

    override fun isVpnActive(): Boolean {
        val connectivityManager = activity.applicationContext
            .getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        // Only the active network is checked, and the answer is false when there is no active
        // network or no capabilities.
        return connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
    }
}

package com.galdavex.android.ui.onboarding.profiling

import com.galdavex.android.network.exceptions.ProfilingAdditionalInfo

/**
 * toString prints "State" rather than the class name.
 */
data class OnboardingProfilingState(
    val profilingInfo: ProfilingAdditionalInfo
) {
    // String form uses the short state name
    override fun toString(): String = "State(profilingInfo=$profilingInfo)"
}

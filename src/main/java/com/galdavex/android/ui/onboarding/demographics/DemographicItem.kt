/*
 * Holds one requested demographic field, the value entered for it, and whether it is the current
 * step.
 */
package com.galdavex.android.ui.onboarding.demographics

import com.galdavex.android.network.exceptions.DemographicDataRequirement

data class DemographicItem(
    val requirement: DemographicDataRequirement,
    val value: String?,
    val isCurrent: Boolean,
)

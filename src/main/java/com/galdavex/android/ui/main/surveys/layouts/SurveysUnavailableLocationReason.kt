package com.galdavex.android.ui.main.surveys.layouts

/**
 * Represents the reason why location is unavailable for surveys.
 */
internal enum class SurveysUnavailableLocationReason { LOCATION_DISABLED, MISSING_PERMISSION, REJECTED_PERMISSION }

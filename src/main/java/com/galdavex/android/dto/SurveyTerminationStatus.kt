/*
 * Enumerates survey termination categories, with OTHER as the catch-all constant.
 */
package com.galdavex.android.dto

enum class SurveyTerminationStatus {
    BUYER,
    QUOTA,
    QUALIFICATION,
    SECURITY,
    OTHER,
}

/*
 * Plain enum naming why surveys can be unavailable; it carries no serialization annotation.
 */
package com.galdavex.android.dto

enum class SurveysUnavailableReason {
    VPN,
    BLOCKED_IP,
    LOCATION_MISMATCH,
    UNKNOWN
}

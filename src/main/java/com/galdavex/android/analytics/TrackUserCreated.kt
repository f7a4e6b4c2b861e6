package com.galdavex.android.analytics

/**
 * Reports a newly created account to every analytics service.
 */
fun AnalyticsManager.trackUserCreated(event: SurveyEvent) {
    AnalyticsManager.dispatchEvent(this, event)
}

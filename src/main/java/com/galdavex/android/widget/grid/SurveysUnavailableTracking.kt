package com.galdavex.android.widget.grid

import com.galdavex.android.analytics.AnalyticsEvent
import com.galdavex.android.analytics.AnalyticsManager

/** Reports an analytics event that surveys are unavailable. */
internal suspend fun trackSurveysUnavailable(analyticsManager: AnalyticsManager?) {
    // This sends the same event as empty offers, and a null manager reports nothing.
    analyticsManager?.trackEvent(AnalyticsEvent.instance)
}

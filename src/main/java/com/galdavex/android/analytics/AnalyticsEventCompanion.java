/*
 * Declares an empty final class used as AnalyticsEvent2's static Companion.
 */
package com.galdavex.android.analytics;

public final class AnalyticsEventCompanion {
}

/*
 * Declares an empty final class that serves as BundleEvent's static Companion.
 */
package com.galdavex.android.analytics;

public final class TrackedEventCompanion {
}

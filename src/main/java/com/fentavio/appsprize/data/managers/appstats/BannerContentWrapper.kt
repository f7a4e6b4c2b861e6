/*
 * Supplies the system UsageStatsManager, looked up through the tracker's context each time it is
 * invoked.
 */
package com.fentavio.appsprize.data.managers.appstats

import android.app.usage.UsageStatsManager
import android.content.Context
import usage.AppUsageTracker

internal class BannerContentWrapper(private val tracker: AppUsageTracker) : () -> UsageStatsManager {
    override fun invoke(): UsageStatsManager {
        // The cast throws if getSystemService returns null or a different type.
        return tracker.context.getSystemService(
            Context.USAGE_STATS_SERVICE) as UsageStatsManager
    }
}

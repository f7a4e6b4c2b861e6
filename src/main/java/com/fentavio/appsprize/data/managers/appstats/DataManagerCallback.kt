/*
 * Returns the UsageStatsManager system service for the held context on every invocation.
 */
package com.fentavio.appsprize.data.managers.appstats

import android.app.usage.UsageStatsManager
import android.content.Context

internal class DataManagerCallback(private val context: Context) : () -> UsageStatsManager {
    override fun invoke(): UsageStatsManager {
        // The cast fails if the lookup yields null.
        return context.getSystemService(
            Context.USAGE_STATS_SERVICE
        ) as UsageStatsManager }
}

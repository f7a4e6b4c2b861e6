/*
 * Supplies the UsageStatsManager system service, looked up through the usage source's context on
 * every call.
 */
package com.fentavio.appsprize.data.managers.appstats

import android.app.usage.UsageStatsManager
import android.content.Context
import usage.UsageStatsSource

internal class UsageSourceStatsLambda(private val source: UsageStatsSource) : () -> UsageStatsManager {
    override fun invoke(): UsageStatsManager {
        // The cast throws if the service is unavailable and null comes back.
        return source.context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
    }
}

/*
 * Logs a "carousel_viewed" analytics event for a grid item through the surveys view model's
 * analytics manager, carrying the item's type and tags.
 */
package com.galdavex.android.ui.main.surveys

import androidx.core.os.bundleOf
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.PredefinedEvents
import com.galdavex.android.dto.grid.GridItem

internal class CarouselViewedHandler(private val receiver: SurveysViewModel) {
    fun onCarouselViewed(item: GridItem) {
        // The type is the enum name lowercased. Tags are comma-joined, so tags [a, b] become
        // "a,b", and null request parameters or tags give an empty string.
        AnalyticsManager.dispatchEvent(
            receiver.analyticsManager,
            PredefinedEvents(
                "carousel_viewed",
                bundleOf(
                    "type" to item.type.name.lowercase(),
                    "tags" to (item.requestParameters?.tags ?: emptyList()).joinToString(","),
                ),
            ),
        )
    }
}

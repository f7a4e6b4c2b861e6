/*
 * Parcelable analytics events that each fix an event name and build their parameter Bundle once,
 * at construction. Only non-null properties are written, so a missing screen or modal name leaves
 * its key out of the Bundle rather than storing null.
 */
package com.galdavex.android.analytics

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

abstract class AnalyticsGeneratedEvents(
    val eventName: String,
    val params: Bundle
) : Parcelable {

    @Parcelize
    data class ScreenView(
        val screenName: String?
    ) : AnalyticsGeneratedEvents(
        eventName = "screen_view",
        params = Bundle(0).apply {
            if (screenName != null) putString("screen_name", screenName)
        }
    )

    @Parcelize
    data class ModalView(
        val modalName: String?,
        val screenName: String?
    ) : AnalyticsGeneratedEvents(
        eventName = "modal_view",
        params = Bundle(0).apply {
            if (modalName != null) putString("modal_name", modalName)
            if (screenName != null) putString("screen_name", screenName)
        }
    )

}

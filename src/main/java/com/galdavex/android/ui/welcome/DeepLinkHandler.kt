/*
 * Turns the install referrer into a referral navigation event for the session, but only when the
 * session's event flow holds no value yet. The referrer is read, wrapped as a URI query and parsed
 * into UTM parameters. It is then emitted through the session manager, and a parsed-deeplink event
 * is logged to Firebase Analytics.
 */
package com.galdavex.android.ui.welcome

import android.net.Uri

import androidx.core.os.bundleOf

import com.galdavex.android.events.AirbridgeEvent
import com.galdavex.android.events.EventNone
import com.galdavex.android.events.EventSource
import com.galdavex.android.events.ReferralNavigation

import app.navigation.UtmParams
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

internal class DeepLinkHandler(
    private val viewModel: WelcomeViewModel,
) {
    suspend fun run() {
        val deeplink = viewModel.appUtils.getInstallReferrer()
        // A null or blank referrer means there is nothing to parse, so nothing is emitted or
        // logged.
        if (deeplink.isNullOrBlank()) return

        if (viewModel.sessionManager.eventFlow.value == null) {
            // The raw referrer is appended after a fixed base URL so that it parses as that URI's
            // query string.
            val referral = UtmParams(Uri.parse("https://dashboard.example?$deeplink"))
            val event: AirbridgeEvent = ReferralNavigation(referral)
            viewModel.sessionManager.emit(event)
            // Only real events are reported as parsed deeplinks
            if (event != EventNone) {
                Firebase.analytics.logEvent(
                    "deeplink_parsed",
                    bundleOf(
                        "deeplink_event" to "Referral",
                        "deeplink_source" to EventSource.INTERNAL.value,
                    ),
                )
            }
        }
    }
}

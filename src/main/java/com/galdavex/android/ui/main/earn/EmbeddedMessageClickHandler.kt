/*
 * Handles a tap on an embedded message. The button's deeplink is opened first. Then, only if
 * Iterable is enabled, a click event is built as JSON and sent. The event carries the message id,
 * the button's analytics key, the target URL and device info, and the message id falls back to "0"
 * when metadata is missing. A JSONException while building the event is printed and the event is
 * dropped; by then the deeplink has already been opened.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dto.EmbeddedMessage
import com.galdavex.android.events.DeeplinkOpener
import com.iterable.iterableapi.g_2
import org.json.JSONException
import org.json.JSONObject

private class EmbeddedMessageClickHandler(private val receiver: EarnViewModel) : (EmbeddedMessage) -> Unit {
    override fun invoke(p0: EmbeddedMessage) {
        // This runs before the Iterable check, so navigation happens even when tracking is
        // disabled.
        DeeplinkOpener.open(p0.button?.deeplinkUrl, receiver.host)

        if (receiver.embeddedManager.isIterableEnabled) {
            val iterableApi = g_2.p
            val messageId = p0.metadata?.messageId ?: "0"
            val placementId = p0.metadata?.placementId
            val campaignId = p0.metadata?.campaignId
            val buttonIdentifier = p0.button?.analyticsKey
            val targetUrl = p0.button?.deeplinkUrl
            if (iterableApi.a()) {
                val instance = iterableApi.i
                val clickedObject = JSONObject()
                try {
                    instance.c(clickedObject)
                    clickedObject.put("messageId", messageId)
                    // With org.json, putting a null value removes the key, so a button without an
                    // analytics key or deeplink leaves that field out of the event.
                    clickedObject.put("buttonIdentifier", buttonIdentifier)
                    clickedObject.put("targetUrl", targetUrl)
                    clickedObject.put("deviceInfo", instance.m())
                    instance.v("embedded-messaging/events/click", clickedObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }
}

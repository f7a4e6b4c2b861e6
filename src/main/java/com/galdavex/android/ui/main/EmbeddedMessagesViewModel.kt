/*
 * Loads embedded messages into state and reports how the user interacts with them to the Iterable
 * SDK. Deeplinks from button clicks are always handled, but every Iterable call here runs only
 * when iterableManager.parametersSet is true. Impressions are recorded only inside an embedded
 * session, so startEmbeddedSession must come before trackImpression has any effect, and onStop
 * ends the session. A message without metadata is tracked under the id "0".
 */
package com.galdavex.android.ui.main

import androidx.lifecycle.viewModelScope
import app.ui.dialog.BaseViewModel
import com.galdavex.android.dto.embeddedmessages.EmbeddedMessage
import com.galdavex.android.events.EventFactory
import com.galdavex.android.events.EventSource
import com.galdavex.android.manager.IterableManager
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.usecase.EmbeddedMessagesUseCase
import com.iterable.iterableapi.EmbeddedImpressionData
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableEmbeddedSession
import com.iterable.iterableapi.IterableLogger
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.util.Date
import java.util.LinkedHashMap

internal class EmbeddedMessagesViewModel(
    private val sessionManager: SessionManager,
    private val iterableManager: IterableManager,
    internal val embeddedMessagesUseCase: EmbeddedMessagesUseCase
) : BaseViewModel<EmbeddedMessagesState>(
    initialState = EmbeddedMessagesState(
        embeddedMessages = null,
        isLoading = false
    )
) {

    fun fetchEmbeddedMessages() {
        // Fetching runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            fetchEmbeddedMessagesBody()
        }
    }

    fun trackButtonClick(embeddedMessage: EmbeddedMessage) {
        // The deeplink is handled before the Iterable check, so the button still navigates when
        // Iterable parameters are not set.
        EventFactory.handleDeeplink(
            link = embeddedMessage.button?.deeplinkUrl,
            eventSource = EventSource.EMBEDDED_MESSAGE,
            sessionManager = sessionManager
        )
        if (iterableManager.parametersSet) {
            val iterableApi = IterableApi.getInstance()
            val messageId = embeddedMessage.metadata?.messageId ?: "0"
            val buttonIdentifier = embeddedMessage.button?.analyticsKey
            val targetUrl = embeddedMessage.button?.deeplinkUrl
            // Reports the click to Iterable once the SDK is initialized
            if (iterableApi.checkSDKInitialization()) {
                val apiClient = iterableApi.apiClient
                val requestJson = JSONObject()
                // org.json drops a key whose put value is null, so a button with no analytics key
                // or deeplink sends the request without that field. A JSONException is printed,
                // and the click is then not sent.
                try {
                    apiClient.addEmailOrUserIdToJson(requestJson)
                    requestJson.put("messageId", messageId)
                    requestJson.put("buttonIdentifier", buttonIdentifier)
                    requestJson.put("targetUrl", targetUrl)
                    requestJson.put("deviceInfo", apiClient.getDeviceInfoJson())
                    apiClient.sendPostRequest("embedded-messaging/events/click", requestJson)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun trackImpression(embeddedMessage: EmbeddedMessage, isVisible: Boolean) {
        // Without a started session, both visible and hidden calls do nothing.
        if (iterableManager.parametersSet && IterableApi.getInstance().embeddedManager.embeddedSessionManager.session.start != null) {
            val embeddedSessionManager = IterableApi.getInstance().embeddedManager.embeddedSessionManager
            val metadata = embeddedMessage.metadata
            val messageId = metadata?.messageId ?: "0"
            val impressions = embeddedSessionManager.impressions
            // Becoming visible reuses the impression stored under this message id or creates one,
            // with placement 0 when metadata is missing. It then resets the impression's start to
            // now, so each visible call restarts the timing.
            if (isVisible) {
                val placementId = metadata?.placementId ?: 0L
                var impression = impressions[messageId]
                if (impression == null) {
                    impression = EmbeddedImpressionData(messageId, placementId)
                    impressions[messageId] = impression
                }
                impression.start = Date()
                return
            }
            // Becoming hidden needs an impression that has a start time. Otherwise a warning is
            // logged and nothing is counted. When both exist, the SDK adds one display and the
            // elapsed time to the impression.
            val impression = impressions[messageId]
            if (impression == null) {
                IterableLogger.w("EmbeddedSessionManager", "onMessageImpressionEnded: impressionData not found")
                return
            }
            if (impression.start == null) {
                IterableLogger.w("EmbeddedSessionManager", "onMessageImpressionEnded: impressionStarted is null")
                return
            }
            embeddedSessionManager.updateDisplayCountAndDuration(impression)
        }
    }

    fun startEmbeddedSession() {
        if (iterableManager.parametersSet) {
            // A session that has already started is kept unchanged, so repeated calls do not reset
            // its start time.
            if (IterableApi.getInstance().embeddedManager.embeddedSessionManager.session.start != null) {
                return
            }
            val embeddedSessionManager = IterableApi.getInstance().embeddedManager.embeddedSessionManager
            if (embeddedSessionManager.session.start != null) {
                IterableLogger.w("EmbeddedSessionManager", "Embedded session started twice")
                return
            }
            // The new session starts now, and its other two fields are null.
            embeddedSessionManager.session = IterableEmbeddedSession(Date(), null, null)
        }
    }

    /** The screen stopped (OffersSideEffectAction kind 3): the embedded session ends. */
    fun onStop() {
        if (iterableManager.parametersSet) {
            // Ending the session lets the next startEmbeddedSession call begin a fresh one.
            IterableApi.getInstance().embeddedManager.embeddedSessionManager.endSession()
        }
    }
}

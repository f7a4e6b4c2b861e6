package com.galdavex.android.ui.main

import androidx.compose.foundation.text.input.internal.n_2
import androidx.lifecycle.viewModelScope
import app.ui.dialog.BaseViewModel
import com.galdavex.android.dto.embeddedmessages.EmbeddedMessage
import com.galdavex.android.events.EventFactory
import com.galdavex.android.events.EventSource
import com.galdavex.android.manager.IterableManager
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.usecase.EmbeddedMessagesUseCase
import com.iterable.iterableapi.a_2
import com.iterable.iterableapi.h_2
import com.iterable.iterableapi.w_2
import kotlinx.coroutines.launch
import logging.Logger
import org.json.JSONException
import org.json.JSONObject
import java.util.Date
import java.util.LinkedHashMap

internal class EmbeddedMessagesViewModel(
    private val sessionManager: SessionManager,
    private val iterableManager: IterableManager,
    private val embeddedMessagesUseCase: EmbeddedMessagesUseCase
) : BaseViewModel<EmbeddedMessagesState>(
    initialState = EmbeddedMessagesState(
        embeddedMessages = null,
        isLoading = false
    )
) {

    /**
     * On failure only the loading flag is cleared, so earlier messages stay, or null if none
     * loaded.
     */
    fun fetchEmbeddedMessages() {
        viewModelScope.launch {
            setState { copy(isLoading = true) }
            embeddedMessagesUseCase()
                .fold(
                    {
                        setState { copy(isLoading = false) }
                    },
                    {
                        setState { copy(isLoading = false, embeddedMessages = it) }
                    }
                )
        }
    }

    /**
     * The deeplink is always handled; the click is reported only when the manager is initialized.
     */
    fun trackButtonClick(embeddedMessage: EmbeddedMessage) {
        EventFactory.handleDeeplink(
            url = embeddedMessage.button?.deeplinkUrl,
            eventSource = EventSource.EMBEDDED_MESSAGE,
            sessionManager = sessionManager
        )
        if (iterableManager.isInitialized == true) {
            val iterableApi = h_2.p
            // A missing message id falls back to "0", so such messages share one id.
            val messageId = embeddedMessage.metadata?.messageId ?: "0"
            val buttonIdentifier = embeddedMessage.button?.analyticsKey
            val targetUrl = embeddedMessage.button?.deeplinkUrl
            // Reports the click to Iterable once the SDK is initialized
            if (iterableApi.a()) {
                val apiClient = iterableApi.i
                val requestJson = JSONObject()
                try {
                    apiClient.e(requestJson)
                    requestJson.put("messageId", messageId)
                    requestJson.put("buttonIdentifier", buttonIdentifier)
                    requestJson.put("targetUrl", targetUrl)
                    requestJson.put("deviceInfo", apiClient.z())
                    apiClient.K("embedded-messaging/events/click", requestJson)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Runs only when the manager is initialized and passes the same session check
     * startEmbeddedSession uses to return early.
     */
    fun trackImpression(embeddedMessage: EmbeddedMessage, isVisible: Boolean) {
        if (iterableManager.isInitialized == true && (h_2.p.f().e.b as w_2).a != null) {
            val embeddedSessionManager = h_2.p.f().e
            val metadata = embeddedMessage.metadata
            val messageId = metadata?.messageId ?: "0"
            @Suppress("UNCHECKED_CAST")
            val impressions = embeddedSessionManager.a as LinkedHashMap<String, a_2>
            // One impression is kept per message id; every visible call restamps its start time,
            // so the latest sighting wins.
            if (isVisible) {
                val placementId = metadata?.placementId ?: 0L
                var impression = impressions[messageId]
                if (impression == null) {
                    impression = a_2(messageId, placementId)
                    impressions[messageId] = impression
                }
                impression.e = Date()
                return
            }
            // Hiding a message that was never recorded, or never stamped, only logs a warning.
            val impression = impressions[messageId]
            if (impression == null) {
                Logger.warn("EmbeddedSessionManager", "onMessageImpressionEnded: impressionData not found")
                return
            }
            if (impression.e == null) {
                Logger.warn("EmbeddedSessionManager", "onMessageImpressionEnded: impressionStarted is null")
                return
            }
            n_2.O(impression)
        }
    }

    /**
     * Does nothing before initialization; a second call while a session exists returns without
     * replacing it.
     */
    fun startEmbeddedSession() {
        if (iterableManager.isInitialized == true) {
            if ((h_2.p.f().e.b as w_2).a != null) {
                return
            }
            val embeddedSessionManager = h_2.p.f().e
            if ((embeddedSessionManager.b as w_2).a != null) {
                Logger.warn("EmbeddedSessionManager", "Embedded session started twice")
                return
            }
            // The new session object is stamped with the current time.
            embeddedSessionManager.b = w_2(Date())
        }
    }
}

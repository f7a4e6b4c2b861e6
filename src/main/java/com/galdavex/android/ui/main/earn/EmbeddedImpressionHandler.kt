/*
 * Records when an embedded message starts and stops being visible, using a shared impressions map
 * keyed by message id. The Boolean argument picks the branch. True stores a new entry or reuses
 * the existing one, then stamps its start time. False looks the entry up and ends it. A start must
 * come before the matching end for the same id, or the end is only logged and dropped. Nothing
 * happens when the embedded manager reports Iterable as disabled, or when the session value
 * checked first is null.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dto.EmbeddedMessage
import com.iterable.iterableapi.a_2
import com.iterable.iterableapi.g_2
import embedded.EmbeddedSessionManager
import logging.Logger
import java.util.Date

private class EmbeddedImpressionHandler(private val receiver: EarnViewModel) : (EmbeddedMessage, Boolean) -> Unit {
    override fun invoke(p0: EmbeddedMessage, p1: Boolean) {
        if (receiver.embeddedManager.isIterableEnabled && g_2.p.f().e.session.a != null) {
            if (p1) { // impression started
                val embeddedSessionManager = g_2.p.f().e
                // A message without metadata falls back to id "0", so all such messages share one
                // impression entry.
                val messageId = p0.metadata?.messageId ?: "0"
                val placementId = p0.metadata?.placementId ?: 0L
                var impressionData = embeddedSessionManager.impressions[messageId]
                // Reusing an existing entry means a repeated start for the same id only moves its
                // start time forward instead of adding a second entry.
                if (impressionData == null) {
                    impressionData = a_2(messageId, placementId)
                    embeddedSessionManager.impressions[messageId] = impressionData
                }
                impressionData.e = Date()
            } else { // impression ended
                val embeddedSessionManager = g_2.p.f().e
                val messageId = p0.metadata?.messageId ?: "0"
                val impressionData = embeddedSessionManager.impressions[messageId]
                if (impressionData == null) {
                    Logger.log("EmbeddedSessionManager", "onMessageImpressionEnded: impressionData not found")
                } else if (impressionData.e == null) {
                    Logger.log("EmbeddedSessionManager", "onMessageImpressionEnded: impressionStarted is null")
                } else {
                    EmbeddedSessionManager.endImpression(impressionData)
                }
            }
        }
    }
}

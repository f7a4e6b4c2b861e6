/*
 * Builds a lambda that formats a millisecond duration held in Compose state as hours, minutes and
 * seconds, reading the latest value on each call.
 */
package com.fentavio.appsprize.ui.content.campaign.offer

import androidx.compose.runtime.State
import java.util.concurrent.TimeUnit

fun OfferCountdownFormatter(elapsedState: State<Long>): () -> String {
    return {
        val elapsed = elapsedState.value
        // A zero or negative duration shows as all zeros.
        if (elapsed <= 0L) {
            "00:00:00"
        } else {
            // Hours do not wrap, so 90,061,000 ms shows as 25:01:01.
            val hours = TimeUnit.MILLISECONDS.toHours(elapsed)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(elapsed) % 60
            val seconds = TimeUnit.MILLISECONDS.toSeconds(elapsed) % 60
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        }
    }
}

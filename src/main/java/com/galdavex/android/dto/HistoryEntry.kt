/*
 * Shared contract for history items, each exposing its creation instant.
 */
package com.galdavex.android.dto

import java.time.Instant

interface HistoryEntry {
    val dateCreated: Instant
}

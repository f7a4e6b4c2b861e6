/*
 * Serializable balance stat with title, value text and optional click action.
 */
package com.galdavex.android.dto.balance

import es.ClickAction
import kotlinx.serialization.Serializable

@Serializable
internal data class BalanceStatsItem(
    val title: String,
    val value: String,
    val onClick: ClickAction? = null
)

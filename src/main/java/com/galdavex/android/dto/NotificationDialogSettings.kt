/*
 * Serializable dialog state; false and 0 apply when a field is absent.
 */
package com.galdavex.android.dto

import kotlinx.serialization.Serializable

@Serializable
data class NotificationDialogSettings(
    val isDialogForbidden: Boolean = false,
    val displayedAt: Long = 0,
)

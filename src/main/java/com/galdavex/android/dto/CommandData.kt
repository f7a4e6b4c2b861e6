/*
 * Optional URL and campaign ID carried as a command's payload.
 */
package com.galdavex.android.dto

import kotlinx.serialization.Serializable

@Serializable
data class CommandData(
    val url: String? = null,
    val campaignId: String? = null
)

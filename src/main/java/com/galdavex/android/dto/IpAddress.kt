/*
 * Wraps a single IP address string read from a JSON object keyed ip.
 */
package com.galdavex.android.dto

import kotlinx.serialization.Serializable

@Serializable
data class IpAddress(
  val ip: String
)

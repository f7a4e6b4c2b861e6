package com.galdavex.android.dto.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Wheel settings of the app configuration: spinLimit is the number of seconds the fetched wheels
 * are served from the cache.
 */
@Serializable
@Parcelize
data class WheelSettings(
    val spinLimit: Int = 10
) : Parcelable

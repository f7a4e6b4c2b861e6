/*
 * Describes the device for requests. The short constructor fills make and model from Android's
 * Build.BRAND and Build.MODEL.
 */
package app.campaign

import android.os.Build
import kotlinx.serialization.Serializable

@Serializable
data class DeviceProperties(
    val locale: String,
    val country: String?,
    val make: String,
    val model: String,
    val os: Map<String, String>
) {
    constructor(locale: String, country: String?, os: Map<String, String>) : this(locale, country, Build.BRAND, Build.MODEL, os)
}

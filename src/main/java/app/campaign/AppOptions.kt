/*
 * Serializable pair of nullable app settings and offerwall options.
 */
package app.campaign

import kotlinx.serialization.Serializable

@Serializable
internal data class AppOptions(
    val appSettings: AppSettings2?,
    val offerwallOptions: AppOfferwallSettings?
)

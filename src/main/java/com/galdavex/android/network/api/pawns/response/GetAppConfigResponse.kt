/*
 * Decodes the app configuration payload into optional maintenance, update, defaults and splash
 * sections plus disabled feature names.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys still decode.
 */
@Serializable
data class GetAppConfigResponse(
    val maintenance: AppConfigMaintenanceResponse? = null,
    val update: AppConfigUpdateResponse? = null,
    val defaults: AppConfigDefaultsResponse? = null,
    val splash: AppConfigSplashResponse? = null,
    @SerialName("disabled") val disabledFeatures: List<String>? = null,
)

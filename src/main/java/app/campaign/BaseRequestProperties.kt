/*
 * Bundles the user, device, app, app-user and option blocks with an sdk version, a platform and a
 * request timestamp. Encoding goes through BaseRequestPropertiesSerializer.
 */
package app.campaign

import kotlinx.serialization.Serializable

@Serializable(with = BaseRequestPropertiesSerializer::class)
data class BaseRequestProperties(
    val userProperties: UserProperties,
    val deviceProperties: DeviceProperties,
    val appProperties: AppProperties,
    val appUserProperties: AppUserProperties,
    val options: AppOptions,
    val sdkVersion: String,
    val platform: String,
    val requestTimestamp: Long,
) {
    /**
     * Fixes sdkVersion to "2.3.1" and platform to "android", so callers supply only the five
     * blocks and the timestamp.
     */
    constructor(
        userProperties: UserProperties,
        deviceProperties: DeviceProperties,
        appProperties: AppProperties,
        appUserProperties: AppUserProperties,
        options: AppOptions,
        requestTimestamp: Long,
    ) : this(userProperties, deviceProperties, appProperties, appUserProperties, options, "2.3.1", "android", requestTimestamp)
}

/*
 * Carries an optional identifier string together with its limit-ad-tracking flag.
 */
package co.ab180.airbridge.core.collecting.advertisementid.dto

internal data class IdentifierInfoDto(
    val uuid: String?,
    val limitAdTracking: Boolean
)

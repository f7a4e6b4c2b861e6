/*
 * Immutable pair of an advertising ID and its limit-ad-tracking flag.
 */
package co.ab180.airbridge.core.thirdparty.huawei.identifier

data class AdvertisingInfo(val id: String, val limitAdTrackingEnabled: Boolean)

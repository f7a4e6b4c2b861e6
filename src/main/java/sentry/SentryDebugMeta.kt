/*
 * Serializes one of two shapes: the constructor taking a string yields {"formatted": text}, while
 * the no-argument constructor yields an sdk_info block plus a fixed proguard image entry.
 */
package sentry

import cache.ViewFlagCache
import org.json.JSONArray
import org.json.JSONObject

internal class SentryDebugMeta private constructor(
    private val requisitesLoaded: String?,
    private val sdkInfo: ViewFlagCache?
) : JsonSerializable {
    constructor() : this(requisitesLoaded = null, sdkInfo = ViewFlagCache(1))

    constructor(
        formatted: String
    ) : this(requisitesLoaded = formatted, null)

    override fun toJson(): JSONObject {
        return if (sdkInfo == null) {
            JSONObject()
                .put("formatted", requisitesLoaded)
        } else {
            JSONObject()
                .put("sdk_info", JSONObject().apply {
                    put("sdk_name", "android")
                    put("version_major", sdkInfo.values[0].toInt())
                    put("version_minor", sdkInfo.values[1].toInt())
                    // The first three values must parse as integers once "-beta" is stripped from
                    // the third, so "3", "1", "0-beta" give 3, 1 and 0; any other text throws
                    // NumberFormatException.
                    put("version_patchlevel", sdkInfo.values[2].replace("-beta", "").toInt())
                })
                .put("images", JSONArray().put(JSONObject()
                    .put("uuid", "3ffecef0-8f83-3cfd-9491-7484428ae2af")
                    .put("type", "proguard")
                ))
        }
    }
}

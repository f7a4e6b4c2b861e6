/*
 * Builds a JSONObjectEx from the map, skipping entries with a non-String key or null value and
 * converting values through JSONTo.
 */
package co.ab180.airbridge.core.common.extension

import co.ab180.airbridge.core.common.parser.json.JSONObjectEx
import co.ab180.airbridge.core.common.parser.json.JSONTo
import org.json.JSONObject

fun Map<*, *>.toJSONObject(): JSONObject {
    val jsonObject = JSONObjectEx()

    for ((k, v) in entries) {
        if (k !is String || v == null) continue
        jsonObject.put(k, JSONTo.convertTo(v))
    }

    return jsonObject
}

/*
 * Wraps a pair as a JSON object with keys "first" and "second", returning an empty object when
 * first isn't a String or second is null.
 */
package co.ab180.airbridge.core.common.extension

import co.ab180.airbridge.core.common.parser.json.JSONObjectEx
import co.ab180.airbridge.core.common.parser.json.JSONTo
import org.json.JSONObject

fun Pair<*, *>.toJSONObject(): JSONObject {
    val jsonObject = JSONObjectEx()

    val first = first
    val second = second

    if (first !is String || second == null) return jsonObject

    jsonObject.put("first", first)
    jsonObject.put("second", JSONTo.convertTo(second))

    return jsonObject
}

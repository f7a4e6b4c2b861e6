/*
 * Holds one buffer of recorded screen entries, session actions and pending tags. Helpers read the
 * entry list, and a static helper turns actions into JSON objects appended to a given array.
 */
package app.tracking

import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class EventBuffer {
    var elapsedTime: Float = 0f
    var currentTag: String? = null
    var eventJson: JSONArray = JSONArray()
    var paramJson: JSONArray = JSONArray()
    val entries: ArrayList<ScreenEntry> = ArrayList()
    val sessionEvents: ArrayList<InboxAction> = ArrayList()
    val pendingTags: ArrayList<InboxAction> = ArrayList()

    /**
     * Returns "" when no entry exists.
     */
    fun getLastTag(): String {
        if (entries.isNotEmpty()) {
            return entries[entries.size - 1].tag
        }
        return ""
    }

    /**
     * Duplicate tags collapse according to ScreenTag's equality.
     */
    fun getUniqueTags(): HashSet<ScreenTag> {
        val set = HashSet<ScreenTag>()
        for (entry in entries) {
            set.add(ScreenTag(entry.tag))
        }
        return set
    }

    fun countTrackedEvents(): Int {
        var count = 0
        for (entry in entries) {
            for (gesture in entry.gestures) {
                // Counts every gesture whose type is not 2, 3, 4, 5 or 10. For example, gesture
                // types 1, 3 and 7 give a count of 2.
                if (gesture.type() != 10 && gesture.type() != 3 && gesture.type() != 4 && gesture.type() != 5 && gesture.type() != 2) {
                    count++
                }
            }
        }
        return count
    }

    companion object {
        @JvmStatic
        fun appendEventsJson(source: ArrayList<InboxAction>, target: JSONArray) {
            try {
                for (action in source) {
                    val obj = JSONObject()
                    val p = action.params
                    obj.put("name", action.name)
                    // Rounds to three decimals before storing, so 1.23456 becomes "1.235" and then
                    // 1.235f. Locale.ENGLISH keeps the decimal point that toFloat can parse.
                    obj.put("time", String.format(Locale.ENGLISH, "%.3f", action.time).toFloat())
                    obj.put("screen", action.screen)
                    if (action.internal) {
                        obj.put("internal", true)
                    }
                    obj.put("params", JSONObject(p))
                    target.put(obj)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}

/*
 * Holds one immutable log record. toString produces its JSON payload, adding a fixed platform
 * value and SDK version plus the device model and OS release from Build. hashCode and equals
 * combine the constructor fields, and the Build values read the same statics for every instance.
 */
package app.tracking

import android.os.Build
import org.json.JSONObject

class LogEvent(private val date: String, private val tag: String, private val deviceId: String, private val logLevel: String, private val timeline: Float, private val screen: String, private val eventName: String, private val sessionId: String, private val params: JSONObject, private val time: Long, private val appVersion: String, private val bundleId: String) {
    /**
     * Folds each value with a multiplier of 31 in a fixed order. The constant and Build terms are
     * the same for all events on one device, so only the fields separate hashes.
     */
    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + logLevel.hashCode()
        result = 31 * result + java.lang.Float.hashCode(timeline)
        result = 31 * result + screen.hashCode()
        result = 31 * result + eventName.hashCode()
        result = 31 * result + sessionId.hashCode()
        // org.json's JSONObject keeps identity equality, so equal events must share the same
        // params instance.
        result = 31 * result + params.hashCode()
        result = 31 * result + time.hashCode()
        // platform
        result = 31 * result + 1.hashCode()
        result = 31 * result + "3.7.1".hashCode()
        result = 31 * result + Build.VERSION.RELEASE.hashCode()
        result = 31 * result + Build.MODEL.hashCode()
        result = 31 * result + appVersion.hashCode()
        result = 31 * result + bundleId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LogEvent) {
            return false
        }
        // compareTo treats NaN timelines as equal and 0.0 and -0.0 as different. Each Build term
        // compares a static with itself, so only the listed fields decide.
        return date == other.date && tag == other.tag && deviceId == other.deviceId && logLevel == other.logLevel && timeline.compareTo(other.timeline) == 0 && screen == other.screen && eventName == other.eventName && sessionId == other.sessionId && params == other.params && time == other.time && Build.VERSION.RELEASE == Build.VERSION.RELEASE && Build.MODEL == Build.MODEL && appVersion == other.appVersion && bundleId == other.bundleId
    }

    override fun toString(): String {
        // The JSON keys differ from the field names: deviceId becomes "deviceID", sessionId
        // becomes "sessionID" and bundleId becomes "bundleIdentifier".
        return JSONObject().apply {
            put("date", date)
            put("timeline", timeline)
            put("logLevel", logLevel)
            put("tag", tag)
            put("params", params)
            put("deviceID", deviceId)
            put("sessionID", sessionId)
            put("screen", screen)
            put("platform", 1)
            put("sdkVersion", "3.7.1")
            put("deviceModel", Build.MODEL)
            // The qualifier makes the name resolve to the event's field inside the apply receiver.
            put("time", this@LogEvent.time)
            put("appVersion", appVersion)
            put("os", Build.VERSION.RELEASE)
            put("bundleIdentifier", bundleId)
        }.toString()
    }
}

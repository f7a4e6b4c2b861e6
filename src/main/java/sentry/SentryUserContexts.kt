/*
 * Serializes either the contexts block or the user block of an event, chosen by the private type
 * set in the constructor.
 */
package sentry

import io.privonor.sdk.internal.DeviceInfo
import org.json.JSONObject

// type 0 serializes the device/os/app contexts, type 1 the user
internal class SentryUserContexts private constructor(private val type: Int) : JsonSerializable {
    /**
     * Only type 0 uses these three, and each must be assigned before toJson or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var device: DeviceContext

    lateinit var os: QuestsLotterySyndicateCreator

    lateinit var app: CommunityPokeOnboardingCreator

    private var id: String? = null

    private var username: String? = null

    private lateinit var others: HashMap<String, String>

    constructor() : this(0)

    constructor(deviceInfo: DeviceInfo) : this(1) {
        // The id comes from preference key "f" and the username from "c"; a missing key or a
        // stored value of another type both yield "unknown".
        id = try {
            deviceInfo.storage.preferences().getString("f", "unknown")
        } catch (e: ClassCastException) {
            e.printStackTrace()
            "unknown"
        }
        username = try {
            deviceInfo.storage.preferences().getString("c", "unknown")
        } catch (e: ClassCastException) {
            e.printStackTrace()
            "unknown"
        }
        others = HashMap()
    }

    override fun toJson(): JSONObject {
        if (type == 0) {
            val userContextJson = JSONObject()
                .put("device", device.toJson())
                .put("os", os.toJson())
                .put("app", app.toJson())
            return userContextJson
        }
        val userJson = JSONObject()
            .put("id", id)
            .put("username", username)
        // Extra user fields are copied as they are; the map starts empty.
        for ((key, value) in others) {
            userJson.put(key, value)
        }
        return userJson
    }
}

package ai.belnovio.sdk.data.local.preferences

import androidx.datastore.preferences.core.MutablePreferences
import org.json.JSONObject

/**
 * Extension function to save session data to DataStore.
 *
 * This serializes the SessionData object to a JSON string and stores it in
 * the DataStore preferences under the SESSION key.
 *
 * The session data includes:
 * - Session ID and project ID
 * - Environment type
 * - Expiration timestamp
 * - Status of all data collectors
 */
internal fun MutablePreferences.saveSession(sessionData: SessionData) {
    val jsonRoot = JSONObject()
    jsonRoot.put("sessionId", sessionData.sessionId)
    jsonRoot.put("projectId", sessionData.projectId)
    // The environment is stored as its value string, not the enum name.
    jsonRoot.put("env", sessionData.env.value)
    jsonRoot.put("expiration", sessionData.expiration)

    val statusObject = JSONObject()
    statusObject.put("PlayIntegrity", sessionData.status.playIntegrity.name)
    statusObject.put("NativeDataCollection", sessionData.status.nativeDataCollection.name)
    // Collector states are stored by enum name, so renaming an enum constant makes previously
    // saved sessions unreadable to code that maps names back.
    statusObject.put("TouchDataCollection", sessionData.status.touchDataCollection.name)

    jsonRoot.put("status", statusObject)

    val jsonString = jsonRoot.toString()
    // Assigning overwrites any earlier session, keeping one stored session.
    this[PreferencesKeys.SESSION] = jsonString
}

/*
 * Holds an fid and authToken, either possibly null, compared by value.
 */
package firebase

internal data class FirebaseInstallationId(
        val fid: String?,
        val authToken: String?
)

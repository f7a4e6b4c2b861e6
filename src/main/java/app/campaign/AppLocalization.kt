/*
 * Serializable string-to-string map that defaults to empty when the field is absent.
 */
package app.campaign

import kotlinx.serialization.Serializable

@Serializable
internal data class AppLocalization(
    val resource: Map<String, String> = emptyMap()
)

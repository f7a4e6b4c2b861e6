/*
 * Bundles a session id, a Long timestamp and custom key-value pairs.
 */
package app.event

internal data class EventMetadata(
    val sessionId: String,
    val timestamp: Long,
    val additionalCustomKeys: Map<String, Any>,
)

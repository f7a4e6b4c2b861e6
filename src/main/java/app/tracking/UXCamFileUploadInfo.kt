/*
 * Immutable record pairing a file extension with its response key and content type.
 */
package app.tracking

internal data class UXCamFileUploadInfo(
    val extension: String,
    val responseJsonKey: String,
    val contentType: String
)

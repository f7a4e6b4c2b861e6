/*
 * Holds an upload's content type, form parameters, target URL and expected success status; the
 * second constructor just takes the same values in another order.
 */
package app.tracking

import org.json.JSONObject

data class FileUploadPayload(
    val contentType: String,
    val params: JSONObject,
    val url: String,
    val successActionStatus: String
) {
    constructor(
        contentType: String,
        url: String,
        successActionStatus: String,
        params: JSONObject
    ) : this(contentType, params, url, successActionStatus)
}

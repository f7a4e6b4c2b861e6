package ai.belnovio.sdk.helpers.webview

import androidx.annotation.Keep
import unnamed.xy6

/**
 * Kept so the JSON field names bound by the annotations survive shrinking.
 */
@Keep
data class WebViewData(
    @xy6("packageName") val packageName: String,
    @xy6("version") val version: String?,
)

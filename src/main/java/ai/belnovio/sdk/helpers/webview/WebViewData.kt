/*
 * Gson-mapped pair of a package name and an optional version, kept through shrinking by @Keep.
 */
package ai.belnovio.sdk.helpers.webview

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WebViewData(
    @SerializedName("packageName") val packageName: String,
    @SerializedName("version") val version: String?,
)

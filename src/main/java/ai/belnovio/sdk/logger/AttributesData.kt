/*
 * Gson-mapped platform and version pair, both required, kept through shrinking by @Keep.
 */
package ai.belnovio.sdk.logger

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AttributesData(
    @SerializedName("platform") val platform: String,
    @SerializedName("version") val version: String
)

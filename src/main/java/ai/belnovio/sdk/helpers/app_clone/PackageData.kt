package ai.belnovio.sdk.helpers.app_clone

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Represents data related to an installed package.
 */
@Keep
data class PackageData(
    @SerializedName("packageName") val packageName: String,
    @SerializedName("firstInstallTime") val firstInstallTime: Long,
    @SerializedName("lastUpdateTime") val lastUpdateTime: Long
)

package ai.belnovio.sdk.helpers.app_clone

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Represents detailed information about the app's installation directory, installed packages, and errors.
 */
@Keep
data class AppCloningData(
    @SerializedName("installedPackages") val installedPackages: List<PackageData>?,
    @SerializedName("fileDirectory") val fileDirectory: String,
    @SerializedName("dotCountInFileDir") val dotCountInFileDir: Int,
    @SerializedName("errorMessage") val errorMessage: String? = null
)

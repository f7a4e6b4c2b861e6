package ai.belnovio.sdk.helpers.app_set_id

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Data class representing the App Set ID and its scope.
 *
 * @property scope The scope of the App Set ID.
 * @property id The App Set ID.
 */
@Keep
data class AppSetIdData(
    @SerializedName("scope")
    val scope: Int,

    @SerializedName("id")
    val id: String
)

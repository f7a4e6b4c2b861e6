package ai.belnovio.sdk.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Response data from the API.
 * @property status the status of the event. If the status is "ok", ignoring case, the request has succeeded.
 */
@Keep
data class ResponseData(
    @SerializedName("status")
    val status: String,
) {
    /**
     * lowercase() uses the invariant locale, so "OK" and "Ok" also count as success on any device.
     */
    val isSuccess
        get() = status.lowercase() == "ok"
}

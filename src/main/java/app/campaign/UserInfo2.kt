package app.campaign

import kotlinx.serialization.Serializable
import kotlin.math.ceil
import kotlin.math.floor

@Serializable
data class UserInfo2(
    val factor: Float? = null,
    val promotion: Promotion? = null,
) {
    // Rounded to one decimal: down below 1, up from 1 on
    val roundedFactor: Float? = factor?.let {
        // For example, 0.97 gives 0.9, 1.02 gives 1.1, and 1.0 stays 1.0.
        if (it < 1) floor(it*10)/10 else ceil(it*10)/10
    }

    override fun toString(): String = "UserInfo(factor=$factor, promotion=$promotion)"
}

/*
 * Describes a serializable time-based reward level whose duration is read from the seconds key.
 * Transient fields hold the derived milliseconds, the claim state and a fallback multiplier.
 */
package app.campaign

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.util.concurrent.TimeUnit

@Serializable
@SerialName("com.fentavio.appsprize.data.entity.TimeConfig")
data class TimeConfig(
    val level: Int = 0,
    @SerialName("seconds")
    val time: Int = 0,
    val points: Float = 0F,
    val currency: String = "",
    var multiplier: Float? = null
) {

    @Transient
    val timeMillis = TimeUnit.SECONDS.toMillis(time.toLong())

    @Transient
    var claimed: Boolean = false

    @Transient
    internal var defaultMultiplier: Float? = null

    /**
     * Uses the explicit multiplier, then defaultMultiplier, then 1; for example, 10 points with
     * only defaultMultiplier 1.5 gives 15.
     */
    fun getTotalPoints(): Float {
        return points * (multiplier ?: defaultMultiplier ?: 1F)
    }
}

package app.campaign

import com.fentavio.appsprize.data.entity.RewardType
import kotlin.math.ceil

/**
 * Keeps the constant level values, and the defined rounding method.
 */

object RewardRounding {
    val levels = intArrayOf(1,2,3,4)
    /**
     * Decimal keeps the value unchanged; Ceil rounds up, so 2.1 becomes 3.0.
     */
    fun applyRounding(value : Float, type: RewardType): Float {
        return when(type) {
            RewardType.Decimal -> value
            RewardType.Ceil -> ceil(value)
        }
    }
}

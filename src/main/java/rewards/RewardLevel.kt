/*
 * Value record pairing a level number with a Float points amount and currency.
 */
package rewards

data class RewardLevel(
    val level: Int,
    val points: Float,
    val currency: String
)

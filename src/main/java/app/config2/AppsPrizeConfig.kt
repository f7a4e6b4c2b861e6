/*
 * Holds the identifiers, optional profile fields and style for an AppsPrize setup. Its hashCode
 * and toString also cover a fixed token and four fields printed as null that are not properties
 * here, so the two methods must change together if those printed fields change.
 */
package app.config2

import app.prize.AppsPrizeStyleConfig

data class AppsPrizeConfig(
    val advertisingId: String,
    val userId: String,
    val country: String?,
    val language: String?,
    val gender: String?,
    val age: Int?,
    val style: AppsPrizeStyleConfig,
) {
    override fun hashCode(): Int {
        // The seed and the larger multiplier account for the fixed token and the always-null fields
        var result = (-449116970 + advertisingId.hashCode()) * 31
        result = (result + userId.hashCode()) * 31
        result = (result + (country?.hashCode() ?: 0)) * 31
        result = (result + (language?.hashCode() ?: 0)) * 31
        result = (result + (gender?.hashCode() ?: 0)) * 31
        // 923521 is 31 to the fourth power: one step for age plus three for uaChannel, uaNetwork
        // and adPlacement, which hash as 0 between age and style.
        result = (result + (age?.hashCode() ?: 0)) * 923521
        // The final multiply by 31 is the step for theme, which comes after style and adds 0.
        return (style.hashCode() + result) * 31
    }

    override fun toString(): String {
        return "AppsPrizeConfig(" +
            "token=YOUR_APPSPRIZE_TOKEN, " +
            "advertisingId=$advertisingId, " +
            "userId=$userId, " +
            "country=$country, " +
            "language=$language, " +
            "gender=$gender, " +
            "age=$age, " +
            "uaChannel=null, " +
            "uaNetwork=null, " +
            "adPlacement=null, " +
            "style=$style, " +
            "theme=null" +
            ")"
    }
}

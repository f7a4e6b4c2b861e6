/*
 * Value record for one prize notification; iconUrl and timestamp may be null.
 */
package rewards

data class AppsPrizeNotification(
        val id: Int,
        val campaignId: Int,
        val appName: String,
        val description: String,
        val hasRead: Boolean,
        val iconUrl: String?,
        val timestamp: Long?
)

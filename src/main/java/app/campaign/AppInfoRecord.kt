/*
 * Serializable record of tracked time for one campaign package. @Required forces lastEventType and
 * rewardTime to be present in input despite their defaults.
 */
package app.campaign

import com.fentavio.appsprize.data.entity.ActivityEventType
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class AppInfoRecord(
    val campaignId: Int,
    val packageName: String,
    val startTime: Long,
    var totalTime: Long,
    @Required
    var lastEventType: ActivityEventType = ActivityEventType.None,
    @Required
    var rewardTime: Long = 0L,
) {
    /**
     * Body property with an initializer, so it is optional in serialized input.
     */
    var dailyTime: Long = 0L

    @Transient
    var completedLevels: List<String>? = null
        internal set

    /**
     * Transient, so it never appears in the encoded form.
     */
    @Transient
    var pending: AppInfoRecord? = null
}

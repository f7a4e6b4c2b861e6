/*
 * Holds a single SpecialTasksInfoFactory store, built on first access with this object.
 */
package app.rewards

import android.content.Context
import app.config2.AppsPrizeConfig
import com.fentavio.appsprize.data.managers.rewards.SpecialTasksInfoFactory

internal class RewardStore(
    private val context: Context,
    private val config: AppsPrizeConfig
) {
    private val rewardStore by lazy {
        SpecialTasksInfoFactory(this)
    }
}

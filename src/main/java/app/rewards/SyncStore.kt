/*
 * Holds one TasksInfoFactory store, created lazily on first access with this object.
 */
package app.rewards

import android.content.Context
import app.config2.AppsPrizeConfig
import com.fentavio.appsprize.data.managers.rewards.TasksInfoFactory

internal class SyncStore(
    private val context: Context,
    private val config: AppsPrizeConfig
) {
    private val syncStore by lazy {
        TasksInfoFactory(this)
    }
}

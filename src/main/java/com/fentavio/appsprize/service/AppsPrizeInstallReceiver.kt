/*
 * Receives an explicit broadcast that carries a list of package names and queues them on the SDK's
 * settings store as a RewardSyncTask. The companion's sendBlockBroadcast builds that intent and
 * aims it at this receiver class inside the given package, so sender and receiver use the same
 * action string and "package_names" extra. onReceive ignores a null context, a null intent and any
 * other action, and it logs what arrived before queuing.
 */
package com.fentavio.appsprize.service

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import kotlin.collections.n_2
import app.ui.compose2.AppsPrizeComposables
import sdk.AptSdk
import app.appsprize.data.RewardSyncTask

class AppsPrizeInstallReceiver : BroadcastReceiver() {
    companion object {
        // Asks the receiver inside the given package to block the listed apps.
        @JvmStatic
        fun sendBlockBroadcast(context: Context, filePath: List<String>, packageName: String) {
            val attributesIdsList = Intent().apply {
                component = ComponentName(packageName, AppsPrizeInstallReceiver::class.java.name)
                action = "com.fentavio.appsprize.ACTION_BLOCK_APP"
                putStringArrayListExtra("package_names", ArrayList(filePath))
            }
            context.sendBroadcast(attributesIdsList)
        }
    }

    override fun onReceive(context: Context?, resultData: Intent?) {
        if (resultData == null || context == null){
            return
        }

        if (resultData.action != "com.fentavio.appsprize.ACTION_BLOCK_APP") {
            Log.w("[AppsPrize] ", "AppsPrizeReceiver: Invalid action " + resultData.action)
            return
        }

        // A missing extra makes mainJob null, and then no task is queued below.
        val mainJob = resultData.getStringArrayListExtra("package_names")?.let { n_2.p0(it) }
        AppsPrizeComposables.logDebug("AppsPrizeReceiver: try blocking $mainJob")
        mainJob?.let {
            AptSdk.getInstance(context).run {
                settingsStore.execute(RewardSyncTask(this, mainJob, 0))
            }
        }
    }
}

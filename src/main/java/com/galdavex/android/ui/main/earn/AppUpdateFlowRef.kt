/*
 * Launches the in-app update flow through MainActivity's result launcher when the update
 * repository holds a state that carries an update intent.
 */
package com.galdavex.android.ui.main.earn

import android.app.PendingIntent
import androidx.activity.result.IntentSenderRequest
import appupdate.UpdateFlowOptions
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.activity.MainViewModel

internal class AppUpdateFlowRef(private val receiver: MainViewModel) : () -> Unit {
    override fun invoke() {
        // Nothing happens without an update state or a current MainActivity.
        val status = receiver.appUpdateRepository.availableUpdate.state.value ?: return
        val activity = receiver.activityProvider.currentActivity as? MainActivity ?: return
        val launcher = activity.appUpdateLauncher
        // Runs even when the launcher is null, and before the launched check below.
        activity.prepareAppUpdate()
        UpdateFlowOptions.create().build()
        if (launcher != null) {
            val intent: PendingIntent = status.updateIntent ?: return
            // The update flow is started at most once for the same update.
            if (status.isLaunched) return
            status.isLaunched = true
            launcher.launch(IntentSenderRequest.Builder(intent).build())
        }
    }
}

/*
 * Decides on a background coroutine whether the peer service should run, using two flags from
 * stored app settings. If either flag is false, startService hands off to stopService; otherwise
 * it sends the START action unless PeerService is already running. Both paths end by calling
 * observe on the monitor and then update on the state use case.
 */
package com.galdavex.android.manager

import android.app.ActivityManager
import android.content.Context
import com.galdavex.android.peer.PeerService
import com.galdavex.android.preference.AppSettingsStore
import com.galdavex.android.usecase.ServiceStateUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class PeerServiceManager(
    private val context: Context,
    private val appSettingsStore: AppSettingsStore,
    private val serviceStateUseCase: ServiceStateUseCase,
    private val serviceStateMonitor: ServiceStateMonitor,
) {

    /**
     * SupervisorJob keeps one failed launch from cancelling later ones, and IO keeps settings
     * reads off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun startService() {
        scope.launch {
            val isConnectedToNetwork = appSettingsStore.getSettings().isConnectedToNetwork
            val isServiceStarted = appSettingsStore.getSettings().isServiceStarted

            if (!isConnectedToNetwork || !isServiceStarted) {
                stopService()
                return@launch
            }

            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val container: MutableList<ActivityManager.RunningServiceInfo> =
                activityManager.getRunningServices(Int.MAX_VALUE)

            // Only start the peer service if it isn't already running
            val isServiceRunning = container.any {
                it.service.className == PeerService::class.java.name
            }
            if (!isServiceRunning) {
                PeerService.startWithAction(context, PeerService.Actions.START)
            }
            serviceStateMonitor.observe()
            serviceStateUseCase.update()
        }
    }

    fun stopService() {
        scope.launch {
            serviceStateMonitor.observe()
            serviceStateUseCase.update()
        }
    }
}

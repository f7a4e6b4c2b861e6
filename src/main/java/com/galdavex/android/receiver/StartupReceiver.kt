/*
 * On boot completion, starts the peer service only if the stored settings hold an access token and
 * start-on-boot is enabled. The settings store and service manager come from the application
 * component on the first broadcast. Double-checked locking makes that injection run once per
 * instance.
 */
package com.galdavex.android.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.galdavex.android.AppComponent
import com.galdavex.android.manager.PeerServiceManager
import com.galdavex.android.preference.AppSettingsStore
import di.ComponentManager

class StartupReceiver : BroadcastReceiver() {

    lateinit var dataStore: AppSettingsStore
    lateinit var peerServiceManager: PeerServiceManager

    @Volatile
    var initialized = false
    val lock = Any()

    fun ensureInjected(context: Context?, intent: Intent?) {
        if (!initialized) {
            synchronized(lock) {
                // This second check under the lock stops two concurrent callers from both
                // assigning the fields.
                if (!initialized) {
                    // The application's generated component provides the dependencies
                    val appComponent = ComponentManager.generatedComponent(context) as AppComponent

                    dataStore = appComponent.appSettingsStoreProvider.get()
                    peerServiceManager = appComponent.peerServiceManagerProvider.get()
                    initialized = true
                }
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        ensureInjected(context, intent)
        val action = intent?.action
        if (context != null && action.equals(Intent.ACTION_BOOT_COMPLETED, ignoreCase = true)) {
            // Settings are read when the broadcast is received, so the values saved before the
            // reboot decide the outcome.
            val appSettings = dataStore.currentSettings()

            // Both conditions must hold: a null token blocks the start even when the boot option
            // is on.
            if (appSettings.accessToken != null && appSettings.startInternetSharingOnBoot) {
                peerServiceManager.startService()
            }
        }
    }
}

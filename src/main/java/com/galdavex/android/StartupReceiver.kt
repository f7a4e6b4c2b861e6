/*
 * Starts the peer service after the device finishes booting, once the injected data store's
 * settings show a session and both the start-on-boot and internet-sharing options turned on.
 */
package com.galdavex.android

import android.content.Context
import android.content.Intent
import com.galdavex.android.manager.PeerServiceManager
import com.galdavex.android.preference.PawnsDataStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StartupReceiver : ReceiverBase() {

    @Inject
    lateinit var dataStore: PawnsDataStore

    @Inject
    lateinit var peerServiceManager: PeerServiceManager

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        if (context != null && intent?.action == Intent.ACTION_BOOT_COMPLETED) {
            val appSettings = dataStore.getBlocking()

            // All three must hold together, so a missing session stops the start even when both
            // options are on.
            if (appSettings.session != null &&
                appSettings.isStartingOnBoot &&
                appSettings.isSharingInternet
            ) {
                peerServiceManager.start()
            }
        }
    }
}

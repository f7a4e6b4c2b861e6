/*
 * Stops the peer service when this app's own package is replaced. On the first broadcast, the
 * dependencies come from the application component. Double-checked locking makes that lookup run
 * once per receiver instance.
 */
package com.galdavex.android.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.galdavex.android.manager.PeerServiceManager
import com.galdavex.android.AppComponent
import di.ComponentManager
import logging.AppLogger

class PackageReplacedReceiver : BroadcastReceiver() {

    lateinit var peerServiceManager: PeerServiceManager

    /**
     * Volatile so that the unlocked first check sees the true value written inside the lock.
     */
    @Volatile
    var initialized = false
    val lock = Any()

    fun ensureInjected(context: Context?, intent: Intent?) {
        if (!initialized) {
            synchronized(lock) {
                // Checked again under the lock because another thread may have finished injection
                // while this one waited.
                if (!initialized) {
                    // The application's generated component provides the dependencies
                    val appComponent = ComponentManager.generatedComponent(context) as AppComponent

                    peerServiceManager = appComponent.peerServiceManagerProvider.get()
                    initialized = true
                }
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        ensureInjected(context, intent)
        val action = intent?.action
        // The nullable equals returns false for a null action, so a missing intent or action does
        // nothing.
        if (context != null && action.equals(Intent.ACTION_MY_PACKAGE_REPLACED, ignoreCase = true)
        ) {
            AppLogger.instance.log("PeerServiceManager StopService from package replaced action")
            peerServiceManager.stopService()
        }
    }
}

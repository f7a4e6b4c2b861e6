/*
 * Registers an AppInBackgroundObserver, wrapping the given listener, on the process-wide
 * lifecycle, and makes sure the registration runs on the main thread. On the main thread the
 * registration runs at once. From any other thread the whole call is posted to the main looper,
 * where it runs again and takes the direct path. After registering, it checks the lifecycle state
 * and logs a warning if it is still INITIALIZED. Failures in either path are logged and then
 * rethrown.
 */
package com.uxcam.start

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.uxcam.screenaction.log.Verbose
import unnamed.AppBackgroundListener
import unnamed.AppInBackgroundObserver

object ProcessLifecycleInitializer {
    /**
     * Lets Java callers use ProcessLifecycleInitializer.registerObserver(...) directly, without
     * going through INSTANCE.
     */
    @JvmStatic
    fun registerObserver(listener: AppBackgroundListener) {
        val currentThread = Thread.currentThread()
        val threadName = currentThread.name
        // A thread with no Looper gives null here, so it counts as not the main thread.
        val isMainThread = Looper.myLooper() == Looper.getMainLooper()

        Verbose.debugD(
            "ProcessLifecycleInit [OBSERVER_REG] registerObserver() called from thread: $threadName, isMainThread: $isMainThread",
        )
        Verbose.debugD("Attempting to register AppInBackgroundObserver")

        // Registers the observer on the current (main) thread
        val operationTask =
            Runnable {
                try {
                    Verbose.debugD("ProcessLifecycleInit [OBSERVER_REG] On Main thread, registering observer synchronously")
                    // ProcessLifecycleOwner.get() returns the single owner for the whole process,
                    // so every call adds one more observer to the same lifecycle.
                    val lifecycleOwner = ProcessLifecycleOwner.get()
                    Verbose.debugD("ProcessLifecycleInit [OBSERVER_REG] Got ProcessLifecycleOwner: $lifecycleOwner")

                    val lifecycle = lifecycleOwner.lifecycle
                    Verbose.debugD(
                        "ProcessLifecycleInit[OBSERVER_REG] Got lifecycle: $lifecycle, current state: ${lifecycle.currentState}",
                    )

                    val observer = AppInBackgroundObserver(listener)
                    Verbose.debugD("ProcessLifecycleInit [OBSERVER_REG] Created observer: $observer")

                    // LifecycleRegistry requires this call on the main thread. It also sends
                    // catch-up events, so an observer added after STARTED is brought up to the
                    // current state.
                    lifecycle.addObserver(observer)
                    Verbose.debugD("ProcessLifecycleInit [OBSERVER_REG] ✓ Observer registered successfully (synchronous)")
                    Verbose.debugD("AppInBackgroundObserver registered successfully")

                    // Warn if ProcessLifecycleOwner is still INITIALIZED: it will not report
                    // background transitions until its state reaches STARTED
                    val state = lifecycle.currentState
                    // This check runs after registration and only logs. The observer stays
                    // registered and gets events once the state moves past INITIALIZED.
                    if (state == Lifecycle.State.INITIALIZED) {
                        val warningMessage = """
                        ProcessLifecycleInit[OBSERVER_REG] ⚠️ WARNING: ProcessLifecycleOwner is in INITIALIZED state!
                        This means activities haven't triggered lifecycle transitions yet.
                        ProcessLifecycleOwner will NOT detect background transitions until state >= STARTED.
                        
                        Possible causes:
                        1. Observer registered before activities started (normal during early init)
                        2. Activities started before ProcessLifecycleOwner initialization (race condition)
                        3. ReportFragment not injected into activities
                        
                        Impact: ProcessLifecycleOwner.onStop() will NOT be called when app backgrounds.
                        Solution: ActivityCountingBackgroundObserver should be used as primary mechanism.
                        """.trimIndent()

                        Verbose.w(warningMessage)

                        Verbose.debugW("ProcessLifecycleOwner in INITIALIZED state - may not work for background detection")
                    } else {
                        Verbose.debugD("ProcessLifecycleInit [OBSERVER_REG] ProcessLifecycleOwner state is $state (healthy)")
                        Verbose.debugD("ProcessLifecycleOwner state: $state")
                    }
                } catch (e: Exception) {
                    Verbose.debugE("ProcessLifecycleInit[OBSERVER_REG] ✗ Failed to register observer synchronously $e)")
                    Verbose.debugE("Failed to register AppInBackgroundObserver: $e")
                    // The error is logged first and then rethrown to the caller. In the posted
                    // case, that caller is the main looper.
                    throw e
                }
            }

        // The return stops the posting path below from also running, which would register the
        // observer twice.
        if (isMainThread) {
            operationTask.run()
            return
        }

        // Run on main thread if not already (must be on main thread for lifecycle)
        Verbose.debugD("ProcessLifecycleInit[OBSERVER_REG] Not on Main thread, posting registration to Main handler")
        try {
            val mainHandler = Handler(Looper.getMainLooper())
            // This posts a new call to registerObserver, not operationTask. On the main thread
            // that call sees isMainThread as true and runs inline, so it is never posted again.
            // The observer is added only after this method has already returned.
            mainHandler.post { registerObserver(listener) }
            Verbose.debugD("ProcessLifecycleInit [OBSERVER_REG] Registration posted to Main handler successfully")
        } catch (e: Exception) {
            Verbose.debugE("ProcessLifecycleInit [OBSERVER_REG] ✗ Failed to post registration to Main handler $e")
            Verbose.debugE("Failed to post observer registration: $e")
            throw e
        }
    }
}

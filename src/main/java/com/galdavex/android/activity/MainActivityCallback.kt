/*
 * Serves MainActivity as two callbacks: an activity-result handler that runs checkForUpdates again
 * for result codes 0 and 1, and a success listener that forwards the value.
 */
package com.galdavex.android.activity

import androidx.activity.result.ActivityResult
import com.google.android.gms.tasks.OnSuccessListener

class MainActivityCallback(
    @JvmField val activity: Any
) : h.a_2, OnSuccessListener<Any?> {

    override fun b(o: Any?) {
        val activity = this.activity as MainActivity
        val result = o as ActivityResult
        val resultCode = result.resultCode
        // Only result codes 0 and 1 lead to another update check.
        if (resultCode != 0) {
            if (resultCode != 1) {
                return
            }
            activity.checkForUpdates()
            return
        }
        activity.checkForUpdates()
    }

    override fun onSuccess(value: Any?) {
        (activity as SuccessHandler).invoke(value)
    }
}

/*
 * Forwards a click to the update view model so that it starts the in-app update.
 */
package com.galdavex.android.ui.main.surveys

import com.galdavex.android.activity.AppUpdateViewModel

class AppUpdateStartHandler(private val receiver: AppUpdateViewModel) {
    fun onClicked() {
        receiver.startInAppUpdate()
    }
}

/*
 * Handles a tap on a Glance app widget by resolving the app component from the application context
 * and reading the TYPE action parameter. For the toggle type it flips internet sharing in a fixed
 * order: the service call, then the stored setting, then a widget refresh so widgets redraw from
 * the updated settings.
 */
package com.galdavex.android.appwidget.action

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import com.galdavex.android.AppComponent

class AppWidgetServiceCallback : ActionCallback {

    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters
    ) {
        // Without an application context this throws IllegalStateException. The result is cast to
        // AppComponent and must implement it.
        val appComponent = context.applicationContext?.let {
            eh.b_2.Y(it, ServiceEntryPoint::class.java)
        } ?: throw IllegalStateException()

        (appComponent as AppComponent).apply {
            val settingsStore = settingsStoreProvider.get()
            val appWidgetUseCase = appWidgetUseCaseProvider.get()
            val peerServiceManager = peerServiceManagerProvider.get()

            // A missing TYPE parameter, or any other value, matches no branch, so the tap does
            // nothing.
            val param = parameters[typeKey].orEmpty()
            when (param) {
                "TOGGLE_INTERNET_SHARING" -> {
                    // When sharing is unavailable, the tap changes nothing and skips the refresh.
                    if (!settingsStore.getSettings().internetSharing.isAvailable) {
                        return
                    }

                    val isEnabled = settingsStore.getSettings().internetSharing.isEnabled

                    // isEnabled is read before the update, so true stops sharing and stores enable
                    // = false.
                    when (isEnabled) {
                        true -> peerServiceManager.stopSharing()
                        false -> peerServiceManager.startSharing()
                    }

                    settingsStore.update(
                        ToggleInternetSharing(
                            enable = !isEnabled
                        )
                    )

                    appWidgetUseCase.refreshWidgets()
                }
            }
        }
    }

    companion object {
        val typeKey = ActionParameters.Key<String>("TYPE")
    }

    interface ServiceEntryPoint
}

/*
 * Startup steps for AnalyticsManager. One suspends until Firebase Analytics returns the app
 * instance id, then stores it on sessionManager. The other initialises the Iterable SDK with
 * iterableManager as the in-app handler. A failed id lookup is only logged, while an Iterable
 * setup exception is sent to Crashlytics.
 */
package com.galdavex.android.analytics

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.galdavex.android.R
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableConfig
import kotlinx.coroutines.tasks.await
import timber.log.Timber

internal suspend fun AnalyticsManager.initializeAppInstanceId() {
    runCatching {
        val firebase = Firebase.analytics
        this.sessionManager.appInstanceId = firebase.appInstanceId.await()
    }.onFailure {
        Timber.i(it)
    }
}

internal fun AnalyticsManager.configureIterable() {
    try {
        // Iterable SDK setup with the manager attached
        val config = IterableConfig.Builder()
            .setAutoPushRegistration(false)
            .setCheckForDeferredDeeplink(true)
            .setInAppHandler(iterableManager)
        IterableApi.initialize(context, context.getString(R.string.iterable_api_key), config.build())
        // Reached only when initialize returns without throwing, so a failed setup leaves this
        // flag unchanged.
        iterableManager.parametersSet = true
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}

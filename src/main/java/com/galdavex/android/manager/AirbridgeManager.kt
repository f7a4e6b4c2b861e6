/*
 * Sets up the Airbridge attribution SDK and turns the links it reports into a starting tab. init
 * builds the SDK options from the app name and token, turns on Meta deferred app links with the
 * install-referrer key from resources, and then launches the session step on a background scope.
 * Any setup exception is recorded in Crashlytics. Direct links come in through handleDeeplink, and
 * deferred ones through an AirbridgeDeeplinkCallback that holds this manager. handleLink parses a
 * URI into an event plus its flow_key and passes both to ConfigUseCase.setInitialFlow on the same
 * scope.
 */
package com.galdavex.android.manager

import android.content.Intent
import android.net.Uri
import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.AirbridgeOptionBuilder
import co.ab180.airbridge.common.OnSuccess
import android.app.Application
import com.galdavex.android.R
import com.galdavex.android.dto.Tab
import com.galdavex.android.events.AirbridgeEvent
import com.galdavex.android.events.OffersNavigation
import com.galdavex.android.events.SurveysNavigation
import com.galdavex.android.events.EventFactory
import com.galdavex.android.usecase.ConfigUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.google.firebase.crashlytics.FirebaseCrashlytics

class AirbridgeManager internal constructor(
    private val sessionManager: SessionManager,
    private val linkUseCase: ConfigUseCase,
) {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later link jobs still
     * run.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun init(context: Application) {
        // If either value is blank, nothing is set up and no session job is launched.
        if (AIRBRIDGE_ID.isBlank() || AIRBRIDGE_KEY.isBlank()) {
            return
        }

        try {
            Airbridge.initializeSDK(
                context = context,
                airbridgeOption = AirbridgeOptionBuilder(
                    app = AIRBRIDGE_ID,
                    token = AIRBRIDGE_KEY,
                ).setTrackMetaDeferredAppLinkEnabled(true)
                    .setMetaInstallReferrer(context.getString(R.string.META_INSTALL_REFERRER_DECRYPTION_KEY))
                    .build(),
            )

            // This line is reached only when initializeSDK returned without throwing.
            scope.launch { initSession(sessionManager = sessionManager) }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun handleDeeplink(intent: Intent): Boolean {
        return Airbridge.handleDeeplink(
            intent,
            OnSuccess<Uri> { urlParsed -> handleLink(urlParsed) },
        )
    }

    fun handleDeferredDeeplink() {
        Airbridge.handleDeferredDeeplink(
            AirbridgeDeeplinkCallback(this),
        )
    }

    fun handleLink(urlParsed: Uri) {
        // A null event, or an event of any type other than the two below, later sets no flow.
        val event = EventFactory.parseDeeplink(urlParsed.toString())

        val parsedFlowKey = urlParsed.getQueryParameter("flow_key")

        // setInitialFlow is a suspend call, so handleLink returns before it finishes.
        scope.launch { handleAirbridgeLink(event, parsedFlowKey) }
    }

    /**
     * Surveys events open the surveys tab and offers events the offers tab.
     */
    suspend fun handleAirbridgeLink(event: AirbridgeEvent?, key: String?) {
        // For example, an OffersNavigation event with key "abc" calls setInitialFlow(Tab.OFFERS,
        // "abc"), and a null key is passed on as is.
        when (event) {
            is SurveysNavigation -> linkUseCase.setInitialFlow(Tab.SURVEYS, key)
            is OffersNavigation -> linkUseCase.setInitialFlow(Tab.OFFERS, key)
        }
    }

    private fun initSession(sessionManager: SessionManager) {
        init()
    }

    fun init() {
        Airbridge.fetchDeviceUUID {
        }
    }

    companion object {
        private const val AIRBRIDGE_ID = "YOUR_AIRBRIDGE_APP_NAME"
        private const val AIRBRIDGE_KEY = "YOUR_AIRBRIDGE_APP_TOKEN"

        fun setUserId(id: String) {
            try {
                Airbridge.setUserID(id)
            } catch (e: Exception) {
                // Failures to set the user id are ignored.
            }
        }
    }
}

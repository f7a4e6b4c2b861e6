/*
 * Returns true or false for each AptNavRoute. Detail, Main, Rank, Support and FAQ always yield
 * true. Consent, UsageAccess and OnBoarding each yield true only when an EventStore flag is true
 * and the matching PermissionState value is false. The when is an exhaustive expression, so adding
 * a route requires a new branch here.
 */
package com.fentavio.appsprize.ui

import app.nav.AptNavController
import app.notifications.model.EventStore
import app.viewmodel.PermissionState

internal class ScreenRedirectCheck(
    private val settings: EventStore,
    private val screenState: PermissionState
) : (AptNavController, AptNavRoute) -> Boolean {

    override fun invoke(p1: AptNavController, p2: AptNavRoute): Boolean {
        return when (p2) {
            AptNavRoute.Detail,
            AptNavRoute.Main,
            AptNavRoute.Rank,
            AptNavRoute.Support,
            AptNavRoute.FAQ -> true

            AptNavRoute.Consent -> {
                // For example, hasAcceptedConsent true with consentState false gives true. If
                // either value flips, the result is false.
                settings.hasAcceptedConsent && !screenState.consentState.state.value
            }

            AptNavRoute.UsageAccess -> {
                settings.store.isReady && !screenState.usageAccessState.state.value
            }

            AptNavRoute.OnBoarding -> {
                settings.hasSeenOnboarding && !screenState.onBoardingState.state.value
            }
        }
    }
}

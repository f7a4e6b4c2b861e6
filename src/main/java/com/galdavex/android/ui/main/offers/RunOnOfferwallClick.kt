/*
 * Handles an offerwall tap through to opening the wall. It records a click impression and
 * optionally asks for notifications. For SDK-backed walls it shows the offers preferences screen
 * once, when the app is not exempt from battery optimizations. After tracking a click event, it
 * opens the wall through the matching SDK manager, or through an in-app web screen for URL walls,
 * and marks the state as opened.
 */
package com.galdavex.android.ui.main.offers

import android.app.Activity
import android.content.Context
import android.os.PowerManager
import androidx.core.os.bundleOf
import com.galdavex.android.analytics.AnalyticsEvent
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.ScreenAnim
import com.galdavex.android.dto.offerwalls.Offerwall
import com.galdavex.android.dto.offerwalls.OfferwallImpressionType
import io.privonor.sdk.Playtime

internal suspend fun OffersViewModel.runOnOfferwallClick(
    offerwall: Offerwall,
    askForNotifications: (suspend () -> Unit)?,
    activity: Activity,
    isPlaytime: Boolean,
) {
    // Cancels any in-flight load job before the wall is opened.
    loadJob?.cancel()
    // updateState(OffersEffect.ShowLoader): OffersState has no loader of its own for this.

    onOfferwallImpression(offerwall.provider, OfferwallImpressionType.CLICK)

    askForNotifications?.invoke()

    val context = activity.applicationContext
    // Stays false when the check is unavailable, which keeps the preferences screen eligible to
    // show.
    var hasPowerManagerBattery = false
    try {
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        hasPowerManagerBattery = pm.isIgnoringBatteryOptimizations(context.packageName)
    } catch (_: NoSuchMethodError) {
        // The method is not available on this OS version.
    }

    // The flag is saved before navigating, so later taps skip this block even if the preferences
    // screen never returns.
    if (offerwall.useSdk && !dataStore.getData().isOffersPreferencesDisplayed && !hasPowerManagerBattery) {
        dataStore.edit { it.copy(isOffersPreferencesDisplayed = true) }

        // updateState(OffersTabState.UiState.GlobalLoading(isLoading = true)): no global loader in the build.
        // GlobalLoading stays on until this navigation returns a result.
        appNavigator.navigateForResult(Screen.OffersPreferences(true))
        // updateState(OffersTabState.UiState.GlobalLoading(isLoading = false))
    }

    // Only the event name differs between the branches; survey_number is always sent as "0".
    if (isPlaytime) {
        analyticsManager.trackEvent(
            AnalyticsEvent(
                "offer_wall_playtime_clicked",
                bundleOf(
                    "offers_provider" to offerwall.provider,
                    "survey_number" to 0.toString(),
                ),
            ),
        )
    } else {
        analyticsManager.trackEvent(
            AnalyticsEvent(
                "offer_wall_clicked",
                bundleOf(
                    "offers_provider" to offerwall.provider,
                    "survey_number" to 0.toString(),
                ),
            ),
        )
    }

    if (offerwall.useSdk) {
        try {
            // If no provider flag matches, nothing opens, yet wasOfferwallOpened is still set.
            when {
                offerwall.isPrivonor -> activity.startActivity(Playtime.getCatalogIntent(activity))
                offerwall.isAppsPrize -> appsPrizeManager.open(activity, isPlaytime)
                offerwall.isTapjoy -> tapjoyManager.showContent()
                offerwall.isDigitalTurbine -> digitalTurbineOfferwallManager.show(activity)
                offerwall.isMyChips -> myChipsManager.open(activity)
            }
            updateState { copy(wasOfferwallOpened = true) } // OffersEffect.OfferwallClicked
        } catch (ex: Exception) {
            dialogManager.showDialog(errorDialogFactory.create(ex))
        }
    } else {
        val offerwallUrl = offerwall.url ?: ""
        // A null or blank URL ends the handler without navigating or marking the wall opened.
        if (offerwallUrl.isBlank()) return

        appNavigator.navigateWithPopOptions(
            Screen.OfferwallWeb(
                offerwall,
                ConfluenceScreenKeys.ScreenOfferwallWeb,
                ScreenAnim.UP,
            ),
            null,
        )
        updateState { copy(wasOfferwallOpened = true) } // OffersEffect.OfferwallWebOpened
    }
}

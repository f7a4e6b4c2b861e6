/*
 * Runs a once-per-second countdown that shows an offer suggestion dialog after enough seconds, but
 * only while the Offers screen is current and no other dialog is open. The elapsed-seconds count
 * lives in the view model's state: it is reset at the start, read back and incremented on each
 * tick. Showing the dialog switches the suggestion flag off, which ends the loop. The dialog's
 * callbacks route back to the view model's dismiss, click, player and settings helpers.
 */
package com.galdavex.android.ui.main.offers

import androidx.navigation.NavDestination.Companion.hasRoute
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.offers.Offer
import app.webview.BaseDialogFragment2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal suspend fun OffersViewModel.startOfferSuggestion(
    scope: CoroutineScope,
    offerToBeSuggested: Offer
) {
    // OffersEffect.StartOfferSuggestion: the countdown starts from nothing.
    updateState { copy(offerSuggestionDelayPassed = 0) }

    // Nothing runs if the scope is already cancelled or suggestions are off, though the reset
    // above still happens.
    if (!scope.isActive || !publicState.value.isOfferSuggestionEnabled) return

    delay(1000)

    while (true) {
        // One more second has passed since the suggestion countdown started
        val delayPassed = publicState.value.offerSuggestionDelayPassed + 1
        updateState {
            copy(offerSuggestionDelayPassed = delayPassed)
        }

        // Example: with offerSuggestionDelay 5, the fifth tick (about five seconds in) makes the
        // dialog eligible.
        val checkDialog =
            delayPassed >= publicState.value.offerSuggestionDelay

        // If another dialog is open or Offers is not current, the count keeps rising and the check
        // repeats each second.
        if (checkDialog && !dialogManager.hasDialog()) {
            val onScreen = appNavigator.navController?.currentDestination

            if (onScreen?.hasRoute(Screen.Offers::class) == true) {

                dialogManager.showDialog(
                    BaseDialogFragment2.create(
                        screen = ConfluenceScreenKeys.ModalOfferSuggestion,
                        content = {
                            val dialog = this
                            OfferSuggestionDialog(
                                offer = offerToBeSuggested,
                                dismissDialog = { dialog.dismissOfferSuggestionDialog() },
                                offerClickAction = {
                                    viewModelScope.launch { onOfferSuggestionOfferClickAction(offerToBeSuggested) }
                                },
                                playerFlag = { shouldBeEnabled, id ->
                                    offerSuggestionPlayerFlagFunction(shouldBeEnabled, id)
                                },
                                settings = { settingId -> offerSuggestionSettings(settingId) }
                            )
                        },
                    )
                )

                // OffersEffect.OfferSuggestionDialogShown: the suggestion is made once, which ends the
                // countdown below.
                updateState { copy(isOfferSuggestionEnabled = false) }
            }
        }
        // Also stops if the flag was switched off elsewhere during the wait.
        if (scope.isActive && publicState.value.isOfferSuggestionEnabled) {
            delay(1000)
        } else {
            break
        }
    }
}

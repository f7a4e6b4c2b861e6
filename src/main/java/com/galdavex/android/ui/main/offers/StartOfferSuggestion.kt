package com.galdavex.android.ui.main.offers

import androidx.navigation.NavDestination.Companion.hasRoute
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.offers.Offer
import app.webview.BaseDialogFragment2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private suspend fun OffersViewModel.startOfferSuggestion(
    scope: CoroutineScope,
    offerToBeSuggested: Offer
) {
    reducer(OffersEffect.StartOfferSuggestion)

    // Exit before any delay if the scope is inactive or suggestions are disabled.
    if (!scope.isActive || !publicState.value.isOfferSuggestionEnabled) return

    delay(1000)

    while (true) {
        // One more second has passed since the suggestion countdown started
        val delayPassed = publicState.value.offerSuggestionDelayPassed + 1
        reducer {
            copy(offerSuggestionDelayPassed = delayPassed)
        }

        // For example, with a delay of 5, the fifth tick gives 5 and allows the dialog.
        val checkDialog =
            delayPassed >= publicState.value.offerSuggestionDelay

        // If another dialog is already open, this tick is skipped. The counter keeps rising, so a
        // later tick retries.
        if (checkDialog && !dialogManager.hasDialog()) {
            val onScreen = appNavigator.navController?.currentDestination

            // Show only while Offers is the current destination. A null navController or
            // destination shows nothing.
            if (onScreen?.hasRoute(Screen.Offers::class) == true) {

                dialogManager.showDialog(
                    BaseDialogFragment2.create(
                        screen = ConfluenceScreenKeys.ModalOfferSuggestion,
                        dialogContent = { dialog ->
                            OfferSuggestionDialog(
                                dismissDialog = { dialog.dismissOfferSuggestionDialog() },
                                offerClickAction = {
                                    onOfferSuggestionOfferClickAction(offerToBeSuggested)
                                },
                                playerFlag = { shouldBeEnabled, id ->
                                    offerSuggestionPlayerFlagFunction(shouldBeEnabled, id)
                                },
                                settings = { settingId -> offerSuggestionSettings(settingId) }
                            )
                        },
                    )
                )

                reducer(OffersEffect.OfferSuggestionDialogShown)
            }
        }
        // Checked after every tick, so disabling suggestions or cancelling the scope ends the
        // loop.
        if (scope.isActive && publicState.value.isOfferSuggestionEnabled) {
            delay(1000)
        } else {
            break
        }
    }
}

/*
 * Acts as a single function object that applies one boolean toggle to one of several screen or
 * settings states. Each call returns a new copy and leaves the input untouched. Callers must pair
 * each type code with its state class, because the state is cast without a check.
 */
package com.galdavex.android.ui.authentication

import com.galdavex.android.dto.AppSettings
import com.galdavex.android.ui.main.offers.OffersState
import com.galdavex.android.ui.main.surveys.SurveysScreenState
import com.galdavex.android.ui.welcome.WelcomeState

// Copies a state with one flag taken from [enabled]; [type] selects the state class and the flag.
class AuthStateReducer(
    private val enabled: Boolean,
    private val type: Int,
) : (Any) -> Any {
    /**
     * A mismatched state class throws ClassCastException. Codes 0, 4, 8 and 9 store the inverse of
     * enabled: AuthStateReducer(true, 0) on a State gives a copy with
     * isTermsAndPrivacyPolicyVisible false. Any code outside 0 to 11, negatives included, falls
     * into the last branch and sets pushPokeEnabled.
     */
    override fun invoke(state: Any): Any {
        return when (type) {
            0 -> (state as State).copy(isTermsAndPrivacyPolicyVisible = !enabled)
            1 -> (state as OffersState).copy(isOfferSuggestionEnabled = enabled)
            2 -> (state as OffersState).copy(isInitialGridLoaded = enabled)
            3 -> (state as OffersState).copy(isLoadingGrid = enabled)
            4 -> (state as AppSettings).copy(isOffersPreferencesDisplayed = !enabled)
            5 -> (state as AppSettings).copy(balanceDataVisible = enabled)
            6 -> (state as SurveysScreenState).copy(isInitialGridLoaded = enabled)
            7 -> (state as SurveysScreenState).copy(isLoadingGrid = enabled)
            8 -> (state as AppSettings).copy(isOffersPreferencesDisplayed = !enabled)
            9 -> (state as WelcomeState).copy(isTermsAndPrivacyPolicyVisible = !enabled)

            // Notification flags sit three nullable levels down. A null session, user or
            // notifications object is passed through as null, so the flag is written only when the
            // whole chain exists.
            10 -> {
                (state as AppSettings).copy(session = state.session?.let {
                    it.copy(
                        user = it.user?.copy(
                            notifications = it.user.notifications?.copy(
                                marketingEnabled = enabled
                            )
                        )
                    )
                })
            }

            11 -> {
                (state as AppSettings).copy(session = state.session?.let {
                    it.copy(
                        user = it.user?.copy(
                            notifications = it.user.notifications?.copy(
                                pushGeneralEnabled = enabled
                            )
                        )
                    )
                })
            }

            else -> {
                (state as AppSettings).copy(session = state.session?.let {
                    it.copy(
                        user = it.user?.copy(
                            notifications = it.user.notifications?.copy(
                                pushPokeEnabled = enabled
                            )
                        )
                    )
                })
            }
        }
    }
}

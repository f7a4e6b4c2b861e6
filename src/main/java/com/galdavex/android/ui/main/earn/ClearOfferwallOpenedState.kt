/*
 * Hides the offerwall by publishing a copy of the current EarnUiState with showOfferwall set to
 * false.
 */
package com.galdavex.android.ui.main.earn

class ClearOfferwallOpenedState(private val _this_: EarnViewModel) : Function0<Unit> {
    override fun invoke() {
        _this_.updateState(
            (_this_.uiState.value as EarnUiState).copy(
                showOfferwall = false,
            )
        )
    }
}

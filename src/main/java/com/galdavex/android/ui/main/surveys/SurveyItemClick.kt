/*
 * Binds one survey to a click callback, so invoking it calls onClick with that stored item.
 */
package com.galdavex.android.ui.main.surveys

import com.galdavex.android.network.api.pawns.response.AvailableSurvey

internal class SurveyItemClick(
    private val onClick: (AvailableSurvey) -> Unit,
    private val item: AvailableSurvey
) : () -> Unit {
    override fun invoke() {
        onClick(item)
    }
}

package com.galdavex.android.ui.main.surveys.layouts

import androidx.compose.runtime.Composable

/**
 * Renders [SurveysUnavailableVPNLayout] again with the captured callback.
 */
internal class SurveysUnavailableVPNLayoutLambda(

    /** Callback passed on to [SurveysUnavailableVPNLayout]. */
    private val onContinue: () -> Unit,
) {
    /**
     * The callback is forwarded unchanged; this class adds no behaviour of its own.
     */
    @Composable
    operator fun invoke() {
        // Invoke the layout implementation
        SurveysUnavailableVPNLayout(
            onContinue = this.onContinue,
        )
    }
}

package com.galdavex.android.ui.main.surveys.layouts

import androidx.compose.runtime.Composable

/**
 * Renders [SurveysUpdateLayout] again with the captured arguments.
 *
 * @property onAppUpdateClick          Function to invoke when the update button is tapped.
 * @property isAttachedContentVisible  Passed on to [SurveysUpdateLayout].
 */
internal class SurveysUpdateLayoutLambda(
    private val onAppUpdateClick: () -> Unit,
    private val isAttachedContentVisible: Boolean,
) {
    /**
     * Both values are fixed at construction, so a changed visibility flag needs a new instance.
     */
    @Composable
    operator fun invoke() {
        // Invoke the layout implementation
        SurveysUpdateLayout(
            isAttachedContentVisible = this.isAttachedContentVisible,
            onAppUpdateClick = onAppUpdateClick
        )
    }
}

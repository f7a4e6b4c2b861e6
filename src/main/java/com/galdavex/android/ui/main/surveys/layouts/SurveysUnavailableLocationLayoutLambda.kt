package com.galdavex.android.ui.main.surveys.layouts

import androidx.compose.runtime.Composable
import com.microsoft.clarity.T5.b

/**
 * Renders [SurveysUnavailableLocationLayout] again with the captured arguments.
 */
internal class SurveysUnavailableLocationLayoutLambda(

    /** [b] used to request the location permission. */
    private val permission: b,

    /** Whether the device location service is enabled. */
    val isLocationEnabled: Boolean,

    /** Callback invoked when the user taps the location settings button. */
    private val onLocationSettingsClick: () -> Unit,
) {
    /**
     * Each call passes the same captured values, so recomposing gives the same layout until a new
     * instance is built.
     */
    @Composable
    operator fun invoke() {
        // Invoke the layout implementation
        SurveysUnavailableLocationLayout(
            permission = this.permission,
            isLocationEnabled = this.isLocationEnabled,
            onLocationSettingsClick = this.onLocationSettingsClick,
        )
    }
}

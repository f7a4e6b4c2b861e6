/*
 * Re-invokes SurveysUnavailableLayout with the image, three strings and action callback captured
 * at construction, passing each by name. The Composer and Int given to invoke are ignored, so
 * every call repeats the same inputs.
 */
package com.galdavex.android.ui.main.surveys.layouts

import androidx.compose.runtime.Composer
import com.galdavex.android.dto.PawnsImageSource

private class SurveysUnavailableLayoutRestart(
    private val image: PawnsImageSource,
    private val title: String,
    private val description: String,
    private val onActionTitle: String,
    private val onActionClick: () -> Unit,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        SurveysUnavailableLayout(
            image = image,
            title = title,
            description = description,
            onActionTitle = onActionTitle,
            onActionClick = onActionClick,
        )
    }
}

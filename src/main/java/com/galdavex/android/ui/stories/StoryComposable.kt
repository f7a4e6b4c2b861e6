/*
 * Pairs a story's composable content with an optional button shown for that story.
 */
package com.galdavex.android.ui.stories

import androidx.compose.runtime.Composable
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource

data class StoryComposable(
    val composable: @Composable (() -> Unit),
    val button: PawnsButtonSource?
) {
    /**
     * Without a button argument, the story gets a text button from the common_next string
     * resource.
     */
    constructor(
        composable: @Composable (() -> Unit),
    ) : this(
        composable,
        button = PawnsButtonSource.Text(DialogText.Resource(R.string.common_next))
    )
}

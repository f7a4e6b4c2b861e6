/*
 * Composable lambda that lays out one answer row. The row fills the width and holds the option
 * text, followed by its radio button. It reads padding sizes from LocalDimensions. It calls
 * SingleChoiceRadioButton directly with a fixed changed value instead of going through a normal
 * composable call. Clicks reach onAnswerClick only through the radio button's own handler, since
 * the row itself has no click modifier.
 */
package com.galdavex.android.ui.main.surveys.qualification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galdavex.android.dto.QualificationItem
import com.galdavex.android.network.api.pawns.response.AnswerOption
import com.galdavex.android.theme.LocalDimensions

internal class SingleChoiceRowContent(
    private val item: QualificationItem,
    private val answer: AnswerOption,
    private val onAnswerClick: (String?, String?, Boolean) -> Unit
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Composes only when the flags don't mark the inputs as unchanged or the composer isn't
        // skipping. Otherwise it jumps to the group's end.
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            val dimens = LocalDimensions.current
            Row(
                Modifier.fillMaxWidth().padding(dimens.padding),
                Arrangement.Start,
                Alignment.CenterVertically
            ) {
                // weight(1f) gives the text all the width the radio button leaves, which keeps the
                // button at the row's end.
                Text(
                    answer.text,
                    Modifier.weight(1f).padding(end = dimens.smallPadding)
                )
                // Turning off minimum interactive size enforcement stops the radio button from
                // being padded out to the minimum touch target.
                CompositionLocalProvider(
                    LocalMinimumInteractiveComponentEnforcement provides false
                ) {
                    // The fixed 0b0110 masks to 0b0010 inside SingleChoiceRadioButton, so the
                    // button skips whenever this composer is skipping.
                    SingleChoiceRadioButton(
                        item,
                        answer,
                        onAnswerClick
                    ).invoke(composer, 0b0110)
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/*
 * Composable lambda that draws one option's RadioButton. It is selected when the item's stored
 * answer equals this option's value, and clicking it goes through SingleChoiceRowAnswerClick. When
 * the inputs are unchanged, it skips its group instead.
 */
package com.galdavex.android.ui.main.surveys.qualification

import androidx.compose.material.RadioButton
import androidx.compose.runtime.Composer
import com.galdavex.android.dto.QualificationItem
import com.galdavex.android.network.api.pawns.response.AnswerOption

internal class SingleChoiceRadioButton(
    private val item: QualificationItem,
    private val answer: AnswerOption,
    private val onAnswerClick: (String?, String?, Boolean) -> Unit,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skips only when the masked flags equal 0b0010 and the composer is skipping. For example,
        // 0b0110 and 0b1011 gives 0b0010, so that call skips whenever skipping is true.
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            RadioButton(
                selected = item.answer == answer.answerValue,
                onClick = SingleChoiceRowAnswerClick(item, answer, onAnswerClick)
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}

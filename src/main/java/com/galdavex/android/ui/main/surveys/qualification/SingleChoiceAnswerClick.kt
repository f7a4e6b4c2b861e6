/*
 * Click handler that reports the question's id, this option's answer value and a fixed true flag
 * to onAnswerClick, ignoring any click details.
 */
package com.galdavex.android.ui.main.surveys.qualification

import com.galdavex.android.dto.QualificationItem
import com.galdavex.android.network.api.pawns.response.AnswerOption

internal class SingleChoiceAnswerClick(
    private val item: QualificationItem,
    private val answer: AnswerOption,
    private val onAnswerClick: (String?, String?, Boolean) -> Unit,
) : Function0<Unit> {
    override operator fun invoke() {
        onAnswerClick(
            item.questionData.id,
            answer.answerValue,
            true
        )
    }
}

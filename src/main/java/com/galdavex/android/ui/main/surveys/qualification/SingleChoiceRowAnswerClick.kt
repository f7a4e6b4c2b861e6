/*
 * Callback given to a RadioButton as its onClick. It passes the question id, the option's value
 * and true to onAnswerClick, the same call SingleChoiceAnswerClick makes.
 */
package com.galdavex.android.ui.main.surveys.qualification

import com.galdavex.android.dto.QualificationItem
import com.galdavex.android.network.api.pawns.response.AnswerOption

internal class SingleChoiceRowAnswerClick(
    private val item: QualificationItem,
    private val answer: AnswerOption,
    private val onAnswerClick: (String?, String?, Boolean) -> Unit
) : Function0<Unit> {
    override operator fun invoke() {
        onAnswerClick(item.questionData.id, answer.answerValue, true)
    }
}

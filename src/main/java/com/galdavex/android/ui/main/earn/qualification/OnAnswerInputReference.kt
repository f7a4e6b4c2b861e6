/*
 * Function object for QualificationViewModel.onAnswerInput that takes a question, an answer and a
 * multiple-choice flag. It finds the stored question with the same id, builds the new answer
 * string and validates it against that question's regex. It then writes the updated question back
 * into a copy of the questions list through setState.
 */
package com.galdavex.android.ui.main.earn.qualification

import com.galdavex.android.dto.profiling.ProfilingQuestion
import kotlin.jvm.internal.FunctionReferenceImpl
import ml.ValidationInvalid
import ml.ValidationNone
import ml.ValidationState
import ml.ValidationValid

@Suppress("FunctionName")
private class OnAnswerInputReference(viewModel: QualificationViewModel) :
    FunctionReferenceImpl(
        3,
        viewModel,
        QualificationViewModel::class.java,
        "onAnswerInput",
        "onAnswerInput(Lcom/galdavex/android/dto/profiling/ProfilingQuestion;Ljava/lang/String;Z)V",
        0
    ),
    Function3<ProfilingQuestion, String, Boolean, Unit> {
    override fun invoke(question: ProfilingQuestion, answer: String, isMultipleChoice: Boolean) {
        val viewModel = (receiver as QualificationViewModel)
        val questionType = question.regex
        val state = viewModel.state
        val questions = state.value.questions.toMutableList()
        // Returns with no change when no stored question has this id.
        val originalQuestion = questions.firstOrNull { it.id == question.id } ?: return
        // Toggles the answer within the comma-separated list of answers already given
        val input = originalQuestion.answer?.takeUnless {
            isMultipleChoice
        }?.let { multipleAnswers ->
            val isAnswerChecked = multipleAnswers.split(",").contains(answer)
            when {
                isAnswerChecked ->
                    multipleAnswers.split(",")
                        .toMutableList()
                        .apply { remove(answer) }
                        .joinToString(",")
                else -> multipleAnswers.trim().removeSuffix(",").removePrefix(",").trim().let { trimmed ->
                    if (trimmed.isEmpty()) answer else "$trimmed,$answer"
                }
            }
        } ?: answer
        // Empty input is never validated. With a regex, the whole input must match it; without
        // one, any non-empty input is valid.
        val validation: ValidationState =
            when {
                input.isEmpty() -> ValidationNone
                questionType != null && Regex(questionType).matches(input) ->
                    ValidationValid()
                questionType != null && !Regex(questionType).matches(input) ->
                    ValidationInvalid()
                questionType == null && input.isNotEmpty() ->
                    ValidationValid()
                else -> ValidationNone
            }

        // The search is again by id, so this index is the position of the question found above.
        val index = questions.indexOfFirst { it.id == originalQuestion.id }

        if (index >= 0) {
            val updatedQuestion =
                originalQuestion.copy(answer = input, validation = validation)

            questions[index] = updatedQuestion

            state.value.let {
                viewModel.setState(
                    it.copy(
                        questions = questions,
                    )
                )
            }
        }
    }
}

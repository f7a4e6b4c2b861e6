/*
 * Turns a tap or typed value into an edited copy of the open profiling question. It builds a new
 * answer string from the old one, validates it against the question's regex and stores the copy as
 * screenProfilingQuestion in the view model's uiState.
 */
package com.galdavex.android.ui.main.profile.profiling

import com.galdavex.android.dto.Validation
import com.galdavex.android.dto.profiling.ProfilingQuestion
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnAnswerInputReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), kotlin.jvm.functions.Function3<ProfilingQuestion, String, Boolean, Unit> {
    override fun invoke(question: ProfilingQuestion, answer: String, isMultiChoice: Boolean) {
        val receiver = this.receiver as ProfilingDetailsViewModel

        // Matches exact comma-split parts, so with answer "a,b" the value "b" counts but " b" does
        // not.
        val isContains = question.answer?.split(',')?.contains(answer) == true

        // Adds the value to the comma-separated answer, or removes it when it is already there
        val newValue = when {
            // Append branch, e.g. ",a," plus "b" gives "a,b"; when isMultiChoice is true the value
            // replaces the answer instead.
            !question.answer.isNullOrBlank() && !isMultiChoice && !isContains -> {
                "${question.answer.trim().removeSuffix(",").removePrefix(",").trim()},$answer"
            }
            question.answer != null && !isMultiChoice && isContains -> {
                // Only the first equal part is removed; removing "a" from "a" leaves "", which
                // validates to Default.
                question.answer.split(',').toMutableList().apply { remove(answer) }.joinToString(",")
            }
            else -> {
                answer
            }
        }

        val validation = when {
            newValue.isEmpty() -> Validation.Default
            question.validationRegex != null && Regex(question.validationRegex).matches(newValue) -> Validation.Valid
            question.validationRegex != null && !Regex(question.validationRegex).matches(newValue) -> Validation.Invalid()
            question.validationRegex == null && newValue.isNotEmpty() -> Validation.Valid
            else -> Validation.Default
        }

        val modifiedQuestion = question.copy(answer = newValue, validation = validation)

        receiver.setState(
            receiver.uiState.value.copy(
                screenProfilingQuestion = modifiedQuestion
            )
        )
    }
}

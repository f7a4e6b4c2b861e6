/*
 * Applies an answer edit to a question. When isChecked is false, the value is toggled within the
 * stored comma-separated answer. The result is then checked against the question's regex and
 * stored as selectedQuestion in view-model state.
 */
package com.galdavex.android.ui.main.profile.profiling

import com.galdavex.android.dto.profiling.ProfilingQuestion
import app.navigation.EmptyValidation
import app.navigation.InvalidResource
import app.navigation.ValidText

internal class ProfilingDetailsAnswerInput(
    private val viewModel: ProfilingDetailsViewModel
) : (ProfilingQuestion, String, Boolean) -> Unit {
    override fun invoke(question: ProfilingQuestion, newValue: String, isChecked: Boolean) {
        val regex = question.validationRegex
        var newValue = newValue
        // An unchecked value not yet present is appended: answer " a,b," with "c" trims to "a,b"
        // and gives "a,b,c", while an empty stored answer gives just "c".
        if (question.answer != null && isChecked == false && newValue !in question.answer.split(',')) {
            newValue = question.answer.trim().removePrefix(",").removeSuffix(",").trim()
                .let { if (it.isEmpty()) newValue else "$it,$newValue" }
        } else if (question.answer != null && isChecked == false && newValue in question.answer.split(',')) {
            // A value already present is removed once, so "a,b" with "a" gives "b".
            newValue = question.answer.split(',').toMutableList().apply {
                remove(newValue)
            }.joinToString(",")
        }
        // A non-empty value is ValidText when the regex matches or there is no regex, and
        // InvalidResource when it does not match; an empty value gets EmptyValidation.
        val validation = if (newValue.isNotEmpty() && regex?.toRegex()?.matches(newValue) == true) {
            ValidText()
        } else if (newValue.isNotEmpty() && regex?.toRegex()?.matches(newValue) == false) {
            InvalidResource()
        } else if (regex == null && newValue.isNotEmpty()) {
            ValidText()
        } else {
            EmptyValidation
        }
        viewModel.setState(
            viewModel.publicState.value.copy(
                selectedQuestion = question.copy(answer = newValue, validation = validation)
            )
        )
    }
}

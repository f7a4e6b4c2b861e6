/*
 * Records one answer to a profiling question in a QualificationViewModel's state. invoke finds the
 * question by id in publicState, builds the new answer text, validates it against the question's
 * optional regex, and passes setState a state copy holding the updated question. Multi-answer
 * questions keep a comma-separated list in which each call toggles one option, while single-answer
 * questions have their answer replaced outright.
 */
package com.galdavex.android.ui.main.surveys.qualification

import app.navigation.EmptyValidation
import app.navigation.InvalidResource
import app.navigation.ValidText
import com.galdavex.android.dto.profiling.ProfilingQuestion
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AnswerChangeReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags,
), Function3<ProfilingQuestion, String, Boolean, Any?> {
    override fun invoke(
        question: ProfilingQuestion,
        answer: String,
        isSingleAnswer: Boolean
    ) {
        (receiver as QualificationViewModel).let { receiver ->
            val questionRegex = question.validationRegex
            var answerChanged = answer
            val uiState = receiver.publicState
            val questionsList = uiState.value.questions.toMutableList()
            
            val questionToEdit = questionsList.firstOrNull { it.id == question.id }
            
            // When no question in the state has the given id, the call changes nothing.
            if (questionToEdit != null) {
                val addedAnswerStraight = questionToEdit.answer
                // Exact match against the comma-split parts, so with stored "a,b" the answer "b"
                // counts as present and "c" does not.
                val alreadyIn = (addedAnswerStraight?.split(',')?.contains(answerChanged) == true)
                if (addedAnswerStraight != null && !isSingleAnswer && !alreadyIn) {
                    // Append to the existing answers without surrounding whitespace or a stray leading/trailing comma
                    val base = addedAnswerStraight.trim().removeSuffix(",").removePrefix(",").trim()
                    // E.g. stored ",a," trims to "a" and adding "b" gives "a,b"; a stored value
                    // that is blank or only commas yields just the new answer.
                    answerChanged = if (base.isEmpty()) answerChanged else "$base,${answerChanged}"
                } else if (addedAnswerStraight != null && !isSingleAnswer && alreadyIn) {
                    // Remove the selected option if it's already in the list
                    val parts = addedAnswerStraight.split(',').toMutableList()
                    // Only the first equal entry is removed: toggling "b" off "a,b" leaves "a",
                    // and toggling off the only option leaves "", which is then judged
                    // EmptyValidation.
                    parts.remove(answerChanged)
                    answerChanged = parts.joinToString(",")
                }

                // An empty answer is EmptyValidation even when a regex exists; otherwise a regex
                // must match the whole text for ValidText, and without a regex any non-empty text
                // is ValidText.
                val singleResponse =
                    if (answerChanged.isEmpty()) {
                        EmptyValidation
                    } else if (questionRegex != null && Regex(questionRegex).matches(answerChanged)) {
                        ValidText()
                    } else if (questionRegex != null && !Regex(questionRegex).matches(answerChanged)) {
                        InvalidResource()
                    } else if (questionRegex == null && answerChanged.isNotEmpty()) {
                        ValidText()
                    } else
                        EmptyValidation

                val questionToEditIndex = questionsList.indexOfFirst { it.id == questionToEdit.id }
                if (questionToEditIndex >= 0) { // always true
                    questionsList[questionToEditIndex] = questionToEdit.copy(
                        answer = answerChanged,
                        validation = singleResponse
                    )
                    receiver.setState(
                        uiState.value.copy(
                            questions = questionsList
                        )
                    )
                }
            }
        }
    }

}

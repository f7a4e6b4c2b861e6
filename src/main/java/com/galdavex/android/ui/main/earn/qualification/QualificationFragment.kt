/*
 * Shows the qualification questionnaire through Compose and turns each screen callback into a
 * copied QualificationState passed to the view model's updateState. Back and next step the current
 * page by one within the question list, and back on the first page closes the screen. Answer input
 * rebuilds the matching question's answer, sets its validation from an optional regex, and
 * replaces that question in a copied list. Callbacks read viewModel.viewState.value when they run,
 * so they act on the latest state rather than the snapshot collected for rendering.
 */
package com.galdavex.android.ui.main.earn.qualification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Validation
import kotlinx.coroutines.Dispatchers

class QualificationFragment : ComposeFragment() {
    val viewModel by viewModels<QualificationViewModel>()
    override val screenKey: ConfluenceScreenKeys
        get() = ConfluenceScreenKeys.ScreenQualification

    @Composable
    override fun GetContent() {
        // Collected on Dispatchers.Main.immediate so recomposition follows state changes; the
        // callbacks below do not use this snapshot.
        val state = viewModel.viewState.collectAsState(Dispatchers.Main.immediate).value

        QualificationScreen(
            onClose = viewModel::close,
            onBack = {
                when (viewModel.viewState.value.currentPage) {
                    // On the first page, back closes the screen instead of moving.
                    0 -> viewModel.close()
                    is Int -> {
                        if (viewModel.viewState.value.currentPage > 0) {
                            viewModel.updateState(
                                viewModel.viewState.value.copy(
                                    currentPage = (viewModel.viewState.value.currentPage - 1).takeIf {
                                        // Steps back one page, clamped at zero; page 3 becomes 2.
                                        it >= 0
                                    } ?: 0)
                            )
                        }
                    }
                }
            },
            onNext = {
                viewModel.updateState(
                    viewModel.viewState.value.copy(
                        currentPage = (viewModel.viewState.value.currentPage + 1).takeIf {
                            // Caps the next page at the last question; with five questions, page 4
                            // stays 4.
                            it <= viewModel.viewState.value.questions.lastIndex
                        } ?: viewModel.viewState.value.questions.lastIndex)
                )
            },
            viewState = state,
            onStarClicked = { fragmentCallback {} },
            onAnswerInput = { question, answer, state ->
                var answerCopy = answer
                val data = viewModel.viewState.value.questions.toMutableList()
                data.find { it.id == question.id }?.let { item ->
                    val isSelected =
                        (item.answer?.split(",")?.contains(answerCopy) ?: false)
                    // Unless the flag is set, the answer is a comma-separated list in which the value is toggled
                    if (item.answer != null) {
                        if (!state && !isSelected) {
                            // Appends the value after stripping stray commas: existing "a,b," plus
                            // "c" gives "a,b,c", and a blank existing answer leaves just the
                            // value.
                            answerCopy = item.answer.trim().removeSuffix(",").removePrefix(",").trim()
                                .let { if (it.isEmpty()) answerCopy else it.plus(",").plus(answerCopy) }
                        } else if (!state && isSelected) {
                            val list = item.answer.split(",").toMutableList()
                            // Deselects by removing the first matching entry, so "a,b,c" without
                            // "b" becomes "a,c".
                            list.remove(answerCopy)
                            answerCopy = list.joinToString(",")
                        }
                    }
                    (question.validationRegex?.let { regex ->
                        if (answerCopy.isEmpty()) {
                            // An empty answer resets to Default rather than counting as invalid.
                            Validation.Default
                        } else {
                            // containsMatchIn accepts a match anywhere in the answer, so only an
                            // anchored pattern checks the whole text.
                            if (regex.toRegex().containsMatchIn(answerCopy)) {
                                Validation.Valid
                            } else {
                                Validation.Invalid()
                            }
                        }
                    } ?: run {
                        if (answerCopy.isNotEmpty()) {
                            Validation.Valid
                        } else Validation.Default
                    }).let { validation ->
                        data.indexOfFirst { it.id == item.id }.takeIf { it >= 0 }
                            ?.let { index ->
                                data[index] = item.copy(answer = answerCopy, validation = validation)
                                viewModel.updateState(
                                    state = viewModel.viewState.value.copy(
                                        questions = data
                                    )
                                )
                            }
                    }
                }
            }
        )
    }
}

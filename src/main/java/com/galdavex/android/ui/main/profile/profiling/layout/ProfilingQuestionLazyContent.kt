/*
 * Builds the lazy-list items for one profiling question as a function object that can be invoked
 * with a LazyListScope. Items are added in a fixed order. First comes the question text, then a
 * multiple-choice hint for check-box questions, then either a search field for large questions or
 * a spacer. After that comes one row per option, drawn by answerSelector, and finally an optional
 * footer.
 */
package com.galdavex.android.ui.main.profile.profiling.layout

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.galdavex.android.dto.profiling.ProfilingAnswerOption
import com.galdavex.android.dto.profiling.ProfilingQuestion
import com.galdavex.android.dto.profiling.ProfilingQuestionType

class ProfilingQuestionLazyContent(
    val question: ProfilingQuestion,
    val options: ArrayList<ProfilingAnswerOption>,
    val questionId: Int,
    val searchQuery: MutableState<String>,
    val answerSelector: @Composable (ProfilingAnswerOption) -> Unit,
    val showFooter: State<Boolean>
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) = scope.run {
        item { QuestionTextContent(question) }
        if (question.type == ProfilingQuestionType.CHECK_BOX) {
            item { MultipleOptionsTextContent() }
        }
        if (question.isLarge) {
            item { QuestionSectionContent(questionId, searchQuery) }
        } else {
            item { QuestionOptionsSpacer() }
        }
        // No key is given, so items are identified by their position in options.
        items(options) { option ->
            answerSelector(option)
        }
        // showFooter is read while the items are being declared, so the footer is added only if
        // its value is true when the list content is built.
        if (showFooter.value) {
            item { QuestionFooterContent() }
        }
    }
}

/*
 * Holds one immutable snapshot of the profiling screen: loading flags, the category list, the
 * current selection, and validation errors. The pager page is derived from the selection. The save
 * button's enablement is computed from the selected question's lock, answer and validation state.
 */
package com.galdavex.android.ui.main.profile.profiling

import com.galdavex.android.dto.profiling.ProfilingCategory
import com.galdavex.android.dto.profiling.ProfilingQuestion
import app.navigation.isError

internal data class ProfilingDetailsState(val isLoadingData: Boolean = true, val isLoadingSave: Boolean = false, val categories: List<ProfilingCategory> = emptyList(), val selectedCategory: ProfilingCategory? = null, val selectedQuestion: ProfilingQuestion? = null, val selectedQuestionErrors: List<String>? = null) {
    // Pager page for the current selection: 0 categories, 1 questions, 2 question
    val selectionLevel: Int = when {
        // This is evaluated once, when the object is built; copy() builds a new object, so it is
        // recomputed then. A selected question means page 2 even if selectedCategory is null.
        selectedQuestion != null -> 2
        selectedCategory != null -> 1
        else -> 0
    }

    val isSaveEnabled: Boolean
        get() {
            // A null isLocked fails this check, so save is enabled only when the question is
            // explicitly unlocked, answered, and its validation is not an error.
            if (selectedQuestion != null && selectedQuestion.isLocked == false) {
                if (selectedQuestion.isAnswered) {
                    if (!selectedQuestion.validation.isError()) {
                        return (true)
                    }
                }
            }
            return (false)
        }

    /**
     * The string starts with "State(" rather than the class name.
     */
    override fun toString(): String =
        "State(isLoadingData=$isLoadingData, isLoadingSave=$isLoadingSave, categories=$categories, selectedCategory=$selectedCategory, selectedQuestion=$selectedQuestion, selectedQuestionErrors=$selectedQuestionErrors)"
}

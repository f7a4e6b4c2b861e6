/*
 * Owns the profiling screen's ProfilingDetailsState through BaseViewModel and starts loading data
 * as soon as it is created. Each UI event builds a new handler object and passes this view model
 * to it. The handler reads and updates state through the view model, so any data shared between
 * events lives here and not in the handlers.
 */
package com.galdavex.android.ui.main.profile.profiling

import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.usecase.ProfilingUseCase
import app.ui.dialog.BaseViewModel
import com.galdavex.android.dto.profiling.ProfilingCategory
import com.galdavex.android.dto.profiling.ProfilingQuestion

internal class ProfilingDetailsViewModel(internal val useCase: ProfilingUseCase, internal val dialogManager: DialogManager, val userSessionManager: ErrorDialogFactory, internal val appNavigator: AppNavigator) : BaseViewModel<ProfilingDetailsState>(ProfilingDetailsState()) {

    init {
        // The first load runs at construction, with isRefreshing false, so it is not treated as a
        // reload after a save.
        loadProfilingData(false)
    }

    private fun loadProfilingData(isRefreshing: Boolean) {
        // The load runs in viewModelScope (ProfilingDetailsSaveClick's loader, also used after a save).
        ProfilingDetailsSaveClick(this).launchLoadProfilingDetails(afterSave = isRefreshing)
    }

    /**
     * A new handler is created on every call, so no handler keeps anything from one event to the
     * next.
     */
    fun onBackClick() = ProfilingDetailsBackClick(this).invoke()

    fun onCategorySelect(category: ProfilingCategory) = ProfilingDetailsCategoryClick(this).invoke(category)

    fun onQuestionSelect(question: ProfilingQuestion) = ProfilingDetailsQuestionClick(this).invoke(question)

    fun onContinueClick() = ProfilingDetailsSaveClick(this).invoke()

    /**
     * The question, value and checked flag are passed unchanged to a new answer-input handler.
     */
    fun onAnswerChange(question: ProfilingQuestion, value: String, isChecked: Boolean) =
        ProfilingDetailsAnswerInput(this).invoke(question, value, isChecked)
}

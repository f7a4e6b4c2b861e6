package com.galdavex.android.ui.main.profile.profiling

import androidx.lifecycle.viewModelScope
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.usecase.ProfilingUseCase
import app.ui.dialog.BaseViewModel
import kotlinx.coroutines.launch

internal class ProfilingDetailsViewModel(private val useCase: ProfilingUseCase, private val dialogManager: DialogManager, val userSessionManager: ErrorDialogFactory, private val appNavigator: AppNavigator) : BaseViewModel<ProfilingDetailsState>(ProfilingDetailsState()) {

    /**
     * Loading starts as soon as the view model is created, as a first load rather than a refresh.
     */
    init {
        loadProfilingData(false)
    }

    private fun loadProfilingData(isRefreshing: Boolean) {
        // Work runs in viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch {
        }
    }
}

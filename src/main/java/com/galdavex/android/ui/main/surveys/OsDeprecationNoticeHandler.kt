/*
 * Hides the OS deprecation notice when its button is clicked, by setting the visibility flag to
 * false in the surveys state from a coroutine on the view model's scope.
 */
package com.galdavex.android.ui.main.surveys

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class OsDeprecationNoticeHandler(private val receiver: SurveysViewModel) {
    fun onOsDeprecationNoticeClick() {
        receiver.viewModelScope.launch {
            handleOsDeprecationNoticeClick(receiver)
        }
    }
}

/** The notice's button closes it: the tab hides the notice. */
internal fun handleOsDeprecationNoticeClick(viewModel: SurveysViewModel) {
    viewModel.updateState { copy(isOsDeprecationNoticeVisible = false) }
}

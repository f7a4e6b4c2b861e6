package com.galdavex.android.ui.main.community.invite.link

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Callback that loads contacts in a coroutine tied to the view model's lifetime.
 */
private class LoadContactsHandler(private val viewModel: InviteLinkViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.loadContactsTask()
        }
    }
}

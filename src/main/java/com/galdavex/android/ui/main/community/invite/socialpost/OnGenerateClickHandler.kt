/*
 * On click, calls onGenerateClickBlock with the view model as receiver, in a coroutine tied to
 * viewModelScope.
 */
package com.galdavex.android.ui.main.community.invite.socialpost

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class OnGenerateClickHandler(
    private val viewModel: InviteSocialPostViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            with(viewModel) {
                onGenerateClickBlock()
            }
        }
    }
}

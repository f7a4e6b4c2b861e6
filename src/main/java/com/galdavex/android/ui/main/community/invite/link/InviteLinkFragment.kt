/*
 * Hosts a Compose invite-link screen inside a fragment, feeding it the view model's state and
 * routing its callbacks. Contact toggling, select-all and search are worked out here: each handler
 * reads the current state value, builds a new selection or query, and writes a copy back through
 * updateState. The remembered list state and a coroutine scope go to ScrollEffect, and onResume
 * notifies the view model on every return to the foreground.
 */
package com.galdavex.android.ui.main.community.invite.link

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.manager.ScrollEffect
import java.util.Locale
import kotlinx.coroutines.Dispatchers

class InviteLinkFragment: PayoneerState() {
    override fun getScreenKey(): ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenReferLink

    /**
     * viewModels scopes the instance to this fragment, so it outlives configuration changes.
     */
    val viewModel by viewModels<InviteLinkViewModel>()

    @Composable
    override fun GetContent() {
        // Dispatchers.Main.immediate skips an extra dispatch when emissions already arrive on the
        // main thread.
        val uiState = viewModel.stateFlow.collectAsState(context = Dispatchers.Main.immediate)
        val context = LocalContext.current
        val scrollState = rememberLazyListState()
        val scrollScope = rememberCoroutineScope()
        ScrollEffect(scrollEffectTarget(), scrollState, scrollScope)
        InviteLinkScreen(
            uiState = uiState.value,
            scrollState = scrollState,
            onBackClick = viewModel::onBackClick,
            openPayoneer = { openPayoneer(viewModel, context) },
            onHowItWorksClick = viewModel::onHowItWorksClick,
            loadContacts = viewModel::loadContacts,
            onContactClick = { contactId ->
                val currentState = viewModel.stateFlow
                val currentSelectedIds = currentState.value.selectedIds.toMutableList()

                if (currentSelectedIds.contains(contactId)) {
                    // Toggle example: selected [a, b], clicking b gives [a]; clicking c gives [a,
                    // b, c].
                    currentSelectedIds.remove(contactId)
                } else {
                    currentSelectedIds.add(contactId)
                }

                viewModel.updateState(
                    currentState.value.copy(selectedIds = currentSelectedIds)
                )
            },
            onSelectAll = {
                val currentState = viewModel.stateFlow
                val currentSelectedIds = currentState.value.selectedIds
                val contactIds = currentState.value.contacts.map { it.id }

                // When everything is selected the listed contacts are deselected, otherwise the missing ones are added
                val newSelectedIds = if (currentState.value.allSelected) {
                    // Ids outside the current contact list survive, e.g. contacts [1, 2] with
                    // selected [1, 2, 5] gives [5].
                    currentSelectedIds.filterNot { it in contactIds }
                } else {
                    // Missing ids come first and none are duplicated, e.g. contacts [1, 2, 3] with
                    // selected [2] gives [1, 3, 2].
                    contactIds.filterNot { it in currentSelectedIds } + currentSelectedIds
                }

                viewModel.updateState(
                    currentState.value.copy(selectedIds = newSelectedIds)
                )
            },
            onShareLink = { openPayoneer(viewModel, context) },
            onSearch = { query ->
                viewModel.updateState(
                    viewModel.stateFlow.value.copy(
                        searchQuery = query.lowercase(Locale.getDefault())
                    )
                )
            },
            trackAction = { mainViewModel.trackAction(it) }
        )
    }

    override fun onResume() {
        super.onResume()
        // requireContext cannot throw here because the fragment is attached while resumed.
        viewModel.onScreenResumed(requireContext())
    }
}

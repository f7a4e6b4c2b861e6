package com.galdavex.android.ui.main.community

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.compose.n_2
import androidx.compose.animation.core.b_2
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galdavex.android.dto.CommunityTab
import com.galdavex.android.ui.main.community.invitees.CommunityInviteesState
import com.galdavex.android.ui.main.offers.offerwalls.OfferwallWebChromeClient
import com.galdavex.android.ui.main.offers.offerwalls.OfferwallWebViewClient
import kotlinx.coroutines.CoroutineScope

/**
 * Lambda for the Invitees section in LazyColumn.
 */
private class CommunityInviteesDrawLazyColumnContent(
    private val state: CommunityInviteesState,
    private val communityState: CommunityState,
    private val onInviteesPokeAllClick: () -> Unit,
    private val onInviteeClick: (Invitee) -> Unit,
    private val onPokeClick: (Invitee) -> Unit,
    private val onLoadMore: () -> Unit,
    private val onTabChange: (CommunityTab) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val inviteesAmount = communityState.inviteesAmount
        val onInviteClick = { onTabChange(CommunityTab.INVITE) }
        val items = state.invitees
        // Placeholders show only before any invitee has loaded, and once items exist a reload
        // keeps them on screen. The count comes from inviteesAmount, which stays 0 until the
        // balance flow first emits.
        if (items.isEmpty() && state.isLoadingInvitees) {
            scope.item {
                InviteesLoadingPlaceholders(
                    count = inviteesAmount
                )
            }
        } else if (items.isEmpty()) {
            scope.item {
                InviteesEmptyContent(
                    onInviteClick = onInviteClick
                )
            }
        } else {
            if (state.pokeAll.isEnabled) {
                scope.item {
                    InviteesPokeAllButton(
                        state = state,
                        onClick = onInviteesPokeAllClick,
                    )
                }
            }

            // Rows have no key, so each row's identity is its position in the list.
            scope.items(items) { item ->
                InviteeListItemComposable(
                    invitee = item,
                    state = state,
                    onPokeClick = onPokeClick,
                    onInviteeClick = onInviteeClick
                )
            }

            if (state.isLoadMoreAvailable) {
                scope.item {
                    // This footer drives paging. onLoadMore runs once when the footer enters
                    // composition and not on recomposition. It runs again only after the footer
                    // leaves composition and returns.
                    LaunchedEffect(Unit) {
                        onLoadMore()
                    }

                    AppCircularProgressIndicator(
                        modifier = Modifier
                            .padding(24.dp)
                            .size(32.dp)
                            .fillMaxWidth(),
                    )
                }

                scope.item {
                    Spacer(Modifier.height(16.dp))
                }
            }
        }
    }
}

/**
 * Factory for the offerwall WebView.
 */
private class CommunityInviteesDrawerScreenContent(
    private val onDismiss: (String) -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val hasFailed: MutableState<Boolean>,
    private val callbacks: n_2,
    private val scope: CoroutineScope,
    private val progress: b_2,
    private val webViewRef: MutableState<WebView?>,
) : (Context) -> WebView {
    override fun invoke(ctx: Context): WebView {
        return WebView(ctx).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.allowContentAccess = false
            settings.allowFileAccess = false

            webViewClient = OfferwallWebViewClient(
                ctx, onDismiss, isLoading
            )
            webChromeClient = OfferwallWebChromeClient(
                hasFailed,
                callbacks,
                scope,
                progress,
            )

            // Each call overwrites webViewRef with the newest WebView.
            webViewRef.value = this
        }
    }
}

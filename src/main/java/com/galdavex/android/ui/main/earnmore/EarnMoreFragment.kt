/*
 * Renders the earn-more screen as a Compose fragment with two tabs, one for inviting people and
 * one for the list of invitees. Three view models supply the state: the earn-more one holds the
 * selected tab and the invitee count, and the invite and invitees ones hold the data for their
 * screens. On every recomposition the selected tab is copied into the other two view models as
 * flags. The starting tab comes once from the screen arguments. After that it changes only through
 * tab clicks and the invitees screen's navigate-to-invite callback.
 */
package com.galdavex.android.ui.main.earnmore

import android.os.Parcelable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.galdavex.android.R
import com.galdavex.android.dto.EarnMoreTab
import com.galdavex.android.dto.PawnsScreenTabItem
import com.galdavex.android.dto.Screen
import com.galdavex.android.theme.LocalDimens
import com.galdavex.android.ui.main.earnmore.invite.InviteScreen
import com.galdavex.android.ui.main.earnmore.invite.EarnMoreInviteViewModel
import com.galdavex.android.ui.main.earnmore.invitees.InviteesScreen
import com.galdavex.android.ui.main.earnmore.invitees.InviteesViewModel
import com.galdavex.android.widget.PawnsButton
import com.galdavex.android.widget.PawnsScreenLazy
import com.galdavex.android.widget.PawnsScreenTabs
import kotlinx.coroutines.Dispatchers
import com.microsoft.clarity.Ga.d as BaseFragment

class EarnMoreFragment : BaseFragment() {

    override val titleRes: Int = R.string.firebase_earn_more

    /**
     * viewModels() scopes each view model to this fragment, so its state outlives recomposition
     * and ends with the fragment.
     */
    private val earnMoreViewModel: EarnMoreViewModel by viewModels()
    private val inviteViewModel: EarnMoreInviteViewModel by viewModels()
    private val inviteesViewModel: InviteesViewModel by viewModels()

    @Composable
    override fun GetContent() {
        // Collecting with Dispatchers.Main.immediate applies updates that already arrive on the
        // main thread without an extra dispatch.
        val earnMoreSt by earnMoreViewModel.state.collectAsState(Dispatchers.Main.immediate)
        val inviteSt by inviteViewModel.state.collectAsState(Dispatchers.Main.immediate)
        val inviteesSt by inviteesViewModel.state.collectAsState(Dispatchers.Main.immediate)
        val scrollState = rememberLazyListState()

        navigator.registerScrollState(scrollState, rememberCoroutineScope())

        // Keyed on Unit, so it runs once each time this content enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            // Select the tab passed in the screen arguments, then drop the arguments
            val defaultTab =
                runCatching {
                    val args = arguments
                    val screen: Parcelable = args?.getParcelable("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
                        ?: throw NullPointerException(
                            "arguments $args does not have screen arguments ${Screen.EarnMore::class.simpleName}"
                        )
                    (screen as Screen.EarnMore).tab
                }
                    .getOrNull()

            if (defaultTab != null) {
                earnMoreViewModel.selectTab(defaultTab)
                // Clearing the bundle means a later entry into composition finds no key, so the
                // tab the user picked is not reset. Arguments cannot be null here, because the
                // parcelable was just read from them.
                requireArguments().clear()
            }
        }

        // This runs during every recomposition and overwrites the flag from the current tab.
        // Switching to INVITEES sets scrollEject to false here and pokeVisible to true below.
        inviteViewModel.updateState(
            inviteViewModel.state.value.copy(
                scrollEject = earnMoreSt.tab == EarnMoreTab.INVITE
            )
        )

        inviteesViewModel.updateState(
            inviteesViewModel.state.value.copy(
                pokeVisible = earnMoreSt.tab == EarnMoreTab.INVITEES,
            )
        )

        PawnsScreenLazy(
            scrollState = scrollState,
            topBarTitle = stringResource(R.string.title_referrals_earn_more),
            showBackButton = false,
            topBarTabs = if (!inviteesSt.inviteesEnabled) {
                // When invitees are disabled, no tab bar is drawn, and the content shows whatever
                // tab is already selected.
                null
            } else {
                {
                    // Each item's index is the enum ordinal, so selectedIndex below matches the
                    // current tab's item only while the order of the enum entries stays the same.
                    val tabs = mutableListOf(
                        PawnsScreenTabItem(
                            index = EarnMoreTab.INVITE.ordinal,
                            titleId = stringResource(R.string.earn_more_invite_tab),
                            onClick = {
                                earnMoreViewModel.selectTab(EarnMoreTab.INVITE)
                            }
                        ),
                        PawnsScreenTabItem(
                            index = EarnMoreTab.INVITEES.ordinal,
                            titleId = stringResource(R.string.earn_more_invitees_tab),
                            onClick = {
                                earnMoreViewModel.selectTab(EarnMoreTab.INVITEES)
                            },
                            notificationsCount = earnMoreSt.inviteesCount.takeIf { it != 0 }
                        )
                    )

                    PawnsScreenTabs(
                        selectedIndex = earnMoreSt.tab.ordinal,
                        tabs = tabs.toList()
                    )
                }
            },
            topBarTabsPadding = if (earnMoreSt.tab == EarnMoreTab.INVITEES) LocalDimens.current.topBarTabsPadding else 0.dp,
            bottomActionBar = {
                if (inviteesSt.showInvitees && inviteesSt.pokeVisible && inviteesSt.invitees.isNotEmpty()) {
                    PawnsButton(
                        modifier = Modifier.padding(bottom = LocalDimens.current.bottomButtonPadding),
                        text = stringResource(R.string.earn_more_invitees_poke_all_button),
                        icon = R.drawable.ic_send,
                        onClick = { inviteesViewModel.pokeAll() },
                        loading = inviteesSt.pokeAllLoadingState.loading
                    )
                }
            },
            content = {
                when (earnMoreSt.tab) {
                    EarnMoreTab.INVITE -> InviteScreen(
                        st = inviteSt,
                        invitesSectionVisible = inviteesSt.inviteesEnabled,
                        onOpenInviteLink = inviteViewModel::onLinkClick,
                        onOpenInviteVideo = inviteViewModel::onVideoClick,
                        onShowQrClick = inviteViewModel::onQrClick,
                        onShareSocial = inviteViewModel::onSocialPostClick,
                        onReferralGiftsInviterLearnMoreClick = inviteViewModel::onReferralGiftsInviterLearnMoreClick,
                    )

                    // createInvite is wired to loadInvitees. onNavigateToInvite switches to the
                    // invite tab inside this screen instead of leaving it.
                    EarnMoreTab.INVITEES -> InviteesScreen(
                        st = inviteesSt,
                        onInviteeClick = inviteesViewModel::onInviteeClick,
                        onPokeClick = inviteesViewModel::onPokeClick,
                        createInvite = inviteesViewModel::loadInvitees,
                        onNavigateToInvite = {
                            earnMoreViewModel.selectTab(EarnMoreTab.INVITE)
                        }
                    )
                }
            }
        )
    }
}

/*
 * Draws one cell of the earn grid. It fetches the GridEntry at the given index and picks a card by
 * the ordinal of the entry's type. Each card gets whichever of the state objects and click
 * callbacks held in the fields it needs. Before drawing, it records in the changed bitmask whether
 * the lazy item scope or the index differ from the last composition, and it lets the composer skip
 * the whole body when nothing requires a redraw. Every card is wrapped in its own replaceable
 * group inside one outer group. The two offerwall branches also remember an adapter built around
 * the offerwall callback.
 */
package com.galdavex.android.ui.main.earn

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.galdavex.android.dialog.balance.BalanceState
import com.galdavex.android.dialog.spinthewheel.SpinTheWheelState
import com.galdavex.android.dto.Advert
import com.galdavex.android.dto.grid.GridEntry
import com.galdavex.android.ui.main.ReferralState
import com.galdavex.android.ui.main.earn.grid.EmbeddedMessageCard
import com.galdavex.android.ui.main.earn.grid.OfferwallItemCard
import com.galdavex.android.ui.main.earn.grid.ReferralGiftsBonusCard
import com.galdavex.android.ui.main.earn.grid.ShareInternetCard
import com.galdavex.android.ui.main.earn.promo.PromoState
import com.galdavex.android.ui.main.profile.streak.StreakUiState
import com.galdavex.android.ui.main.quests.QuestsState

/**
 * The fields are fixed at construction, so one instance serves every index. The class is itself
 * the item-content function, and the Composer and the changed bitmask arrive as explicit
 * arguments.
 */
private class EarnGridItemContent(
    private val items: List<GridEntry>,
    private val state: EarnState,
    private val onAppUpdateClick: () -> Unit,
    private val statePromo: PromoState,
    private val onPromoClick: () -> Unit,
    private val stateStreak: StreakUiState,
    private val onStreakClick: () -> Unit,
    private val stateBalance: BalanceState,
    private val isLocationEnabled: Boolean,
    private val isLocationGranted: Boolean,
    private val isLocationPermissionAskable: Boolean,
    private val onAppSettingsClick: () -> Unit,
    private val onLocationSettingsClick: () -> Unit,
    private val onAskLocationPermissionClick: () -> Unit,
    private val onRefreshSurveysClick: (fromSwipeGesture: Boolean) -> Unit,
    private val onOpenQuestsClick: () -> Unit,
    private val onProfilingClick: () -> Unit,
    private val onSurveyClick: (item: GridEntry) -> Unit,
    private val onOfferClick: (item: GridEntry) -> Unit,
    private val onOfferwallClick: (index: Int, item: GridEntry) -> Unit,
    private val onInternetSharingSettingsClick: () -> Unit,
    private val onShareInternetClick: (item: GridEntry) -> Unit,
    private val stateQuests: QuestsState,
    private val onQuestClick: (item: GridEntry) -> Unit,
    private val onClaimQuestRewardClick: (item: GridEntry) -> Unit,
    private val onGuideClick: () -> Unit,
    private val stateSpinTheWheel: SpinTheWheelState,
    private val onShareInternetSpinClick: () -> Unit,
    private val onQuestPointRewardClick: (index: Int, item: GridEntry) -> Unit,
    private val onLeaderboardPeriodSelect: (String) -> Unit,
    private val onLeaderboardClick: () -> Unit,
    private val stateClaimReferral: ReferralState,
    private val onClaimReferralClick: () -> Unit,
    private val onReferralGiftsInvitedLearnMoreClick: () -> Unit,
    private val onReferralGiftsInvitedDismissClick: () -> Unit,
    private val onShortcutCloseClick: (index: Int) -> Unit,
    private val onShortcutClick: (index: Int) -> Unit,
    private val onEmbeddedMessageClick: (index: Int) -> Unit,
    private val onEmbeddedMessageImpression: (embeddedMessageId: Int, item: GridEntry) -> Unit,
    private val onAdvertClick: (advert: Advert) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    // The suppression covers the casts of the remembered adapter to (Any?) -> Unit in the two
    // offerwall branches.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // This local copy lets the scope and index change bits be filled in before the skip check
        // and then passed on to the cards.
        var changed = changed
        // Bits 0x6 are the scope's slot. When they are zero the caller gave no answer, so the
        // composer is asked: 0x4 marks the scope as different and 0x2 marks it as the same.
        if (changed and 0x6 == 0) {
            changed = changed or if (composer.changed(scope)) 0x4 else 0x2
        }
        // The same is done for the index in slot 0x30, where 0x20 means the index differs and 0x10
        // means it is the same.
        if (changed and 0x30 == 0) {
            changed = changed or if (composer.changed(index)) 0x20 else 0x10
        }
        // The body may be skipped only when the masked value equals 0x92. That needs both
        // same-markers 0x2 and 0x10, the 0x80 bit supplied by the caller, and the force bit 0x1
        // clear. For example, changed = 0 with neither scope nor index differing gives 0x12, which
        // masks to 0x12 and not 0x92, so the body runs.
        if (composer.shouldExecute((changed and 0x93) != 0x92, changed and 0x1)) {
            // List indexing throws if index falls outside items.
            val item = items[index]
            // The outer group wraps whichever branch runs and is closed after the when. The else
            // branch throws first, so it never reaches that close.
            composer.startReplaceableGroup(490361514)
            // Dispatch on the ordinal of the item's GridEntryType
            when (item.type.ordinal) {
                // Matching on ordinal ties each card to the position of a constant in the type's
                // declaration, so reordering those constants would send entries to different
                // cards. Every branch opens a group with its own key, so an index whose type
                // changes gets fresh slots instead of reusing the old card's state.
                0 -> {
                    composer.startReplaceableGroup(490163516)
                    // This card takes the scope but not the index, so only the scope's bits (mask
                    // 0xe) are passed on.
                    IpAcquisitionCardOrZero(scope, state.ipAcquisition, composer, changed and 0xe)
                    composer.endReplaceableGroup()
                }
                1 -> {
                    composer.startReplaceableGroup(490366721)
                    AppUpdateCard(scope, state.appUpdate, onAppUpdateClick, composer, changed and 0xe)
                    composer.endReplaceableGroup()
                }
                2 -> {
                    composer.startReplaceableGroup(490621076)
                    androidx.work.J_2.a(scope, statePromo.promo, onPromoClick, composer, changed and 0xe)
                    composer.endReplaceableGroup()
                }
                3 -> {
                    composer.startReplaceableGroup(490858071)
                    StreakProgressCard(scope, stateStreak, onStreakClick, composer, changed and 0xe)
                    composer.endReplaceableGroup()
                }
                4 -> {
                    composer.startReplaceableGroup(491118068)
                    // The mask 0x7e keeps the scope bits (0x0e) and the index bits (0x70), because
                    // this card's first two parameters are the same scope and index.
                    AppsSurveysCard(
                        scope,
                        index,
                        item,
                        state,
                        stateBalance,
                        isLocationEnabled,
                        isLocationGranted,
                        isLocationPermissionAskable,
                        onAppSettingsClick,
                        onLocationSettingsClick,
                        onAskLocationPermissionClick,
                        onRefreshSurveysClick,
                        onOpenQuestsClick,
                        onProfilingClick,
                        onSurveyClick,
                        composer,
                        changed and 0x7e
                    )
                    composer.endReplaceableGroup()
                }
                5 -> {
                    composer.startReplaceableGroup(492142804)
                    OffersHeaderCard(
                        scope,
                        index,
                        item,
                        state,
                        isLocationEnabled,
                        isLocationGranted,
                        isLocationPermissionAskable,
                        onAppSettingsClick,
                        onLocationSettingsClick,
                        onAskLocationPermissionClick,
                        onRefreshSurveysClick,
                        onOfferClick,
                        composer,
                        changed and 0x7e
                    )
                    composer.endReplaceableGroup()
                }
                6 -> {
                    composer.startReplaceableGroup(492993971)
                    OfferItemCard(
                        scope,
                        index,
                        state,
                        isLocationEnabled,
                        isLocationGranted,
                        isLocationPermissionAskable,
                        onAppSettingsClick,
                        onLocationSettingsClick,
                        onAskLocationPermissionClick,
                        onRefreshSurveysClick,
                        onOfferClick,
                        composer,
                        changed and 0x7e
                    )
                    composer.endReplaceableGroup()
                }
                7 -> {
                    composer.startReplaceableGroup(493810263)
                    // The nested group holds one remembered slot for the offerwall adapter. It
                    // sits inside this branch's own outer group, so sharing its key with branch 8
                    // does not mix their slots.
                    composer.startReplaceableGroup(5004770)
                    val offerwallClickChanged = composer.changed(onOfferwallClick)
                    var offerwallClick = composer.rememberedValue()
                    // The adapter is rebuilt only when the callback instance changed or nothing
                    // has been stored yet. Otherwise the same adapter object is handed to the card
                    // on every recomposition.
                    if (offerwallClickChanged || offerwallClick === Composer.Empty) {
                        offerwallClick = OfferwallClickAdapter(0, onOfferwallClick)
                        composer.updateRememberedValue(offerwallClick)
                    }
                    composer.endReplaceableGroup()
                    // The remembered value is typed Any? in the slot table, so it is cast to the
                    // function type the card expects.
                    GetMoreCard(
                        scope,
                        index,
                        state,
                        isLocationEnabled,
                        isLocationGranted,
                        isLocationPermissionAskable,
                        onAppSettingsClick,
                        onLocationSettingsClick,
                        onAskLocationPermissionClick,
                        onRefreshSurveysClick,
                        offerwallClick as (Any?) -> Unit,
                        onOpenQuestsClick,
                        composer,
                        changed and 0x7e
                    )
                    composer.endReplaceableGroup()
                }
                8 -> {
                    composer.startReplaceableGroup(494708271)
                    composer.startReplaceableGroup(5004770)
                    val offerwallClickChanged = composer.changed(onOfferwallClick)
                    var offerwallClick = composer.rememberedValue()
                    if (offerwallClickChanged || offerwallClick === Composer.Empty) {
                        // This is built the same way as in branch 7, except that the adapter is
                        // constructed with 1 instead of 0.
                        offerwallClick = OfferwallClickAdapter(1, onOfferwallClick)
                        composer.updateRememberedValue(offerwallClick)
                    }
                    composer.endReplaceableGroup()
                    // This card receives neither the scope nor the index, so it is passed 0 and no
                    // change bits from this function are forwarded.
                    OfferwallItemCard(
                        item,
                        state,
                        isLocationEnabled,
                        isLocationGranted,
                        offerwallClick as (Any?) -> Unit,
                        composer,
                        0
                    )
                    composer.endReplaceableGroup()
                }
                9 -> {
                    composer.startReplaceableGroup(495149804)
                    ShareInternetCard(
                        scope,
                        state,
                        stateBalance,
                        onInternetSharingSettingsClick,
                        onShareInternetClick,
                        composer,
                        changed and 0xe
                    )
                    composer.endReplaceableGroup()
                }
                10 -> {
                    composer.startReplaceableGroup(495560926)
                    QuestCard(
                        scope,
                        index,
                        item,
                        state,
                        stateQuests,
                        onQuestClick,
                        onClaimQuestRewardClick,
                        composer,
                        changed and 0x7e
                    )
                    composer.endReplaceableGroup()
                }
                12 -> {
                    composer.startReplaceableGroup(496004288)
                    GuideCard(scope, onGuideClick, composer, changed and 0xe)
                    composer.endReplaceableGroup()
                }
                // Branch 11 is listed after branch 12. That does not affect which branch runs,
                // because each constant is distinct.
                11 -> {
                    composer.startReplaceableGroup(496151352)
                    android.support.v4.media.session.a_2.c(
                        scope,
                        item,
                        stateQuests,
                        stateSpinTheWheel,
                        onShareInternetSpinClick,
                        onQuestPointRewardClick,
                        composer,
                        changed and 0xe
                    )
                    composer.endReplaceableGroup()
                }
                13 -> {
                    composer.startReplaceableGroup(496607207)
                    LeaderboardCard(
                        scope,
                        state,
                        onLeaderboardPeriodSelect,
                        onLeaderboardClick,
                        composer,
                        changed and 0xe
                    )
                    composer.endReplaceableGroup()
                }
                14 -> {
                    composer.startReplaceableGroup(496932676)
                    ClaimReferralBonusCard(scope, stateClaimReferral, onClaimReferralClick, composer, changed and 0xe)
                    composer.endReplaceableGroup()
                }
                15 -> {
                    composer.startReplaceableGroup(497238274)
                    ReferralGiftsBonusCard(
                        scope,
                        state,
                        stateBalance,
                        onReferralGiftsInvitedLearnMoreClick,
                        onReferralGiftsInvitedDismissClick,
                        composer,
                        changed and 0xe
                    )
                    composer.endReplaceableGroup()
                }
                16 -> {
                    composer.startReplaceableGroup(497682597)
                    // The shortcut list comes from state.shortcuts, and both shortcut callbacks
                    // receive the index that the list itself reports.
                    ShortcutsList(
                        scope,
                        null,
                        state.shortcuts,
                        onShortcutCloseClick,
                        onShortcutClick,
                        composer,
                        changed and 0xe
                    )
                    composer.endReplaceableGroup()
                }
                17 -> {
                    composer.startReplaceableGroup(498004408)
                    // A null advert list and an empty one both yield null here. In either case
                    // nothing is drawn, but the group is still opened and closed.
                    val advert = state.adverts?.let { adverts ->
                        adverts.firstOrNull() as Advert?
                    }
                    // Only the first advert is shown, and any further adverts in the list are
                    // ignored.
                    advert?.let {
                        androidx.glance.appwidget.protobuf.g0_2.c(scope, it, onAdvertClick, composer, changed and 0xe)
                    }
                    composer.endReplaceableGroup()
                }
                18 -> {
                    composer.startReplaceableGroup(498344385)
                    EmbeddedMessageCard(
                        scope,
                        item,
                        state.embeddedMessage,
                        onEmbeddedMessageClick,
                        onEmbeddedMessageImpression,
                        composer,
                        changed and 0xe
                    )
                    composer.endReplaceableGroup()
                }
                // This type draws nothing, but it still opens and closes its own group so the
                // group structure stays balanced.
                19 -> {
                    composer.startReplaceableGroup(498717811)
                    composer.endReplaceableGroup()
                }
                else -> {
                    // Any ordinal without a branch ends in a throw here, so adding a type constant
                    // requires adding a branch for it.
                    throw androidx.media3.exoplayer.g0_2.j(-261276551, composer, false)
                }
            }
            // This closes the outer group opened before the when, and it must stay paired with
            // that open.
            composer.endReplaceableGroup()
        } else {
            // When skipped, the composer keeps what this item produced last time and moves past
            // its group unchanged.
            composer.skipToGroupEnd()
        }
    }
}

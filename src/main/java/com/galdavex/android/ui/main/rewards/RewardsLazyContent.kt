/*
 * Builds the LazyColumn items for one rewards tab as a function applied to a LazyListScope: wins
 * for kind 0, quests for kind 1. The two public constructors fix kind and put their differing
 * extra arguments into the same two Any-typed fields, which invoke casts back according to kind.
 * Each tab picks one of three layouts: skeleton placeholders while loading with nothing to show,
 * an empty layout, or the real list with stable keys.
 */
package com.galdavex.android.ui.main.rewards

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.galdavex.android.dto.quests.QuestsGroup
import com.galdavex.android.dto.wins.Win
import com.galdavex.android.ui.main.rewards.spinthewheel.SpinTheWheelState

/**
 * Содержимое LazyColumn вкладок наград: выигрыши (kind 0) и задания (остальные).
 */
internal class RewardsLazyContent private constructor(
    private val kind: Int,
    private val state: RewardsState,
    private val enabled: Boolean,
    private val onItemClick: (Any?) -> Unit,
    private val spinState: Any,
    private val onNoteClick: Any,
) : (LazyListScope) -> Unit {

    /**
     * Wins variant: kind 0, with the spin state and the note callback kept in the spinState and
     * onNoteClick slots.
     */
    constructor(
        state: RewardsState,
        spinState: SpinTheWheelState,
        enabled: Boolean,
        onNoteClick: () -> Unit,
        onItemClick: (Any?) -> Unit,
    ) : this(0, state, enabled, onItemClick, spinState, onNoteClick)

    /**
     * Quests variant: kind 1, with the start-quest callback stored in spinState and the
     * claim-quest callback in onNoteClick, so the quests branch of invoke reads them back from
     * those slots.
     */
    constructor(
        state: RewardsState,
        enabled: Boolean,
        onItemClick: (Any?) -> Unit,
        onStartQuestClick: (Any?) -> Unit,
        onClaimQuestClick: (Any?) -> Unit,
    ) : this(1, state, enabled, onItemClick, onStartQuestClick, onClaimQuestClick)

    override fun invoke(it: LazyListScope) {
        when (kind) {
            0 -> {
                val spinState = spinState as SpinTheWheelState
                val onNoteClick = onNoteClick as () -> Unit
                // Entries that are not Win are dropped before a branch is chosen, so a list
                // holding only other types counts as empty.
                val items = state.winItemsForWinsTab.filterIsInstance<Win>()
                when {
                    // Skeletons appear only while loading with no items; if wins are already
                    // present during a reload, the existing list stays on screen.
                    state.isLoadingWins && items.isEmpty() -> {
                        // Three fixed placeholders, keyed win_skeleton_0, win_skeleton_1 and
                        // win_skeleton_2.
                        for (index in 0 until 3) {
                            it.item(key = "win_skeleton_$index") {
                                WheelSkeletonLoader()
                            }
                        }
                    }

                    items.isEmpty() ->
                        it.item(key = "wins_empty_layout") {
                            WheelHistoryCardEmptyLayout(enabled = enabled)
                        }

                    else -> {
                        // The header item has no key, so it is identified by its position.
                        it.item {
                            QuestsCardsHeader(onNoteClick = onNoteClick)
                        }
                        // The combination of type, wheel and lucky draw must be unique across
                        // wins, because LazyColumn requires distinct keys.
                        it.items(
                            items = items,
                            key = { item -> "${item.type}_${item.wheel?.id}_${item.luckyDraw?.id}" },
                        ) { item ->
                            WinCard(enabled = enabled, item = item, spinState = spinState, state = state, onItemClick = onItemClick)
                        }
                    }
                }
            }

            else -> {
                // Both slots were filled by the quests constructor; the type arguments of these
                // function casts are not checked at runtime.
                val onStartQuestClick = spinState as (Any?) -> Unit
                val onClaimQuestClick = onNoteClick as (Any?) -> Unit
                val questGroups = state.questGroups.filterIsInstance<QuestsGroup>()
                when {
                    state.isLoadingQuests && questGroups.isEmpty() ->
                        it.item(key = "quests_skeleton_layout") {
                            // The same enabled flag also feeds cutOnePeriod in the group headers
                            // and showHowToPlay in the quest items.
                            QuestsSkeletonLayout(
                                hasTopSensor = enabled,
                            )
                        }

                    questGroups.isEmpty() ->
                        it.item(key = "quests_empty_layout") {
                            QuestsCardsEmptyLayout(
                                hasTopSensor = enabled,
                            )
                        }

                    else ->
                        questGroups.forEachIndexed { index, group ->
                            it.item(
                                key = "quests_group_header_${group.id}",
                            ) {
                                // index is the group's position in the filtered list, so the first
                                // group gets 0.
                                QuestsGroupSection(
                                    index = index,
                                    group = group,
                                    cutOnePeriod = enabled,
                                )
                            }
                            // Every group adds its items to the same scope, so quest ids must be
                            // unique across all groups, not just within one, and must not collide
                            // with the header keys.
                            it.items(
                                items = group.quests,
                                key = { item -> item.id },
                            ) { item ->
                                QuestItem(
                                    item = item,
                                    showHowToPlay = enabled,
                                    state = state,
                                    onItemClick = onItemClick,
                                    onClaimQuestClick = onClaimQuestClick,
                                    startQuestClick = onStartQuestClick,
                                )
                            }
                        }
                }
            }
        }
    }
}

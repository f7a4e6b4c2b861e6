/*
 * Builds the balance screen's lazy list as a Function1<LazyListScope, Unit>, so an instance can be
 * handed to a lazy column as its content. Six fixed keyed rows come first, then history rows
 * chosen from the loading flag and the active history, then a bottom spacer. Every row reads the
 * same BalanceState. The constructor callbacks and MutableState flags go into the rows unchanged,
 * so the caller owns all state and actions.
 */
package com.galdavex.android.ui.main.balance

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.internal.s_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.compose.r_2
import com.galdavex.android.dto.balance.BalanceType
import ui.wheel.IndexedItemLookup

/**
 * Holds one BalanceState snapshot plus callbacks. The two MutableState flags are the only values
 * the rows can write, and they stay owned by whoever passes them in.
 */
class BalanceContent(
    private val state: BalanceState,
    private val onTabSelected: (BalanceType) -> Unit,
    private val isBreakdown: Boolean,
    private val isDetailsOpened: MutableState<Boolean>,
    private val isBalanceExpanded: MutableState<Boolean>,
    private val onBalanceAction: () -> Unit,
    private val onRequestPayout: () -> Unit,
    private val onWithdrawalProgress: () -> Unit,
    private val onBoostClick: () -> Unit,
    private val onLoadMoreHistory: () -> Unit,
) : Function1<LazyListScope, Unit> {
    /**
     * Rows appear in the order their item calls run. String keys let the list keep each fixed
     * row's identity and state when rows above it come or go, such as when the history block
     * changes size.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item(
            key = "BalanceTabs",
            content = composableLambdaInstance(
                -2111286777,
                true,
                BalanceLazyContent(
                    kind = 4,
                    state = state,
                    callback = onTabSelected,
                ),
            ),
        )
        // isDetailsOpened is passed as expandedState and isBalanceExpanded as detailsState, so
        // swapping them changes which flag the row toggles.
        lazyListScope.item(
            key = "Balance",
            content = composableLambdaInstance(
                1071964592,
                true,
                BalanceExpandableItem(
                    expandable = isBreakdown,
                    expandedState = isDetailsOpened,
                    uiModel = state,
                    detailsState = isBalanceExpanded,
                    onToggle = onBalanceAction,
                ),
            ),
        )
        lazyListScope.item(
            key = "BalanceRequestPayout",
            content = composableLambdaInstance(
                1517501903,
                true,
                BalanceLazyContent(
                    kind = 1,
                    state = state,
                    callback = onRequestPayout,
                ),
            ),
        )
        lazyListScope.item(
            key = "BalanceWithdrawalProgress",
            content = composableLambdaInstance(
                1963039214,
                true,
                BalanceLazyContent(
                    kind = 2,
                    state = state,
                    callback = onWithdrawalProgress,
                ),
            ),
        )
        lazyListScope.item(
            key = "BalanceBoost",
            content = composableLambdaInstance(
                -1886390771,
                true,
                BalanceLazyContent(
                    kind = 0,
                    state = state,
                    callback = onBoostClick,
                ),
            ),
        )
        lazyListScope.item(
            key = "BalanceHistory",
            content = balanceHistoryTitle,
        )

        // History section: loading, failed, empty, or the item list with an optional "load more" row
        val isLoading = state.isLoadingActiveHistory
        val activeHistory = state.activeHistory
        // There are four history cases. A null list while loading gives only a loading row. A null
        // list when not loading gives otherTabItem. An empty list gives emptyPayoutsItem. A
        // non-empty list gives a header plus one row per entry. For example, isLoading true with
        // three items already present still shows those three, because only a null list triggers
        // the loading row.
        if (isLoading && activeHistory.items == null) {
            // These unkeyed rows are identified by their position in the list.
            lazyListScope.item(
                content = loadingItem,
            )
        } else if (!isLoading && activeHistory.items == null) {
            lazyListScope.item(
                content = otherTabItem,
            )
        } else {
            if (activeHistory.items?.isEmpty() == true) {
                lazyListScope.item(
                    content = emptyPayoutsItem,
                )
            } else {
                lazyListScope.item(
                    content = payoutsHeader,
                )
                if (activeHistory.items != null) {
                    val items = activeHistory.items
                    // Count, key and contentType all read the same local list. A list of 5 entries
                    // therefore yields 5 rows whose keys and types come from entries 0 to 4.
                    lazyListScope.items(
                        count = items.size,
                        key = s_2(4, BalanceFunction(0), items),
                        contentType = IndexedItemLookup(items, 2),
                        itemContent = composableLambdaInstance(
                            802480018,
                            true,
                            r_2(items, 1),
                        ),
                    )
                }
                // When more pages exist, a load-more row that calls onLoadMoreHistory and a
                // loading row are both appended after the entries.
                if (activeHistory.hasMore) {
                    lazyListScope.item(
                        key = "BalanceHistoryLoadMore",
                        content = composableLambdaInstance(
                            837232148,
                            true,
                            BalanceSheetContent(
                                kind = 2,
                                target = onLoadMoreHistory,
                            ),
                        ),
                    )
                    lazyListScope.item(
                        key = "BalanceHistoryLoading",
                        content = plainLoadingItem,
                    )
                }
            }
        }
        // Added on every path, so the list always ends with this spacer.
        lazyListScope.item(
            key = "BalanceBottom",
            content = payoutsSpacer,
        )
    }
}

/*
 * Composable lambda body that keeps the list state, screen state, navigation objects, callbacks
 * and three flags, thirty-five values in all, and hands them on unchanged. When the composer does
 * not skip, it builds a value from state's placeholder flag and passes it to a0_2.a together with
 * a DialogContentLambda built from every captured value. Otherwise it skips the group. The class
 * holds no mutable state, so each call depends only on its captured values and the composer.
 */
package com.galdavex.android.ui.main.offers

import androidx.compose.foundation.lazy.b0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.a0_2
import com.galdavex.android.ui.main.BalanceNavigation
import com.galdavex.android.ui.main.MainNavigation
import com.galdavex.android.ui.main.OffersActions
import com.galdavex.android.ui.main.ParentContent
import com.galdavex.android.ui.main.balance.BalanceNavigator
import com.galdavex.android.ui.main.streak.StreakNavigation
import com.galdavex.android.widget.grid.GridSectionTitle

/**
 * Every property is read only in invoke and passed on as is, except state, which is also read for
 * isPlaceholdersVisible.
 */
class OffersPullToRefreshContent(
    val listState: b0_2,
    val onRefresh: () -> Unit,
    val onRetry: () -> Unit,
    val onDismiss: () -> Unit,
    val onSearch: () -> Unit,
    val onFilter: () -> Unit,
    val onBack: () -> Unit,
    val onOpen: () -> Unit,
    val onClaim: () -> Unit,
    val onShowHelp: () -> Unit,
    val onBalanceAction: () -> Unit,
    val onLink: () -> Unit,
    val onItemKey: (Any?, Any?) -> Unit,
    val onBannerClick: (Any?, Any?) -> Unit,
    val onItemAction: (Any?, Any?) -> Unit,
    val onItemInfo: (Any?, Any?) -> Unit,
    val offersActions: OffersActions,
    val balanceNav: BalanceNavigation,
    val mainNav: MainNavigation,
    val parentContent: ParentContent,
    val balanceNavigator: BalanceNavigator,
    val state: OffersState,
    val streakNav: StreakNavigation,
    val onOfferClick: (Any?) -> Unit,
    val onSort: (Any?) -> Unit,
    val onPageChange: (Any?) -> Unit,
    val onOfferwallClick: (Any?) -> Unit,
    val onSelect: (Any?) -> Unit,
    val onToggle: (Any?) -> Unit,
    val onTabChange: (Any?) -> Unit,
    val onCloseSheet: (Any?) -> Unit,
    val onStreakAction: (Any?) -> Unit,
    val isLoading: Boolean,
    val isEmpty: Boolean,
    val isEnabled: Boolean,
) : (Any, Composer, Int) -> Unit {
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // The cast throws ClassCastException if a Composer other than ComposerImpl is passed in.
        val composer = composer as ComposerImpl
        // Skips the content when nothing it depends on has changed
        if (composer.T(changed and 0x1, changed and 0x11 != 0x10)) {
            // Recomputed from state.isPlaceholdersVisible on each run that is not skipped, then
            // given to a0_2.a as its first argument.
            val gridTitle = GridSectionTitle.localPlaceholdersVisible.a(state.isPlaceholdersVisible)
            // Values reach DialogContentLambda by position, and many of them share a function
            // type, so reordering this list or that constructor still compiles but silently swaps
            // callbacks; keep both lists in the same order.
            a0_2.a(
                gridTitle, u0.c_2.d(
                    353578976, DialogContentLambda(
                        listState,
                        onRefresh,
                        onRetry,
                        onDismiss,
                        onSearch,
                        onFilter,
                        onBack,
                        onOpen,
                        onClaim,
                        onShowHelp,
                        onBalanceAction,
                        onLink,
                        onItemKey,
                        onBannerClick,
                        onItemAction,
                        onItemInfo,
                        offersActions,
                        balanceNav,
                        mainNav,
                        parentContent,
                        balanceNavigator,
                        state,
                        streakNav,
                        onOfferClick,
                        onSort,
                        onPageChange,
                        onOfferwallClick,
                        onSelect,
                        onToggle,
                        onTabChange,
                        onCloseSheet,
                        onStreakAction,
                        isLoading,
                        isEmpty,
                        isEnabled
                    ), composer
                ), composer, 0x38
            )
        } else {
            // Reached when the check above returns false; the composer then skips the rest of this
            // group instead of rebuilding it.
            composer.skipToGroupEnd()
        }
    }
}

/*
 * Fills the offers screen's lazy list: when the state asks for it, the OS deprecation notice goes
 * first as a single item, then one item is added per entry of the state's grid items. Each grid
 * item gets its key from a GridItemKeyFunction and its content type from an IndexedItemLookup over
 * the same list. Its content comes from an OffersGridItemContent that receives the whole state,
 * the three flags and every callback and host object. The builder is itself a function of
 * LazyListScope, so the list can invoke one instance as its content.
 */
package com.galdavex.android.ui.main.offers

import androidx.compose.foundation.lazy.LazyListScope
import com.galdavex.android.ui.main.PromoState
import com.galdavex.android.ui.main.ClaimReferralState
import com.galdavex.android.ui.main.ShortcutsState
import com.galdavex.android.ui.main.EmbeddedMessagesState
import com.galdavex.android.widget.grid.OsDeprecatedContent
import ui.wheel.IndexedItemLookup

internal class OffersLazyListBuilder(
    val viewState: OffersState,
    val onDeprecationNotice: () -> Unit,
    val showFlagOne: Boolean,
    val showFlagTwo: Boolean,
    val showFlagThree: Boolean,
    val onFirstAction: (Any?) -> Unit,
    val headerContent: () -> Unit,
    val footerContent: () -> Unit,
    val emptyContent: () -> Unit,
    val loadingContent: () -> Unit,
    val onOfferClick: (Any?, Any?) -> Unit,
    val onOfferLongClick: (Any?) -> Unit,
    val onRefresh: (Any?, Any?) -> Unit,
    val onDismiss: (Any?) -> Unit,
    val bannerContent: () -> Unit,
    val navigator: PromoState,
    val onSelect: (Any?) -> Unit,
    val dialogHost: ClaimReferralState,
    val sheetContent: () -> Unit,
    val permissionsHost: ShortcutsState,
    val onSdkResult: (Any?) -> Unit,
    val onSdkError: (Any?) -> Unit,
    val balanceHost: EmbeddedMessagesState,
    val onBalanceChange: (Any?) -> Unit,
    val onTabChange: (Any?, Any?) -> Unit,
    val tabContent: () -> Unit,
    val onRetry: (Any?, Any?) -> Unit,
    val onClose: (Any?) -> Unit,
    val trailingContent: () -> Unit,
    val onItemSelect: (Any?) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val state = viewState
        if (state.isOsDeprecationNoticeVisible) {
            // This fixed key must differ from every key the grid key function produces, because a
            // lazy list rejects duplicate keys.
            scope.item(key = "OsDeprecationNotice") {
                OsDeprecatedContent(
                    onDeprecationNotice = onDeprecationNotice,
                )
            }
        }

        val offers = state.gridItems
        val keyFunction = GridItemKeyFunction()
        // The key lambda and the item content both index into the same offers list whose size is
        // the count, so every index from 0 to size minus 1 resolves. An empty list adds no grid
        // items.
        scope.items(
            count = offers.size,
            key = { index -> keyFunction.invoke(offers[index]) },
            contentType = IndexedItemLookup(offers, 4),
            itemContent = OffersGridItemContent(
                offers,
                state,
                showFlagOne, showFlagTwo, showFlagThree,
                onFirstAction,
                headerContent, footerContent, emptyContent, loadingContent,
                onOfferClick, onOfferLongClick, onRefresh, onDismiss, bannerContent,
                navigator, onSelect, dialogHost, sheetContent,
                permissionsHost, onSdkResult, onSdkError,
                balanceHost, onBalanceChange,
                onTabChange, tabContent,
                onRetry,
                onClose,
                trailingContent,
                onItemSelect
            )
        )
    }
}

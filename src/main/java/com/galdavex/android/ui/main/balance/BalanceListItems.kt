/*
 * Reusable lazy-list item contents for the balance screen: a history section title, loading,
 * empty-payouts and other-tab placeholders, a payouts column header and a spacer. Each is a
 * composable extension on LazyItemScope, so a lazy list can pass it directly as item content.
 */
package com.galdavex.android.ui.main.balance

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.galdavex.android.R
import com.galdavex.android.widget.AppText
import com.galdavex.android.widget.ItemSpacer
import com.galdavex.android.widget.SectionTitle
import theme.LocalAppColors
import theme.LocalAppDimens
import theme.LocalAppTypography

internal val balanceHistoryTitle: @Composable LazyItemScope.() -> Unit = {
    SectionTitle(
        modifier = Modifier.padding(
            top = LocalAppDimens.current.headerTopPadding,
            bottom = LocalAppDimens.current.headerBottomPadding
        ),
        text = stringResource(R.string.balance_history)
    )
}

internal val loadingItem: @Composable LazyItemScope.() -> Unit = {
    LoadingItem()
}

internal val emptyPayoutsItem: @Composable LazyItemScope.() -> Unit = {
    EmptyPayoutsItem()
}

internal val otherTabItem: @Composable LazyItemScope.() -> Unit = {
    OtherTabItem()
}

// Column titles above the payouts list
internal val payoutsHeader: @Composable LazyItemScope.() -> Unit = {
    Row(modifier = Modifier.padding(bottom = LocalAppDimens.current.itemSpacing)) {
        // Weight 1f gives the status title all the width the amount title leaves, which keeps the
        // amount at the row's end. Both titles stay on one line and end in an ellipsis when too
        // long.
        AppText(
            text = stringResource(R.string.payouts_header_status),
            modifier = Modifier.weight(1f),
            color = LocalAppColors.current.secondaryText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalAppTypography.current.caption
        )
        // This title has no weight, so the row measures it at its content width before the status
        // title gets the rest.
        AppText(
            text = stringResource(R.string.payouts_header_amount),
            color = LocalAppColors.current.secondaryText,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalAppTypography.current.caption
        )
    }
}

/**
 * Same placeholder as loadingItem, but passes false to LoadingItem.
 */
internal val plainLoadingItem: @Composable LazyItemScope.() -> Unit = {
    LoadingItem(false)
}

/**
 * Uses the same itemSpacing that pads the bottom of the payouts header.
 */
internal val payoutsSpacer: @Composable LazyItemScope.() -> Unit = {
    ItemSpacer(LocalAppDimens.current.itemSpacing)
}

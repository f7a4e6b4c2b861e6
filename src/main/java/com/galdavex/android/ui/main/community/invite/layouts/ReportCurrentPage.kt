/*
 * Passes the pager's current page to the optional callback, but only once loading has finished.
 */
package com.galdavex.android.ui.main.community.invite.layouts

import androidx.compose.foundation.pager.PagerState

private fun reportCurrentPage(
    isLoading: Boolean,
    onItemSelect: ((Int) -> Unit)?,
    pagerState: PagerState
) {
    if (!isLoading) {
        onItemSelect?.invoke(pagerState.currentPage)
    }
}

/*
 * Shows a small text button for the blog. A click passes two resource ids to onLinkClick: the blog
 * link first, then the blog name.
 */
package com.galdavex.android.ui.main.home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.widget.PawnsButtonTextExtraSmall

@Composable
internal fun BoxScope.TipsBoxButton(onLinkClick: (Int, Int) -> Unit) {
    PawnsButtonTextExtraSmall(stringResource(R.string.read_our_blog), { onLinkClick(R.string.link_blog, R.string.blog) })
}

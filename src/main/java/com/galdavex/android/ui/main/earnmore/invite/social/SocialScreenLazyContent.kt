/*
 * Adds the animated social flow to a lazy list as one item, so the whole step switcher scrolls as
 * a single entry. It only forwards its arguments to SocialScreenItem, which is built anew whenever
 * the item composes.
 */
package com.galdavex.android.ui.main.earnmore.invite.social

import androidx.compose.foundation.lazy.LazyListScope
import com.microsoft.clarity.Cd.D
import com.microsoft.clarity.La.f
import com.microsoft.clarity.La.g
import com.microsoft.clarity.Z.U

class SocialScreenLazyContent(
    private val state: f,
    private val isGoingForward: U<Boolean>,
    private val coroutineScope: D,
    private val onVisualClick: (Int) -> Unit,
    private val onHowItWorksClick: () -> Unit,
    private val onScreenChange: (ReferSocialScreenState) -> Unit,
    private val onLanguageClick: () -> Unit,
    private val onTextClick: (Int) -> Unit,
    private val onReadAllClick: (g) -> Unit,
) {
    /**
     * This method is not composable itself; it must be called from lazy list content that supplies
     * the LazyListScope.
     */
    operator fun invoke(
        lazyScope: LazyListScope,
    ) {
        lazyScope.item {
            SocialScreenItem(
                state = state,
                isGoingForward = isGoingForward,
                coroutineScope = coroutineScope,
                onVisualClick = onVisualClick,
                onHowItWorksClick = onHowItWorksClick,
                onScreenChange = onScreenChange,
                onLanguageClick = onLanguageClick,
                onTextClick = onTextClick,
                onReadAllClick = onReadAllClick
            )()
        }
    }
}

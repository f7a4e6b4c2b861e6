/*
 * Lays out the profiling details body. While data loads it shows a skeleton. Otherwise it shows a
 * width-capped column with a horizontal pager, whose pages ProfilingDetailsPagerContent draws with
 * this class's callbacks, slot and footer. Users cannot swipe the pager, so it moves only when the
 * state's selection level changes. A footer sits over the bottom edge and is visible only at level
 * 2.
 */
package com.galdavex.android.ui.main.profile.profiling

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galdavex.android.MaxContentWidth
import com.galdavex.android.dto.profiling.ProfilingCategory
import com.galdavex.android.dto.profiling.ProfilingQuestion

internal class ProfilingPagerContent(
    private val state: ProfilingDetailsState,
    private val pagerState: PagerState,
    private val scrollState: ScrollState,
    private val onSelect: (ProfilingCategory) -> Unit,
    private val onAnswer: (ProfilingQuestion) -> Unit,
    private val contentSlot: MutableState<Int>,
    private val content: (ProfilingQuestion, String, Boolean) -> Unit,
    private val footer: () -> Unit,
) {
    /**
     * The suppression covers casting ProfilingSwitchFunction, typed (Any) -> Any, to (Int) -> Int
     * for the footer's slide offsets.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(screenScope: ColumnScope) {
        Box(modifier = Modifier.fillMaxSize()) {
            val isLoadingData = state.isLoadingData
            val currentPage = state.selectionLevel
            // While loading, neither pager nor footer is composed. When loading ends, the effect
            // below starts fresh and scrolls to the current level.
            if (isLoadingData) {
                ProfilingDetailsSkeleton()
            } else {
                Column(
                    modifier = Modifier.fillMaxWidth().widthIn(max = MaxContentWidth),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Keyed on currentPage, so a new selection level cancels any running scroll
                    // and starts one toward the new page.
                    LaunchedEffect(currentPage) {
                        pagerState.animateScrollToPage(state.selectionLevel)
                    }
                    HorizontalPager(
                        state = pagerState,
                        verticalAlignment = Alignment.Top,
                        userScrollEnabled = false,
                    ) { page ->
                        ProfilingDetailsPagerContent(state, scrollState, onSelect, onAnswer, contentSlot, content, footer)(this, page)
                    }
                }
                // The footer slides in only on the last step
                AnimatedVisibility(
                    visible = currentPage == 2,
                    modifier = Modifier.align(Alignment.BottomCenter),
                    enter = fadeIn() + slideInVertically(
                        initialOffsetY = remember { ProfilingSwitchFunction(4) } as (Int) -> Int,
                    ),
                    exit = fadeOut() + slideOutVertically(
                        targetOffsetY = remember { ProfilingSwitchFunction(5) } as (Int) -> Int,
                    ),
                ) {
                    // The footer enters and leaves over half its height, since kinds 4 and 5
                    // return value / 2. A 120 px footer slides from 60 px below its place, and a
                    // 121 px footer also gives 60 because of integer division.
                    ProfilingDetailsFooter(contentSlot, state, footer)
                }
            }
        }
    }
}

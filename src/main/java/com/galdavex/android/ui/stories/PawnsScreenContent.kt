/*
 * Draws one stories screen inside a caller's Column: a progress bar, a pager of story pages that
 * reacts to taps through detectStoryGestures, and a button for the current page. All of its state
 * is passed in and shared with those handlers and with onStoryButtonClick, so this code only reads
 * that state to draw and forwards events.
 */
package com.galdavex.android.ui.stories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.widget.StoriesProgressIndicator
import kotlinx.coroutines.CoroutineScope
import theme.LocalAppDimens

private class PawnsScreenContent(
    val pageIndex: Int,
    val progressState: State<Float>,
    val pagerState: PagerState,
    val storyCount: Int,
    val scope: CoroutineScope,
    val onFinished: (Int) -> Unit,
    val stories: ArrayList<StoryPage>,
    val activeStoryState: MutableState<Int>,
    val pauseState: MutableState<Boolean>,
    val swipeState: MutableState<Boolean>,
    val elapsedState: MutableState<Float>,
    val loadingState: MutableState<Boolean>,
    val completedState: MutableState<Boolean>,
    val visibilityState: MutableState<Boolean>,
    val dismissState: MutableState<Boolean>
) {

    @Composable
    fun invoke(columnScope: ColumnScope) {
        val modifier = Modifier.fillMaxWidth()
        val padded = modifier.padding(top = LocalAppDimens.current.topPadding)
        val titled = padded.padding(horizontal = LocalAppDimens.current.horizontalPadding)
        StoriesProgressIndicator(
            progressState.value, pageIndex, titled,
            Color.Transparent, Color.Transparent, 0.dp, 0.dp)
        // weight is a ColumnScope extension, so the scope passed into invoke is needed to let the
        // pager column fill the height left under the progress bar.
        val weighted = with(columnScope) { Modifier.weight(1.0f) }
        val spaced = weighted.padding(top = LocalAppDimens.current.contentSpacing)
        // Keyed on Unit, so the gesture coroutine starts once and keeps running across
        // recompositions instead of restarting.
        val clickable = spaced.pointerInput(Unit) {
            detectStoryGestures(
                pagerState, storyCount, pageIndex, activeStoryState, pauseState, swipeState,
                elapsedState, progressState, loadingState, completedState, visibilityState,
                dismissState, scope, onFinished)
        }
        Column(
            modifier = clickable,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // User swiping is off, so pages change only through the gesture handler or the button;
            // stories needs an entry for every page the pager state reports, or stories[page]
            // throws.
            HorizontalPager(
                state = pagerState,
                verticalAlignment = Alignment.Top,
                userScrollEnabled = false
            ) { page ->
                StoryPageContent(stories[page])
            }
        }
        // getOrNull yields null when currentPage has no story, and then no button is drawn.
        val lastPage = stories.getOrNull(pagerState.currentPage)
        var buttonSource: PawnsButtonSource? = lastPage?.buttonSource
        // pageIndex is compared as the page count here: with pageIndex 5 and currentPage 4, 4 + 1
        // == 5, so a next button is swapped for a close one.
        if (buttonSource != null) {
            // On the last page the "next" button closes the stories instead
            if (buttonSource.text == DialogText.Resource(R.string.common_next) && pagerState.currentPage + 1 == pageIndex) {
                buttonSource = PawnsButtonSource.Primary(DialogText.Resource(R.string.common_close))
            }
            val source: PawnsButtonSource = buttonSource
            PawnsButton(source) {
                onStoryButtonClick(source, onFinished, elapsedState, pagerState, pageIndex, scope)
            }
        }
    }
}

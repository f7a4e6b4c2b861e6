package com.galdavex.android.ui.main.profile.profiling

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.profiling.ProfilingCategory
import com.galdavex.android.dto.profiling.ProfilingQuestion
import com.galdavex.android.extensions.withContentPadding
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.PawnsButton
import com.galdavex.android.widget.PawnsDivider
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.ShimmerBox
import kotlin.random.Random

/**
 * The profiling details screen (ProfilingDetailsKt.java, written in Kotlin): back presses go to
 * [onBack]; the title is the screen's own on the categories, the category's name on its questions
 * and none on a question; the three-page pager (ProfilingPagerContent) fills the screen.
 * [onSelect] opens a category, [onAnswer] a question, [footer] saves, [content] types an answer.
 */
@Composable
internal fun ProfilingDetailsScreen(
    state: ProfilingDetailsState,
    onBack: () -> Unit,
    onSelect: (ProfilingCategory) -> Unit,
    onAnswer: (ProfilingQuestion) -> Unit,
    footer: () -> Unit,
    content: (ProfilingQuestion, String, Boolean) -> Unit,
) {
    // The footer's measured height in px, kept clear below the question page.
    val contentSlot = remember { mutableStateOf(0) }
    val pagerState = rememberPagerState { 3 }
    val scrollState = rememberScrollState()
    BackHandler(pagerState.pageCount != 0, onBack)
    val title = when {
        state.selectedQuestion != null -> null
        state.selectedCategory != null -> state.selectedCategory.name
        else -> stringResource(R.string.title_profiling_details)
    }
    PawnsScreen(
        title = title,
        testTag = "ProfilingDetails",
        isTitleVisible = true,
        // The pages scroll themselves (their shared scroll state); the screen column does not.
        scrollable = false,
        scrollState = scrollState,
        onBackClick = onBack,
    ) {
        ProfilingPagerContent(state, pagerState, scrollState, onSelect, onAnswer, contentSlot, content, footer)(this)
    }
}

/**
 * The loading skeleton: the section title, then five to nine placeholder rows (a bar of three to
 * six tenths of the width and a square), each under a divider; drawn anew on each composition.
 */
@Composable
internal fun ProfilingDetailsSkeleton() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        ProfilingSectionTitle(stringResource(R.string.title_profiling_details))
        repeat(Random.nextInt(5, 10)) {
            Row(
                modifier = Modifier.fillMaxWidth().withContentPadding().padding(vertical = PawnsTheme.dimens.itemSpacing),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ShimmerBox(Modifier.fillMaxWidth(Random.nextInt(3, 7) / 10f).height(20.dp))
                ShimmerBox(Modifier.size(24.dp))
            }
            PawnsDivider(Modifier.withContentPadding())
        }
    }
}

/** One section title row; a null title shows as empty text. */
@Composable
internal fun ProfilingSectionTitle(title: String?) {
    Row(
        modifier = Modifier.fillMaxWidth().withContentPadding().padding(bottom = PawnsTheme.dimens.itemSpacing),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PawnsText(title ?: "", modifier = Modifier.weight(1f), style = PawnsTheme.typography.title)
    }
}

/** The save button under the question page; its height is kept in [heightState]. */
@Composable
internal fun ProfilingDetailsFooter(heightState: MutableState<Int>, state: ProfilingDetailsState, onSaveClick: () -> Unit) {
    PawnsButton(
        text = stringResource(R.string.common_save),
        onClick = onSaveClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(PawnsTheme.dimens.screenPadding)
            .onSizeChanged { heightState.value = it.height },
        enabled = state.isSaveEnabled,
        isLoading = state.isLoadingSave,
    )
}

/*
 * Renders one page of the profiling pager, picked by the page index: the category list, the
 * questions of the selected category, or the editor for a single question. Every page reads the
 * same ProfilingDetailsState, and taps leave only through the callbacks passed in, so a selection
 * made here comes back as a new state and page. Pages 0 and 1 share one ScrollState. Page 2 sizes
 * its bottom padding from progressState, so the editor's content changes as that value changes.
 */
package com.galdavex.android.ui.main.profile.profiling

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.profiling.ProfilingCategory
import com.galdavex.android.dto.profiling.ProfilingQuestion
import com.galdavex.android.extensions.withContentPadding
import com.galdavex.android.ui.main.profile.profiling.layout.ProfilingQuestionPageContent
import com.galdavex.android.widget.PawnsDivider as AppDivider
import com.galdavex.android.widget.PawnsText as AppText
import com.galdavex.android.widget.NavigationListItem
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.GapWeight as WeightSpacer
import com.galdavex.android.theme.LocalPawnsColors as LocalAppColors
import com.galdavex.android.theme.LocalDimensions as LocalAppDimens
import com.galdavex.android.theme.LocalTextStyles as LocalAppTypography
import com.galdavex.android.extensions.toDp

/**
 * Pager content: page 0 lists the categories, page 1 the questions of the selected category,
 * page 2 shows the selected question.
 */
internal class ProfilingDetailsPagerContent(private val state: ProfilingDetailsState,
                 private val scrollState: ScrollState,
                 private val onCategoryClick: (ProfilingCategory) -> Unit,
                 private val onQuestionClick: (ProfilingQuestion) -> Unit,
                 private val progressState: MutableState<Int>,
                 private val onNextClick: (ProfilingQuestion, String, Boolean) -> Unit,
                 private val onBackClick: () -> Unit) : @Composable (PagerScope, Int) -> Unit {

    /**
     * The pager calls this once per page index; an index outside 0 to 2 matches no branch and
     * renders nothing.
     */
    @Composable
    override fun invoke(pagerScope: PagerScope, page: Int) {
        when (page) {
            // This page never reads isLoadingData, so an empty category list shows the empty-state
            // illustration whether or not a load is still running.
            0 -> if (state.categories.isEmpty()) {
                Column(modifier = Modifier.fillMaxSize()) {
                    ProfilingSectionTitle(stringResource(R.string.title_profiling_details))
                    WeightSpacer()
                    Column(
                        verticalArrangement = Arrangement.spacedBy(LocalAppDimens.current.spaceLarge),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        PawnsImage(source = PawnsImageSource.Drawable(R.drawable.il_profiling_empty))
                        AppText(
                            text = stringResource(R.string.profiling_details_empty),
                            textAlign = TextAlign.Center,
                            style = LocalAppTypography.current.body,
                        )
                    }
                    // This spacer and the one above split the leftover height between them by
                    // their weights, which sets where the message block sits vertically.
                    WeightSpacer(1.75f)
                }
            } else {
                // Only this list scrolls; it fills the width and takes its height from
                // scrollState.
                Column(modifier = Modifier.fillMaxWidth().verticalScroll(scrollState)) {
                    ProfilingSectionTitle(stringResource(R.string.title_profiling_details))
                    state.categories.forEach { category ->
                        val questions = category.questions
                        // All answered, partly answered or not started
                        val titleColor = when {
                            // all() is true for an empty list, so a category with no questions is
                            // shown in the success colour. With 3 questions and 1 answered, the
                            // first check fails, any() matches, and the title is shown in the
                            // warning colour.
                            questions.all { it.isAnswered } -> LocalAppColors.current.success
                            questions.any { it.isAnswered } -> LocalAppColors.current.warning
                            else -> LocalAppColors.current.textPrimary
                        }
                        NavigationListItem(
                            title = category.name,
                            onClick = { onCategoryClick(category) },
                            titleStyle = LocalAppTypography.current.subtitle,
                            titleColor = titleColor,
                        )
                        // A divider follows every row, including the last one.
                        AppDivider(modifier = Modifier.withContentPadding())
                    }
                }
            }

            // This list uses the same scrollState as page 0, so the two lists share one scroll
            // offset.
            1 -> Column(modifier = Modifier.fillMaxWidth().verticalScroll(scrollState)) {
                // With no selected category, the title gets null and no rows are drawn.
                ProfilingSectionTitle(state.selectedCategory?.name)
                state.selectedCategory?.questions?.forEach { question ->
                    NavigationListItem(
                        modifier = Modifier.alpha(if (question.isLocked == true) 0.4f else 1.0f),
                        title = question.title,
                        onClick = { onQuestionClick(question) },
                        titleStyle = LocalAppTypography.current.subtitle,
                        titleColor = if (question.isAnswered) {
                            LocalAppColors.current.success
                        } else {
                            LocalAppColors.current.textPrimary
                        },
                    )
                    AppDivider(modifier = Modifier.withContentPadding())
                }
            }

            2 -> {
                // When there is no selected question, this page renders nothing.
                val question = state.selectedQuestion
                if (question != null) {
                    ProfilingQuestionPageContent(
                        contentPadding = PaddingValues(
                            top = LocalAppDimens.current.spaceMedium,
                            bottom = progressState.value.toDp() + LocalAppDimens.current.spaceLarge,
                        ),
                        question = question,
                        onNextClick = onNextClick,
                        onBackClick = onBackClick,
                    )
                }
            }
        }
    }
}

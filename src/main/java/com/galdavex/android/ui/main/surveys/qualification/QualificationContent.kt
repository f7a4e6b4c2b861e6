/*
 * Draws the qualification questionnaire: a spinner while questions load, otherwise a header with a
 * page counter and an animated progress bar, a pager of question pages, and an overlaid bottom
 * action area. Pages change only through state.pageIndex, because user swiping is turned off and a
 * LaunchedEffect scrolls the pager to that index. The page content and the Next/Finish click
 * action come from PayoutMethodContent and NextClickAction, and both get the same callbacks,
 * lottie objects and shared mutable states. The bottom area also writes its measured height into
 * answerState, which the page content receives too.
 */
package com.galdavex.android.ui.main.surveys.qualification

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.h2_2
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.b_2
import com.airbnb.lottie.compose.i_2
import com.galdavex.android.MaxContentWidth
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.extensions.toCurrencyString
import com.galdavex.android.ui.main.balance.payoutMethods.payout.PayoutMethodContent
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsLinearProgressIndicator
import com.galdavex.android.widget.PrimaryButton
import kotlinx.coroutines.CoroutineScope
import theme.colors
import theme.spacing
import theme.typography

/**
 * Must be called inside a ColumnScope; most parameters are only passed on to the pager content and
 * the click action, not used here.
 */
@Composable
fun ColumnScope.QualificationContent(
    state: QualificationState,
    pagerState: PagerState,
    answerState: MutableState<Any?>,
    innerContent: @Composable (Any?) -> Unit,
    keyboardController: h2_2?,
    scope: CoroutineScope,
    lottieComposition: b_2,
    onBack: () -> Unit,
    lottieState: i_2,
    onSubmit: () -> Unit,
    expandedState: MutableState<Any?>,
    visibleState: MutableState<Any?>,
    onContinue: () -> Unit,
    onFinish: () -> Unit
) {
    val questions = state.questions
    val additionalInfo = state.profilingInfo
    val hasAdditionalInfo = state.hasAdditionalInfo
    // currentPage is zero-based, as the counter and the progress math below both add one to it.
    val currentPage = state.pageIndex

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        // While loading, only the spinner is composed, so the pager, the LaunchedEffect and the
        // bottom buttons do not exist yet.
        if (state.isLoadingQuestions) {
            ProgressBar()
        } else {
            // The width cap keeps the content no wider than MaxContentWidth, and the outer Box
            // centres it at the top.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .widthIn(max = MaxContentWidth),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Keep the pager in sync with the current question
                LaunchedEffect(currentPage) {
                    // This re-runs each time currentPage changes and cancels any unfinished scroll
                    // for an older key, so the pager always ends on the latest index.
                    pagerState.animateScrollToPage(currentPage)
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = spacing.screenHorizontal)
                        .padding(top = spacing.sectionTop, bottom = spacing.itemSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Shows a one-based position, for example pageIndex 2 with 5 questions gives
                    // "3/5"; the label is at least 17.dp wide.
                    Text(
                        text = "${currentPage + 1}/${questions.size}",
                        modifier = Modifier.widthIn(min = 17.dp),
                        style = typography.label
                    )

                    // weight(1f) gives the bar all row width left after the counter and the
                    // optional reward text.
                    Box(
                        modifier = Modifier
                            .padding(start = spacing.itemSpacing)
                            .weight(1f)
                    ) {
                        var progressModifier = Modifier
                            .height(8.dp)
                            .fillMaxWidth()
                            .align(Alignment.CenterStart)
                        // With extra info, the end padding shortens the bar so it stops before the
                        // end edge, where the cash icon is drawn over the same Box.
                        if (hasAdditionalInfo) {
                            progressModifier = progressModifier.then(Modifier.padding(end = spacing.iconSpacing))
                        }

                        // Progress counts the current page as done: pageIndex 0 of 4 gives 0.25
                        // and the last page gives 1.0; an empty list gives 0.
                        val progress = if (questions.isEmpty()) {
                            0f
                        } else {
                            (currentPage + 1f) / questions.size.coerceAtLeast(1)
                        }
                        // The bar eases toward each new target instead of jumping when the page
                        // changes.
                        val animatedProgress by animateFloatAsState(targetValue = progress)

                        PawnsLinearProgressIndicator(
                            progress = animatedProgress,
                            modifier = progressModifier,
                            color = colors.progress,
                            trackColor = colors.progressTrack
                        )

                        if (hasAdditionalInfo) {
                            PawnsImage(
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .size(24.dp),
                                source = PawnsImageSource.Drawable(R.drawable.ic_cash_primary)
                            )
                        }
                    }

                    // The reward shows only when the flag is set and a reward exists; the null
                    // check lets additionalInfo.reward be used as non-null on the next line.
                    if (hasAdditionalInfo && additionalInfo?.reward != null) {
                        Text(
                            text = additionalInfo.reward.toCurrencyString(),
                            modifier = Modifier.padding(start = spacing.itemSpacing),
                            style = typography.label
                        )
                    }
                }

                // With userScrollEnabled false, swipes cannot move pages, so only the
                // LaunchedEffect above changes the visible question.
                HorizontalPager(
                    state = pagerState,
                    verticalAlignment = Alignment.Top,
                    userScrollEnabled = false,
                    pageContent = PayoutMethodContent(
                        answerState,
                        state,
                        innerContent,
                        keyboardController,
                        scope,
                        lottieComposition,
                        onBack,
                        lottieState,
                        onSubmit,
                        expandedState,
                        visibleState
                    )
                )
            }

            // This column overlays the pager at the bottom, and after each layout it stores its
            // pixel height (an Int) into answerState for code that reads that state.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .onGloballyPositioned { coordinates -> answerState.value = coordinates.size.height },
                verticalArrangement = Arrangement.Bottom
            ) {
                Box {
                    // Fade from transparent into the background behind the bottom actions
                    Box(
                        modifier = Modifier
                            .composed {
                                // An empty click handler with no indication takes taps on the
                                // gradient area, so they do not reach the pager content drawn
                                // beneath it.
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = {}
                                )
                            }
                            .fillMaxWidth()
                            .matchParentSize()
                            .background(
                                Brush.verticalGradient(
                                    0f to Color.Transparent,
                                    0.7f to colors.background
                                )
                            )
                    )

                    Column(
                        modifier = Modifier.navigationBarsPadding(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The label is Finish on the last page and Next on all others.
                        PrimaryButton(
                            text = if (state.isLastPage) R.string.common_finish else R.string.common_next,
                            onClick = remember(
                                state,
                                onContinue,
                                keyboardController,
                                scope,
                                lottieComposition,
                                onBack,
                                lottieState,
                                onSubmit
                            ) {
                                // The argument order here differs from PayoutMethodContent's, so
                                // check NextClickAction's signature before changing it.
                                NextClickAction(
                                    state,
                                    onContinue,
                                    keyboardController,
                                    scope,
                                    onSubmit,
                                    expandedState,
                                    lottieComposition,
                                    visibleState,
                                    onBack,
                                    lottieState
                                )
                            },
                            modifier = Modifier
                                .testTag("Qualification:PrimaryButton")
                                .padding(bottom = spacing.buttonBottom),
                            enabled = state.isValid || (state.hasSpecialQuestion && !state.isLastPage),
                            isLoading = state.isSubmitting
                        )

                        // The enabled rule is: a valid answer, or a special question that is not
                        // on the last page; so a special question on the last page still needs
                        // isValid. The previous button is hidden on the first page, and its click
                        // runs onFinish.
                        AnimatedVisibility(visible = currentPage != 0) {
                            PreviousButton(onClick = onFinish)
                        }
                    }
                }
            }
        }
    }
}

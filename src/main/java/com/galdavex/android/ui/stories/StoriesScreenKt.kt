/*
 * Shows a full-screen story viewer that advances on its own. StoriesScreen flattens the requested
 * stories into one list of pages, each with an optional bottom button, and shows them in a
 * horizontal pager that only code can scroll. A progress bar is split evenly across all pages and
 * animates linearly toward the end of the current page. When the bar reaches that end, nextStory
 * moves on, and past the last page it calls onFinished(null). Holding the pager pauses the bar, a
 * short tap on the left or right half steps back or forward, and system back steps back or closes
 * from the first page.
 */
@file:JvmName("StoriesScreenKt")

package com.galdavex.android.ui.stories

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.ApiStory
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.extensions.imageUrl
import com.galdavex.android.extensions.roundToDecimals
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsButton
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.theme.LocalDimensions as LocalAppDimens
import com.galdavex.android.theme.LocalTextStyles as LocalAppTypography
import com.galdavex.android.theme.LocalWindowSize as LocalScreenInfo
import kotlinx.coroutines.launch
import com.galdavex.android.theme.AppTheme

@Composable
fun StoriesScreen(
    state: StoriesState,
    onFinished: (String?) -> Unit,
    onStoryAction: (ApiStory) -> Unit,
    storyButton: (ApiStory) -> PawnsButtonSource?,
) {
    // This is the time in milliseconds one page takes to fill its share of the bar, and it also
    // scales the resume timing after a hold.
    val storyDurationMillis = state.storyDuration
    val scope = rememberCoroutineScope()
    val userData = state.variables
    val apiStories = state.apiStories

    // The list is rebuilt on every recomposition from storiesToDisplay, in order. Each story
    // appends a fixed run of pages chosen by its ordinal, so the pager index is a position in this
    // combined list, not within one story.
    val pages = ArrayList<StoryComposable>()
    for (story in state.storiesToDisplay) {
        // Ordinals 0 to 11 are mapped, and any other value throws NoWhenBranchMatchedException
        // during composition.
        when (story.ordinal) {
            0 -> {
                pages.add(StoryComposable({ ReferralOnboardingLambdas.referralLambda1(currentComposer, 0) }))
                pages.add(StoryComposable({ ReferralOnboardingLambdas.referralLambda2(currentComposer, 0) }))
                pages.add(StoryComposable({ ReferralOnboardingLambdas.referralLambda3(currentComposer, 0) }))
                pages.add(StoryComposable({ ReferralOnboardingLambdas.referralLambda4(currentComposer, 0) }))
            }

            1 -> {
                pages.add(StoryComposable({ ReferralOnboardingLambdas.referralLambda5(currentComposer, 0) }))
                pages.add(StoryComposable({ ReferralOnboardingLambdas.referralLambda6(currentComposer, 0) }))
                pages.add(StoryComposable({ ReferralOnboardingLambdas.referralLambda7(currentComposer, 0) }))
            }

            2 -> {
                pages.add(StoryComposable({ ReferralOnboardingLambdas.referralLambda10(currentComposer, 0) }))
                pages.add(StoryComposable({ ReferralOnboardingLambdas.referralLambda11(currentComposer, 0) }))
                // Only the last page of this run is given a button, a primary one with its own
                // label, while the earlier pages are built without one.
                pages.add(
                    StoryComposable(
                        { ReferralOnboardingLambdas.referralLambda12(currentComposer, 0) },
                        PawnsButtonSource.Primary(DialogText.Resource(R.string.quests_stories_intro_3_button)),
                    ),
                )
            }

            3 -> pages.add(StoryComposable({ ReferralOnboardingLambdas.referralLambda13(currentComposer, 0) }))

            4 -> pages.add(StoryComposable({ ReferralOnboardingLambdas.referralLambda14(currentComposer, 0) }))

            5 -> {
                pages.add(StoryComposable({ ReferralOnboardingLambdas.referralLambda15(currentComposer, 0) }))
                pages.add(StoryComposable({ ReferralOnboardingLambdas.referralLambda16(currentComposer, 0) }))
            }

            6 -> {
                // These pages receive the state's variables plus an index passed to
                // ReferralOnboardingPage, interleaved with fixed pages.
                pages.add(StoryComposable({ ReferralOnboardingPage(userData, 0)(currentComposer, 0) }))
                pages.add(StoryComposable({ ReferralOnboardingPage(userData, 1)(currentComposer, 0) }))
                pages.add(StoryComposable({ ReferralOnboardingLambdas.referralLambda8(currentComposer, 0) }))
                pages.add(StoryComposable({ ReferralOnboardingLambdas.referralLambda9(currentComposer, 0) }))
                pages.add(StoryComposable({ ReferralOnboardingPage(userData, 2)(currentComposer, 0) }))
            }

            7 -> {
                pages.add(StoryComposable({ ReferralOnboardingPage(userData, 3)(currentComposer, 0) }))
                pages.add(StoryComposable({ ReferralOnboardingLambdas.referralLambda17(currentComposer, 0) }))
                pages.add(StoryComposable({ ReferralOnboardingPage(userData, 4)(currentComposer, 0) }))
                pages.add(StoryComposable({ ReferralOnboardingPage(userData, 5)(currentComposer, 0) }))
                pages.add(StoryComposable({ ReferralOnboardingLambdas.referralLambda18(currentComposer, 0) }))
            }

            8 -> {
                pages.add(StoryComposable({ ReferralOnboardingLambdas.referralLambda19(currentComposer, 0) }))
                pages.add(StoryComposable({ ReferralOnboardingLambdas.referralLambda20(currentComposer, 0) }))
                pages.add(
                    StoryComposable(
                        { ReferralOnboardingLambdas.referralLambda21(currentComposer, 0) },
                        PawnsButtonSource.Primary(DialogText.Resource(R.string.earn_more_poke_onboarding_button)),
                    ),
                )
            }

            9 -> {
                pages.add(StoryComposable({ ReferralOnboardingLambdas.referralLambda22(currentComposer, 0) }))
                pages.add(StoryComposable({ ReferralOnboardingLambdas.referralLambda23(currentComposer, 0) }))
                pages.add(
                    StoryComposable(
                        { ReferralOnboardingLambdas.referralLambda24(currentComposer, 0) },
                        PawnsButtonSource.Primary(DialogText.Resource(R.string.common_lets_go)),
                    ),
                )
            }

            10 -> pages.add(StoryComposable({ ReferralOnboardingLambdas.referralLambda25(currentComposer, 0) }))

            // A null apiStories list adds no pages, and otherwise each API story becomes exactly
            // one page.
            11 -> if (apiStories != null) {
                for (apiStory in apiStories) {
                    // Stories without their own button get a plain "next" text button
                    val source = if (apiStory.button == null) {
                        PawnsButtonSource.Text(DialogText.Resource(R.string.common_next))
                    } else {
                        // storyButton may return null, in which case that page shows no button.
                        storyButton(apiStory)
                    }
                    pages.add(StoryComposable({ ApiStoryContent(apiStory) }, source))
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    // The pager lambda, the progress math and the keys of the effect and the gesture handler all
    // read pageCount, so a change in the story list restarts the last two.
    val pageCount = pages.size
    val pagerState = rememberPagerState { pageCount }

    // This is the value the bar animates to: the current page's end, set by the page collector and
    // on release, or the held value during a press.
    var progressTarget by remember { mutableStateOf(0f) }
    // This is the tween length in milliseconds, where 0 means paused, and finishedListener then
    // treats the stop as not finished.
    var animationDuration by remember { mutableStateOf(storyDurationMillis) }
    // It is set once onFinished has been called, so any later finished animation or press does
    // nothing.
    var isFinished by remember { mutableStateOf(false) }
    // pressTime, pressX, pausedProgress and pageEndProgress describe one hold; they are written at
    // press and read again after release.
    var pressTime by remember { mutableStateOf(0L) }
    var pausedProgress by remember { mutableStateOf(0f) }
    var pressX by remember { mutableStateOf(0f) }
    var pageEndProgress by remember { mutableStateOf(0f) }
    // This is the pager width in pixels from onSizeChanged, used to split taps into halves, and it
    // stays 0 until the first measure, so until then every tap counts as a right tap.
    var pageWidth by remember { mutableStateOf(0f) }
    // The gesture handler keeps the nextStory and previousStory of the composition it started in,
    // so they reach the latest onFinished through this.
    val currentOnFinished by rememberUpdatedState(onFinished)

    // Advances one page, or on the last page marks the screen finished and reports it. A request
    // made while a page scroll is still animating is dropped, so a quick double tap moves only one
    // page.
    fun nextStory() {
        if (pagerState.currentPage < pageCount - 1) {
            if (!pagerState.isScrollInProgress) {
                scope.launch {
                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                }
            }
            return
        }
        isFinished = true
        currentOnFinished(null)
    }

    // finishIfFirst separates the back button, which closes the screen from the first page, from a
    // left tap, which there leaves the pager where it is.
    fun previousStory(finishIfFirst: Boolean) {
        if (pagerState.currentPage > 0) {
            if (!pagerState.isScrollInProgress) {
                scope.launch {
                    pagerState.animateScrollToPage(pagerState.currentPage - 1)
                }
            }
        } else if (finishIfFirst) {
            isFinished = true
            currentOnFinished(null)
        }
    }

    // Each page owns 1/pageCount of the bar and the tween lasts storyDurationMillis, so a page run
    // from its start takes one full duration. For example, with 4 pages and 5000 ms, page 1 moves
    // the bar from 0.25 to 0.5 in 5000 ms.
    val progress by animateFloatAsState(
        targetValue = progressTarget,
        animationSpec = tween(durationMillis = animationDuration, easing = LinearEasing),
        label = "ProgressSectionAnimation",
        finishedListener = { value ->
            // A zero duration means the progress is paused, not finished
            if (!isFinished && animationDuration != 0 && value >= progressTarget) {
                // This is reached only when the bar has arrived at its target with a nonzero
                // duration, which means the end of the current page rather than a pause.
                nextStory()
            }
        },
    )

    // Keyed on pagerState, the page count and the duration, so page changes are not collected anew
    // per recomposition, while a new count or duration restarts the collector, which then sets the
    // current page's target and duration from them.
    LaunchedEffect(pagerState, pageCount, storyDurationMillis) {
        // snapshotFlow emits the current page once at start and then on each change, so the first
        // page gets its target without any page change. Resetting the duration undoes a 0 or
        // shortened value left by a hold. For example, with 3 pages, index 1 gives
        // calculateProgress(3, 2), which is 2/3 before rounding.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            animationDuration = storyDurationMillis
            progressTarget = calculateProgress(pageCount, page + 1)
        }
    }

    // Back steps to the previous page, or closes the screen with onFinished(null) from the first
    // page.
    BackHandler {
        previousStory(true)
    }

    PawnsScreen(fillMaxHeight = true, scrollable = false) {
        Column(Modifier.fillMaxSize()) {
            // Because progress is passed as a lambda, each animated frame is read where the
            // indicator draws.
            LinearProgressIndicator(
                progress = { progress },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = LocalAppDimens.current.horizontalScreenPadding),
            )

            // Pages change only through nextStory and previousStory, called from taps, the button,
            // back or the finished animation. A hold freezes the bar by setting a zero duration
            // with the held value as target. On release, whether lifted or cancelled, the bar runs
            // to the page end over (end − held) × pageCount × storyDurationMillis ms, which is the
            // page's unused time. For example, with 4 pages and 5000 ms, a hold at 0.375 on page 1
            // (end 0.5) resumes for 0.125 × 4 × 5000 = 2500 ms.
            HorizontalPager(
                state = pagerState,
                userScrollEnabled = false,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .onSizeChanged { pageWidth = it.width.toFloat() }
                    .pointerInput(pageCount, storyDurationMillis) {
                        // Restarted by a new page count or duration, so a release computes with
                        // the current ones. Holding pauses the progress; a short tap moves by the
                        // tapped side
                        detectTapGestures(
                            onPress = { offset ->
                                if (isFinished) return@detectTapGestures
                                pressTime = System.currentTimeMillis()
                                pressX = offset.x
                                pausedProgress = progress
                                pageEndProgress = calculateProgress(pageCount, pagerState.currentPage + 1)
                                animationDuration = 0
                                progressTarget = pausedProgress

                                tryAwaitRelease()

                                animationDuration =
                                    ((pageEndProgress - pausedProgress) * pageCount * storyDurationMillis).toInt()
                                progressTarget = pageEndProgress
                                if (System.currentTimeMillis() - pressTime < viewConfiguration.longPressTimeoutMillis) {
                                    // Only presses shorter than the long-press timeout count as
                                    // taps, and longer holds just pause and resume. pressX and
                                    // pageWidth are both pixels within the pager.
                                    if (pressX < pageWidth / 2) {
                                        // A left tap on the first page passes false, so it neither
                                        // scrolls nor finishes, and the bar simply resumes.
                                        previousStory(false)
                                    } else {
                                        // A right tap on the last page finishes the screen through
                                        // nextStory.
                                        nextStory()
                                    }
                                }
                            },
                        )
                    },
            ) { page ->
                pages[page].composable()
            }

            // getOrNull guards an empty page list. The button shown belongs to the current page,
            // and nextStory is passed as its onDefaultClick.
            pages.getOrNull(pagerState.currentPage)?.button?.let { source ->
                PawnsButton(source = source, onDefaultClick = { nextStory() })
            }
        }
    }
}

/**
 * Returns the bar fraction at the end of the given 1-based page, after roundToDecimals(4), so
 * callers pass the pager index plus one. For example, calculateProgress(3, 1) is 1/3 before
 * rounding.
 */
fun calculateProgress(pageCount: Int, page: Int): Float =
    (page.toFloat() / pageCount).roundToDecimals(4)

/**
 * Lays out one story page in a centred column: an optional logo, the image, an optional
 * highlighted line above the title, the title and an optional description.
 */
@Composable
fun StoryContent(
    source: PawnsImageSource,
    title: String,
    description: String?,
    buttonText: String? = null,
    showLogo: Boolean = false,
) {
    val screenInfo = LocalScreenInfo.current
    val dimens = AppTheme.dimens

    Column(
        modifier = Modifier.padding(horizontal = dimens.horizontalScreenPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (showLogo) {
            PawnsImage(
                modifier = Modifier
                    .padding(bottom = dimens.spacingLarge)
                    .align(Alignment.CenterHorizontally),
                source = PawnsImageSource.Drawable(R.drawable.ic_logo_with_text),
            )
        }
        // weight with fill = false lets the image shrink to leave room for the text without being
        // stretched into spare space, while defaultMinSize asks for 160 dp of height when no
        // minimum is imposed.
        PawnsImage(
            modifier = Modifier
                .weight(1f, fill = false)
                .defaultMinSize(minHeight = 160.dp)
                .align(Alignment.CenterHorizontally),
            source = source,
        )

        buttonText?.let {
            PawnsText(
                text = it,
                modifier = Modifier.padding(top = dimens.spacingMedium),
                color = AppTheme.colors.textHighlight,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.titleSmall,
            )
        }

        // The title sits closer to the highlighted line when buttonText is shown, and compact
        // windows use the smaller title style.
        PawnsText(
            text = title,
            modifier = Modifier.padding(
                top = if (buttonText != null) dimens.spacingSmall else dimens.spacingMedium,
            ),
            textAlign = TextAlign.Center,
            style = if (screenInfo.isCompact) AppTheme.typography.titleSmall else AppTheme.typography.title,
        )

        // Null, empty or whitespace-only descriptions are left out entirely.
        if (!description.isNullOrBlank()) {
            PawnsText(
                text = description,
                modifier = Modifier.padding(top = dimens.spacingSmall),
                textAlign = TextAlign.Center,
                style = if (screenInfo.isCompact) AppTheme.typography.bodySmall else AppTheme.typography.body,
            )
        }
    }
}

/**
 * A fixed page with the logo, a heading and a Lottie animation, where the animation takes leftover
 * height without being stretched.
 */
@Composable
fun ReadyToStartScreen() {
    Column(
        modifier = Modifier.padding(horizontal = LocalAppDimens.current.horizontalScreenPadding),
    ) {
        PawnsImage(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            source = PawnsImageSource.Drawable(R.drawable.ic_logo_with_text),
        )

        PawnsText(
            text = stringResource(R.string.stories_title_ready_to_start_earning),
            modifier = Modifier.padding(top = LocalAppDimens.current.spacingExtraLarge),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.heading,
        )

        PawnsImage(
            modifier = Modifier
                .padding(top = LocalAppDimens.current.spacingLarge)
                .weight(1f, fill = false)
                .align(Alignment.CenterHorizontally),
            source = PawnsImageSource.Lottie(R.raw.lottie_app_onboarding_1),
        )
    }
}

/**
 * One page of a story sent by the API (a promo's stories): its image, upper title, title and body,
 * laid out like the app's own story pages.
 */
@Composable
fun ApiStoryContent(apiStory: ApiStory) {
    // A missing image passes a null URL to PawnsImageSource.Url, and a missing title becomes an
    // empty string. StoryContent then drops the description if it is blank.
    StoryContent(
        source = PawnsImageSource.Url(apiStory.image?.imageUrl()),
        title = apiStory.title.orEmpty(),
        description = apiStory.description,
        buttonText = apiStory.upperTitle,
    )
}

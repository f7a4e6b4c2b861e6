package com.galdavex.android.ui.main.surveys.qualification

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.profiling.ProfilingQuestion
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.ui.main.profile.profiling.layout.QuestionContent
import com.galdavex.android.widget.PawnsButtonPrimary
import com.galdavex.android.widget.PawnsButtonText

/**
 * The qualification screen, following QualificationScreenKt.java:
 * back presses go to onBackClick, a toolbar with the close button and the title, then
 * the question pager (QualificationContent's header row, pager and bottom actions). The pager
 * follows the state's page index; swiping is off; each page is drawn by the profiling question
 * page (options as searchable cards, a number or text field, a date on the wheel picker). Over it,
 * the mini rewards' coin (the QualificationScreenSlots overlay): Next on a reward page not seen before tosses the coin
 * (onNextClickEffect, which adds the page's payout through onIncreaseClick), shown while the toss
 * runs (coinAnimationEffect), [coinSize] above the bottom actions.
 */
@Composable
fun QualificationScreen(
    uiState: State,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onNextClick: () -> Unit,
    onFinishClick: () -> Unit,
    onIncreaseClick: () -> Unit,
    onAnswerInput: (ProfilingQuestion, String, Boolean) -> Unit,
) {
    val pagerState = rememberPagerState { uiState.questions.size }
    // The bottom actions' height, kept as the overlay's (negative) offset from the bottom edge.
    val bottomSlot = remember { mutableStateOf(0) }
    val coinSize = with(LocalDensity.current) { 28.dp.roundToPx() }
    val scope = rememberCoroutineScope()
    val coinJob = remember { mutableStateOf<Job?>(null) }
    val lottieState = rememberLottieAnimatable()
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_coin_toss))
    val isCoinAnimating = remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    LaunchedEffect(lottieState) { coinAnimationEffect(lottieState, isCoinAnimating) }
    BackHandler(onBack = onBackClick)
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Toolbar: close at the start, the title beside it
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onCloseClick, modifier = Modifier.testTag("Qualification:Close")) {
                    Icon(painterResource(R.drawable.ic_close), contentDescription = null)
                }
                Text(stringResource(R.string.survey_qualification_title))
            }
            if (uiState.isLoadingQuestions) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                return@Column
            }
            val questions = uiState.questions
            val currentPage = uiState.pageIndex
            LaunchedEffect(currentPage) {
                if (currentPage in questions.indices) pagerState.animateScrollToPage(currentPage)
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("${currentPage + 1}/${questions.size}")
                val progress = if (questions.isEmpty()) 0f else (currentPage + 1f) / questions.size.coerceAtLeast(1)
                LinearProgressIndicator(
                    progress = { progress },
                    modifier = Modifier.padding(start = 8.dp).height(8.dp).weight(1f)
                )
            }
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.Top,
                userScrollEnabled = false,
            ) { page ->
                // The page as QualificationPagerPage draws it: the question
                // through ProfilingQuestionPage's QuestionContent (that piece's ProfilingQuestionPage
                // call, same arguments). The bottom actions sit below the pager here, not over it, so
                // the padding adds no bar height. A valid answer's keyboard Done hides the keyboard
                // and moves to the next page; on the last page it plays the coin toss, then finishes.
                val contentPadding = PaddingValues(top = LocalDimensions.current.spaceMedium, bottom = LocalDimensions.current.spaceLarge)
                val onDoneClick: () -> Unit = {
                    keyboardController?.hide()
                    if (uiState.pageIndex < questions.lastIndex) {
                        onNextClick()
                    } else {
                        isCoinAnimating.value = true
                        scope.launch {
                            lottieState.animate(composition.value)
                            onFinishClick()
                        }
                    }
                }
                QuestionContent(page, contentPadding, questions[page], onAnswerInput, onDoneClick)
            }
            // Next on every page but the last, which sends the answers.
            Column(
                modifier = Modifier.fillMaxWidth().onSizeChanged { bottomSlot.value = -it.height },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                PawnsButtonPrimary(
                    text = stringResource(if (uiState.isLastPage) R.string.common_finish else R.string.common_next),
                    onClick = {
                        if (uiState.isLastPage) {
                            onFinishClick()
                        } else {
                            onNextClick(coinJob, uiState, scope, lottieState, composition, isCoinAnimating, onIncreaseClick, onNextClick)
                        }
                    },
                    modifier = Modifier.testTag("Qualification:PrimaryButton").padding(horizontal = 16.dp),
                    enabled = uiState.isValid || (uiState.hasSpecialQuestion && !uiState.isLastPage),
                    isLoading = uiState.isLoadingSubmit,
                )
                AnimatedVisibility(visible = currentPage != 0) {
                    PawnsButtonText(text = stringResource(R.string.common_back), onClick = onBackClick)
                }
            }
        }
        QualificationScreenSlots(uiState, coinSize, isCoinAnimating, bottomSlot, lottieState, composition)(this)
    }
}

/**
 * Next (QualificationScreenKt.onNextClick): the first visit of a reward page (the first, about a
 * third, two thirds and the last but one) with mini rewards active tosses the coin, a running toss
 * cancelled first; the page then moves on either way.
 */
private fun onNextClick(
    coinJob: MutableState<Job?>,
    state: State,
    scope: CoroutineScope,
    lottieState: LottieAnimatable,
    composition: LottieCompositionResult,
    isCoinAnimating: MutableState<Boolean>,
    increaseMiniReward: () -> Unit,
    onNext: () -> Unit,
) {
    if (state.pageIndex !in state.viewedPageIndexes) {
        val size = state.questions.size
        val max = maxOf(size - 2, 0)
        val rewardPages = listOf(0, (max + 2) / 3, (max * 2 + 2) / 3, max).filter { it in 0 until size }.toSet()
        if (state.pageIndex in rewardPages && state.isMiniRewardActive) {
            coinJob.value?.cancel()
            coinJob.value = scope.launch { onNextClickEffect(lottieState, isCoinAnimating, increaseMiniReward, composition) }
        }
    }
    onNext()
}

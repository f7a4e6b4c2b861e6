/*
 * Renders one of two parts of the qualification flow, chosen by `kind`, with all three constructor
 * values cast by position. Kind 0 shows the success dialog after the profiling answers were
 * submitted. For that, `response` is the submit response, `owner` is the view model, `state` is an
 * optional next survey and the argument is a `DialogHandle`. Any other kind draws a Lottie
 * animation above a bordered bubble with the per-page payout. For that, `response` is the
 * animatable, `owner` is the composition result, `state` is the screen `State` and the argument is
 * unused. A mismatch between `kind` and the passed values throws at the first cast.
 */
package com.galdavex.android.ui.main.surveys.qualification

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieAnimatable
import com.galdavex.android.extensions.formatPrice
import com.galdavex.android.network.api.pawns.response.PutProfilingAnswersResponse
import com.galdavex.android.ui.main.surveys.qualification.dialog.ProfilingSuccessDialogScreen
import app.webview.DialogHandle
import app.navigation.NextSurvey
import com.galdavex.android.theme.PawnsTheme

class QualificationScreenLambda(
    val response: Any,
    val owner: Any,
    val state: Any?,
    val kind: Int,
) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(argument: Any): Unit {
        when (kind) {
            0 -> { // completion dialog after the answers were sent
                val dialogHandle = argument as DialogHandle
                val onClose = remember(dialogHandle) {
                    dialogHandle::dismissAllowingStateLoss
                }
                // The payout comes from the submit response, while the balance and minimum payout
                // are read from the view model state during composition. The minimum payout is
                // passed as the dialog's maximum balance.
                val payout = (response as PutProfilingAnswersResponse).amount
                val viewModel = owner as QualificationViewModel
                val balance = viewModel.state.value.initialBalance
                val minPayout = viewModel.state.value.minPayout
                // No next survey (none offered) leaves the dialog with its Close button.
                val nextSurvey = state as NextSurvey?
                val onDone = remember(viewModel) { FinishClickAction(viewModel, 1) }
                // The finish action is wrapped in `FinishClickAction(viewModel, 1)` and remembered
                // per view model, so the callback instance survives recomposition.
                ProfilingSuccessDialogScreen(
                    onDismiss = onClose,
                    amount = payout,
                    currentBalance = balance,
                    maxBalance = minPayout,
                    nextSurvey = nextSurvey,
                    onCloseClick = onDone
                )
            }
            else -> { // animation with the page payout bubble below it
                val lottieComposition = response as LottieAnimatable
                val composition = owner as LottieCompositionResult
                val qualificationState = state as State
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The composition value is read on every recomposition, so the animation picks
                    // up the composition once its result completes.
                    val progress = composition.value

                    // Clipping to the composition bounds is turned off, so the drawing can extend
                    // past the 164×136 dp box.
                    LottieAnimation(
                        composition = progress,
                        progress = remember(lottieComposition) {
                            // The progress provider wraps the animatable and is rebuilt only when
                            // a different animatable is passed in.
                            LottieProgressProvider(lottieComposition, 0)
                        },
                        modifier = Modifier.size(164.dp, 136.dp),
                        clipToCompositionBounds = false
                    )

                    val bubbleShape = PawnsTheme.shapes.rounded
                    val backgroundColor = PawnsTheme.colors.surface
                    val borderColor = PawnsTheme.colors.outline

                    // Background and border share one shape, and padding comes after the border,
                    // so the spacing sits inside the outlined bubble.
                    Box(
                        modifier = Modifier
                            .background(
                                color = backgroundColor,
                                shape = bubbleShape
                            )
                            .border(
                                width = 1.dp,
                                color = borderColor,
                                shape = bubbleShape
                            )
                            .padding(
                                horizontal = PawnsTheme.dimens.horizontalPadding,
                                vertical = PawnsTheme.dimens.verticalPadding
                            )
                    ) {
                        // `pagePayout` is a quarter of the profiling amount, so an amount of 2.0
                        // shows 0.5 formatted with a leading plus sign.
                        val payout = qualificationState.pagePayout.formatPrice(prefix = "+")
                        Text(payout, style = PawnsTheme.typography.label)
                    }
                }
            }
        }
    }
}

package com.galdavex.android.ui.main.surveys.qualification.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import app.navigation.NextSurvey
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.surveys.SurveyMoney
import com.galdavex.android.widget.GeneralFullscreenDialogScreen
import kotlinx.coroutines.launch

/**
 * The success dialogs after a survey's qualification answers (QualificationDialogContent shows
 * them): the survey's reward with its breakdown for a boosted survey (SurveyRewardBreakdown: the
 * qualification row, and the boost row for a positive boost) against the balance and minimum
 * payout, then, when a next survey is offered, its card (QualificationSuccessContent: opens it and
 * dismisses) and its button, else Close, which runs [onAction] (leaving the questions) and
 * dismisses.
 */
object QualificationDialogs {

    /** An internal qualification (its reward with the currency): opening the next survey also dismisses the dialog. */
    @JvmStatic
    @Composable
    fun QualificationInternalSuccessDialogScreen(
        onDismiss: () -> Unit,
        money: SurveyMoney,
        balance: Double,
        minPayout: Double,
        nextSurvey: NextSurvey?,
        onAction: () -> Unit,
    ) = QualificationSuccessDialog(onDismiss, money, balance, minPayout, nextSurvey, onAction, variant = 0) { isLoadingNextSurvey, next ->
        QualificationInternalSuccessDialogScreenLambda1(isLoadingNextSurvey, next, onDismiss)
    }

    /** An external qualification: the dialog stays while the next survey opens. */
    @JvmStatic
    @Composable
    fun QualificationExternalSuccessDialogScreen(
        onDismiss: () -> Unit,
        money: SurveyMoney,
        balance: Double,
        minPayout: Double,
        nextSurvey: NextSurvey?,
        onAction: () -> Unit,
    ) = QualificationSuccessDialog(onDismiss, money, balance, minPayout, nextSurvey, onAction, variant = 1) { isLoadingNextSurvey, next ->
        QualificationExternalSuccessDialogScreenLambda(isLoadingNextSurvey, next)
    }

    @Composable
    private fun QualificationSuccessDialog(
        onDismiss: () -> Unit,
        money: SurveyMoney,
        balance: Double,
        minPayout: Double,
        nextSurvey: NextSurvey?,
        onAction: () -> Unit,
        variant: Int,
        openNextSurvey: (androidx.compose.runtime.MutableState<Boolean>, NextSurvey) -> suspend () -> Unit,
    ) {
        val isLoadingNextSurvey = remember { mutableStateOf(false) }
        val onClose = remember(onDismiss, onAction) {
            {
                onAction()
                onDismiss()
            }
        }
        val scope = rememberCoroutineScope()
        GeneralFullscreenDialogScreen(
            dismiss = onClose,
            image = PawnsImageSource.Drawable(R.drawable.il_qualifcation_success),
            title = stringResource(R.string.surveys_qualification_completed_modal_headline),
            message = stringResource(R.string.surveys_qualification_completed_modal_body),
            content = {
                // A boosted survey (its card's +N% note) shows the breakdown.
                SurveyRewardBreakdown(
                    showBoost = money.boostPercentage > 0,
                    progressValue = balance,
                    progressMax = minPayout,
                    rewardAmount = money.total,
                    money = money,
                    variant = variant,
                )(this)
                nextSurvey?.let { QualificationSuccessContent(it, isLoadingNextSurvey, onDismiss)(this) }
            },
            positiveButton = when (nextSurvey) {
                null -> PawnsButtonSource.Text(text = DialogText.Resource(R.string.common_close), onClick = onClose)
                else -> PawnsButtonSource.Filling(
                    text = DialogText.Resource(R.string.surveys_qualification_completed_modal_cta_button),
                    isLoading = isLoadingNextSurvey.value,
                    onClick = { scope.launch { openNextSurvey(isLoadingNextSurvey, nextSurvey)() } },
                )
            },
        )
    }
}

/*
 * Builds composable lambdas for the streak screen: a countdown timer, an introduction dialog, a
 * count headline and a share icon button. Each function captures its argument and returns a lambda
 * that the caller runs later, inside an AnimatedVisibilityScope or, for the dialog, with the
 * hosting ComposeDialogFragment. The timer's label and colours follow the streak's progressed and
 * highlighted flags, and the dialog reports its confirmation through the view model.
 */
package com.galdavex.android.ui.main.streak

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.CountdownTimer
import com.galdavex.android.widget.CountdownTimerColors
import com.galdavex.android.widget.IconButton
import com.galdavex.android.widget.PawnsDialogContent
import com.galdavex.android.widget.Text
import com.galdavex.android.widget.colors
import app.webview.ComposeDialogFragment
import theme.LocalAppColors
import theme.LocalAppDimens
import theme.LocalAppPalette
import theme.LocalAppTypography

internal fun streakTimerContent(state: StreakState): @Composable AnimatedVisibilityScope.() -> Unit = {
    val modifier = Modifier.padding(top = LocalAppDimens.current.timerSpacing)
    val streak = state.streak!!
    val timeLeft = streak.timeLeft + (streak.riskTimeThreshold ?: 0) * 1000
    val label = stringResource(
        if (streak.isProgressed) R.string.streak_time_reset else R.string.common_time_remaining
    )
    val colors = if (streak.isProgressed) {
        CountdownTimerColors(
            LocalAppPalette.current.base.main,
            LocalAppColors.current.neutralText,
            LocalAppPalette.current.primary.foreground,
            LocalAppColors.current.neutralText,
        )
    } else if (streak.isHighlighted) {
        CountdownTimerColors(
            LocalAppPalette.current.base.main,
            LocalAppColors.current.highlight,
            LocalAppPalette.current.accent.main,
            LocalAppColors.current.highlightText,
        )
    } else {
        // Neither flag set: the timer's default colours apply.
        CountdownTimerColors.colors()
    }

    CountdownTimer(
        modifier = modifier,
        timeLeft = timeLeft,
        label = label,
        showAbbreviation = false,
        colors = colors,
        onTextUpdate = {},
    )
}

internal fun streakIntroductionDialogContent(
    viewModel: StreakViewModel
): @Composable (ComposeDialogFragment) -> Unit = { dialog ->
    dialog.setCancelable(false)
    PawnsDialogContent(
        dialog::dismissAllowingStateLoss,
        imageSource = PawnsImageSource.Drawable(R.drawable.il_streak_introduction),
        title = stringResource(R.string.streak_introduction_dialog_title),
        description = viewModel.state.value.streak?.introductionText.orEmpty(),
        primaryButtonSource = PawnsButtonSource.Primary(
            DialogText.Resource(R.string.common_lets_go),
            false,
            false,
            null,
            null,
            null,
            { viewModel.onIntroductionConfirmed() },
        )
    )
}

/**
 * Shows the count as a headline with spacing below it.
 */
internal fun streakCountContent(count: Int): @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(
        modifier = Modifier.padding(bottom = LocalAppDimens.current.textSpacing),
        text = count.toString(),
        style = LocalAppTypography.current.headline,
    )
}

internal fun shareButtonContent(onShareClick: () -> Unit): @Composable AnimatedVisibilityScope.() -> Unit = {
    IconButton(
        icon = R.drawable.ic_share,
        onClick = onShareClick,
    )
}

package com.galdavex.android.ui.main.balance.payoutMethods.payout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.galdavex.android.R
import com.galdavex.android.dto.payout.WithdrawAmountOption
import com.galdavex.android.widget.AppBar
import com.galdavex.android.widget.AppButton
import com.galdavex.android.widget.AppDivider
import com.galdavex.android.widget.AppText
import com.galdavex.android.widget.AppTextButton
import com.galdavex.android.widget.LoadingText
import com.galdavex.android.widget.OnDisposeEffect
import com.galdavex.android.extensions.appClickable
import com.galdavex.android.extensions.clearFormat
import com.galdavex.android.extensions.withStartPadding

import designsystem.AppTheme
import theme.AppShapes
import theme.LocalColors
import theme.LocalDimens
import theme.LocalTypography

import kotlinx.coroutines.Job

/**
 * Amount card with three states: a loading placeholder, a limit hint, or a disclaimer. Both
 * non-loading states offer the same full-amount action.
 */
@Composable
fun AmountFields(
    loadingValidation: Boolean,
    amountLimitReachHintTitle: String?,
    disclaimerText: String?,
    minimumWithdrawAmountText: String?,
    maxAmount: Int,
    maxText: Int,
    setFullAmountClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(top = AppTheme.dimens.spacingLarge)
            .fillMaxWidth()
            .background(AppTheme.colors.cardBackground, AppShapes.card)
            .padding(AppTheme.dimens.spacingLarge)
    ) {
        // The placeholders match the heights of the label line (15dp) and the button (56dp), so
        // the card keeps its size while validating.
        if (loadingValidation) {
            LoadingText(
                Modifier
                    .fillMaxWidth()
                    .height(15.dp)
            )
            LoadingText(
                Modifier
                    .padding(top = AppTheme.dimens.spacingSmall)
                    .fillMaxWidth()
                    .height(56.dp),
                AppShapes.placeholder
            )
        } else if (!amountLimitReachHintTitle.isNullOrBlank()) {
            AppText(
                text = minimumWithdrawAmountText,
                style = AppTheme.typography.labelMedium
            )
            // The hint is cut to one line with an ellipsis.
            AppText(
                text = amountLimitReachHintTitle,
                modifier = Modifier.padding(top = AppTheme.dimens.spacingXSmall),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.bodySmall
            )
            AppButton(
                text = maxText,
                onClick = setFullAmountClick,
                modifier = Modifier.padding(top = AppTheme.dimens.spacingLarge)
            )
        } else {
            AppText(
                text = disclaimerText,
                style = AppTheme.typography.labelMedium
            )
            AppButton(
                text = maxAmount,
                onClick = setFullAmountClick,
                modifier = Modifier.padding(top = AppTheme.dimens.spacingLarge)
            )
        }
    }
}

@Composable
fun ReadMoreText(text: String, onReadMoreClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = LocalDimens.current.spacingLarge),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight gives the text all remaining width, so the read-more button keeps its own
        // size.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = LocalColors.current.textSecondary,
            style = LocalTypography.current.bodyMedium
        )
        AppTextButton(
            title = R.string.common_read_more,
            onClick = onReadMoreClick,
            modifier = Modifier
                .padding(start = LocalDimens.current.spacingLarge),
            horizontalAlignment = Alignment.Start
        )
    }
}

/**
 * This screen holds the focus, keyboard and amount state and passes them to the content wrapper.
 */
@Composable
fun PayoutScreen(
    state: PayoutMethodState,
    onBackClick: () -> Unit,
    onWithdrawClick: () -> Unit,
    onAddOrEditBitcoinAddressClick: () -> Unit,
    onAddOrEditPayoneerEmailClick: () -> Unit,
    onBitlotusInfoClick: () -> Unit,
    setWithdrawEdit: (Boolean) -> Unit,
    onPayoutDetailsClick: () -> Unit,
    setLoadingValidation: (Boolean) -> Unit,
    setWithdrawAmount: (String) -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    val scope = rememberCoroutineScope()
    // This is a plain local, not remembered. The wrapper reads it and replaces it through
    // onValidationJobChange.
    var validationJob: Job? = null
    // The amount text and its error live here and are passed down, so they survive recomposition
    // of the wrapper.
    val withdrawAmount: MutableState<String> = remember { mutableStateOf("") }
    val withdrawAmountError: MutableState<String> = remember { mutableStateOf("") }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Empty, or a non-negative amount with up to three decimals
    val regex = "^$|^(0|[1-9]\\d*)([.,]\\d{0,3})?$".toRegex()

    // When the screen leaves composition, edit mode is switched off so it is not still on when the
    // screen is shown again. The call is skipped if it is already off.
    OnDisposeEffect {
        if (state.withdrawEdit == true) setWithdrawEdit(false)
    }

    // Keyed on withdrawEdit, so it runs again on each change but asks for focus only when edit
    // mode turns on. Effects run after composition, so the requester handed to the wrapper is
    // already attached.
    LaunchedEffect(state.withdrawEdit) {
        if (state.withdrawEdit == true) focusRequester.requestFocus()
    }

    AppBar(
        title = stringResource(R.string.title_payout),
        actionMenu = {
            PayoutInfoRow(
                state = state,
                onPayoutDetailsClick = onPayoutDetailsClick
            )
        },
        onBackClick = onBackClick,
        content = {
            PayoutContentWrapper(
                state = state,
                setWithdrawEdit = setWithdrawEdit,
                onWithdrawClick = onWithdrawClick,
                onAddOrEditBitcoinAddressClick = onAddOrEditBitcoinAddressClick,
                onBitlotusInfoClick = onBitlotusInfoClick,
                onAddOrEditPayoneerEmailClick = onAddOrEditPayoneerEmailClick,
                setWithdrawAmount = setWithdrawAmount,
                focusRequester = focusRequester,
                keyboardController = keyboardController,
                withdrawAmount = withdrawAmount,
                withdrawAmountError = withdrawAmountError,
                regex = regex,
                validationJob = validationJob,
                onValidationJobChange = { validationJob = it },
                scope = scope,
                setLoadingValidation = setLoadingValidation
            )
        }
    )
}

@Composable
fun WithdrawAmountOptionItem(
    option: WithdrawAmountOption,
    selected: Boolean,
    enabled: Boolean,
    showHint: Boolean,
    onClick: () -> Unit
) {
    val commonModifier = Modifier
        .fillMaxWidth()

    // The click is applied before the padding, so the padded area is also tappable.
    val rowModifier = commonModifier.appClickable(
        enabled = enabled,
        onClick = onClick
    )

    val rowContentModifier = rowModifier
        .padding(
            horizontal = LocalDimens.current.spacingXLarge,
            vertical = LocalDimens.current.spacingMedium
        )

    // Only the label row is dimmed when disabled. The divider below keeps full opacity.
    val labelModifier = if (enabled) {
        Modifier
    } else {
        Modifier.alpha(0.6f)
    }

    Column(
        modifier = rowContentModifier,
        verticalArrangement = Arrangement.Center
    ) {
        Row(
            modifier = labelModifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppText(
                text = option.label.clearFormat(),
                modifier = Modifier
                    .padding(end = LocalDimens.current.spacingMedium)
                    .weight(1f),
                style = LocalTypography.current.bodySmall,
                padding = PaddingValues(0.dp)
            )
            // This is display only. With onClick null and enabled false, taps reach the row, and
            // the button is always drawn in its disabled style.
            RadioButton(
                selected = selected,
                onClick = null,
                enabled = false
            )
        }
    }
    // The divider sits outside the padded column and appears only when showHint is true.
    if (showHint) {
        AppDivider(Modifier.withStartPadding())
    }
}

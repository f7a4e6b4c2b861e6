/*
 * Builds the Compose UI for withdrawing money through one payout method. A scaffold holds the
 * title and an optional details button, and a scrolling body shows the balance, an editable
 * amount, the fee, the amount received, the withdraw button and any Bitcoin address or Payoneer
 * email the method needs. PayoutScreen remembers the view-local state (focus requester, coroutine
 * scope, typed amount, its error and the current validation job) and passes it down to
 * PayoutContentWrapper. All other data comes from the PayoutMethodState it receives, and changes
 * go back out through callbacks. Each accepted keystroke cancels the previous validation job
 * before launching a new one in the screen's scope.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.galdavex.android.R
import com.galdavex.android.dto.payout.WithdrawAmountOption
import androidx.compose.runtime.DisposableEffect
import com.galdavex.android.widget.AppScaffold
import com.galdavex.android.widget.PawnsBox
import com.galdavex.android.widget.PawnsButtonPrimary
import com.galdavex.android.widget.PawnsDivider as AppDivider
import com.galdavex.android.widget.PawnsText as AppText
import com.galdavex.android.widget.PawnsButtonText
import com.galdavex.android.widget.ShimmerBox
import com.galdavex.android.extensions.clickableThrottled
import com.galdavex.android.extensions.formatPrice
import com.galdavex.android.extensions.withContentPadding

import com.galdavex.android.theme.PawnsTheme as AppTheme
import com.galdavex.android.theme.PawnsShapes as AppShapes
import com.galdavex.android.theme.LocalPawnsColors as LocalColors
import com.galdavex.android.theme.LocalDimensions as LocalDimens
import com.galdavex.android.theme.LocalTextStyles as LocalTypography

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.IconButton
import com.galdavex.android.widget.PawnsButtonSecondary
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsTextFieldWithValue
import com.valentinilk.shimmer.shimmer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Card explaining the amount limits, with a button that fills in the full amount. Exactly one of
 * three states shows: two shimmer placeholders while validation loads, the limit-reached message
 * when a hint title is present, or the plain disclaimer otherwise. maxAmount and maxText are
 * string resource IDs, not amounts. Both buttons call setFullAmountClick and differ only in their
 * label.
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
    // Padding is applied both before and after the background, so the outer top padding separates
    // the card from what is above it while the inner padding sits inside the card shape.
    Column(
        modifier = Modifier
            .padding(top = AppTheme.dimens.spacingLarge)
            .fillMaxWidth()
            .background(AppTheme.colors.cardBackground, AppShapes.card)
            .padding(AppTheme.dimens.spacingLarge)
    ) {
        // Loading takes precedence: while it is true, neither the hint nor the disclaimer is
        // shown, even if they are present.
        if (loadingValidation) {
            ShimmerBox(
                Modifier
                    .fillMaxWidth()
                    .height(15.dp)
            )
            ShimmerBox(
                Modifier
                    .padding(top = AppTheme.dimens.spacingSmall)
                    .fillMaxWidth()
                    .height(56.dp)
            )
        } else if (!amountLimitReachHintTitle.isNullOrBlank()) {
            // A null minimum text renders as an empty line rather than removing the text, so this
            // branch always composes the same two texts.
            AppText(
                text = minimumWithdrawAmountText.orEmpty(),
                style = AppTheme.typography.labelMedium
            )
            // The isNullOrBlank check above makes the title non-null here. It is cut to one line,
            // so a long hint ends in an ellipsis.
            AppText(
                text = amountLimitReachHintTitle,
                modifier = Modifier.padding(top = AppTheme.dimens.spacingXSmall),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.bodySmall
            )
            // In the limit-reached state the button label comes from maxText; in the default state
            // below it comes from maxAmount.
            PawnsButtonPrimary(
                text = stringResource(maxText),
                onClick = setFullAmountClick,
                modifier = Modifier.padding(top = AppTheme.dimens.spacingLarge)
            )
        } else {
            // Reached when validation is not loading and the hint title is null, empty or only
            // whitespace.
            AppText(
                text = disclaimerText.orEmpty(),
                style = AppTheme.typography.labelMedium
            )
            PawnsButtonPrimary(
                text = stringResource(maxAmount),
                onClick = setFullAmountClick,
                modifier = Modifier.padding(top = AppTheme.dimens.spacingLarge)
            )
        }
    }
}

/**
 * Row with an explanation in the secondary text colour and a trailing read-more text button. The
 * text takes weight 1, so it gets whatever width the button leaves and wraps instead of pushing
 * the button off the row.
 */
@Composable
fun ReadMoreText(text: String, onReadMoreClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = LocalDimens.current.spacingLarge),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = LocalColors.current.textSecondary,
            style = LocalTypography.current.bodyMedium
        )
        // Start padding keeps a gap between the wrapped text and the button.
        PawnsButtonText(
            text = stringResource(R.string.common_read_more),
            onClick = onReadMoreClick,
            modifier = Modifier
                .padding(start = LocalDimens.current.spacingLarge)
        )
    }
}

/**
 * Entry composable for the payout screen. Most data changes go out through the callbacks, but the
 * typed amount, its error and the validation job are remembered here. They therefore survive
 * recomposition for as long as the screen stays in composition.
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
    // A single requester is shared with the amount field's text modifier, so the effect below can
    // move focus into the field when editing opens.
    val focusRequester = remember { FocusRequester() }
    // The scope is tied to this composition, so validation jobs launched in it are cancelled when
    // the screen leaves composition.
    val scope = rememberCoroutineScope()
    // This is remembered across recompositions. The wrapper reads it and replaces it through
    // onValidationJobChange.
    var validationJob: Job? by remember { mutableStateOf(null) }
    // Raw text the user typed, held apart from the state's amount. It starts empty, so the field
    // opens blank on first show.
    val withdrawAmount: MutableState<String> = remember { mutableStateOf("") }
    // Handed to the validation routine together with the amount. The error shown under the field
    // is read from state.withdrawAmountError instead.
    val withdrawAmountError: MutableState<String> = remember { mutableStateOf("") }
    // This can be null, which is why the Done action hides the keyboard through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Empty, or a non-negative amount with up to three decimals
    val regex = "^$|^(0|[1-9]\\d*)([.,]\\d{0,3})?$".toRegex()

    // Keyed on Unit, so this is set up once on first composition and its dispose block runs only
    // when the screen leaves composition.
    DisposableEffect(Unit) {
        // On disposal, setWithdrawEdit(false) is called only if the state seen here has the amount
        // input open.
        onDispose { if (state.isWithdrawEditVisible == true) setWithdrawEdit(false) }
    }

    // Re-runs whenever the visibility flag changes. A change to true focuses the amount field, and
    // a change to false does nothing here.
    LaunchedEffect(state.isWithdrawEditVisible) {
        if (state.isWithdrawEditVisible == true) focusRequester.requestFocus()
    }

    AppScaffold(
        topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The title takes weight 1, which pushes the info button to the end of the bar.
                AppText(stringResource(R.string.title_payout), Modifier.weight(1f), style = AppTheme.typography.title)
                PayoutInfoRow(
                    state = state,
                    onPayoutDetailsClick = onPayoutDetailsClick
                )
            }
        },
        tabs = {},
        onBackClick = onBackClick,
        content = { padding ->
            PayoutContentWrapper(
                modifier = Modifier.padding(padding),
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

/**
 * One selectable amount row showing the formatted amount and a radio button that only mirrors
 * selected, because the whole row handles taps. When the row is disabled it ignores taps and its
 * label dims to 60% opacity. When showHint is true, a divider follows the row.
 */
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

    val rowModifier = commonModifier.clickableThrottled(
        enabled = enabled,
        onClick = onClick
    )

    // Padding comes after the clickable modifier, so the touch area also covers the padding around
    // the content.
    val rowContentModifier = rowModifier
        .padding(
            horizontal = LocalDimens.current.spacingXLarge,
            vertical = LocalDimens.current.spacingMedium
        )

    // The alpha is applied to the label row, so it dims both the amount text and the radio button.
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
            // Weight 1 lets the amount fill the row and keeps the radio button at the end.
            AppText(
                text = option.amount.formatPrice(),
                modifier = Modifier
                    .padding(end = LocalDimens.current.spacingMedium)
                    .weight(1f),
                style = LocalTypography.current.bodySmall,
                padding = PaddingValues(0.dp)
            )
            // With onClick null and enabled false the button is only an indicator; selection
            // changes only through the row's onClick.
            RadioButton(
                selected = selected,
                onClick = null,
                enabled = false
            )
        }
    }
    // The divider is emitted after the Column, outside its padded content.
    if (showHint) {
        AppDivider(Modifier.withContentPadding())
    }
}

/**
 * The top bar's action (PayoutInfoRowLambda variant 1): a row whose info button, which opens the
 * payout details, shows only for a method with info items.
 */
@Composable
fun PayoutInfoRow(state: PayoutMethodState, onPayoutDetailsClick: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // With no info items nothing is drawn inside the row, so the top bar offers no way to open
        // the payout details.
        if (state.payoutMethod.infoItems.isNotEmpty()) {
            IconButton(Modifier.testTag("Payout:Details"), drawableRes = R.drawable.ic_info_outline, onClick = onPayoutDetailsClick)
        }
    }
}

/**
 * The payout box (PayoutDetailsLambda's payout content, in Kotlin): the method's image, the
 * balance, the amount input, the fee, the amount received and the withdraw button, then the
 * Bitcoin (with the Bitlocus reduce-fee note) or Payoneer details the method needs. Each accepted edit of the amount restarts the
 * validation job.
 */
@Composable
fun PayoutContentWrapper(
    modifier: Modifier,
    state: PayoutMethodState,
    setWithdrawEdit: (Boolean) -> Unit,
    onWithdrawClick: () -> Unit,
    onAddOrEditBitcoinAddressClick: () -> Unit,
    onBitlotusInfoClick: () -> Unit,
    onAddOrEditPayoneerEmailClick: () -> Unit,
    setWithdrawAmount: (String) -> Unit,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    withdrawAmount: MutableState<String>,
    withdrawAmountError: MutableState<String>,
    regex: Regex,
    validationJob: Job?,
    onValidationJobChange: (Job?) -> Unit,
    scope: CoroutineScope,
    setLoadingValidation: (Boolean) -> Unit,
) {
    // One medium spacing value is reused for the image padding, the gaps between rows and the
    // padding between labels and values.
    val spacing = AppTheme.dimens.spacingMedium
    // PayoutDetailsLambda's kind 1 draws the content in a PawnsBox. The box scrolls, as the screen
    // content of the payout screens in PawnsScreen's column does.
    PawnsBox(modifier.verticalScroll(rememberScrollState())) {
        // Header row: payout method image
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            // The image takes half the row width (for example 180 dp of a 360 dp row) and is
            // centred by the row's arrangement. Its card background is drawn before the inner
            // padding.
            PawnsImage(
                Modifier.fillMaxWidth(0.5f).background(AppTheme.colors.cardBackground, AppShapes.large).padding(spacing),
                source = PawnsImageSource.Url(state.payoutMethod.iconUrl),
            )
        }
        // Balance row
        Row(Modifier.padding(top = AppTheme.dimens.spacingLarge), verticalAlignment = Alignment.CenterVertically) {
            AppText(stringResource(R.string.payout_your_balance), Modifier.padding(end = spacing), style = AppTheme.typography.label)
            // The weighted spacer pushes the value to the end of the row.
            Spacer(Modifier.weight(1f))
            // The balance shimmers only while it is loading. The clip comes before
            // clickableThrottled, so press feedback follows the small rounded shape.
            AppText(
                state.balanceAmount.formatPrice(),
                // A tap on the balance (while the amount can be edited and nothing loads) closes the
                // input and hands the balance to the amount, as PayoutDetailsLambda's click (gestures/h_2 kind 6) does.
                (if (state.isLoadingBalance) Modifier.shimmer() else Modifier).clip(AppShapes.small).clickableThrottled(
                    state.isWithdrawEditVisible && !state.isLoadingBalance && !state.isLoadingValidation
                ) { setWithdrawEdit(false); setWithdrawAmount(state.balanceAmount.toString()) },
                style = AppTheme.typography.amount
            )
        }
        // Withdraw amount row: the input shows while the amount can be edited
        Row(Modifier.padding(top = spacing), verticalAlignment = Alignment.CenterVertically) {
            AppText(stringResource(R.string.payout_withdraw_amount), Modifier.padding(end = spacing), style = AppTheme.typography.label)
            Spacer(Modifier.weight(1f))
            // The field animates in and out with isWithdrawEditVisible. While it is hidden,
            // withdrawAmount keeps its last text, so reopening the field shows that text again.
            AnimatedVisibility(state.isWithdrawEditVisible) {
                // Decimal keyboard with a Done action that only hides the keyboard; it does not
                // start a withdrawal.
                PawnsTextFieldWithValue(
                    value = withdrawAmount.value,
                    onValueChange = { text ->
                        if (regex.matches(text)) {
                            // Reached only for text the regex accepts. "", "0", "12", "12.5" and
                            // "3,125" pass, while "012", "1.2345" and "-1" are rejected, and a
                            // rejected edit leaves the field at its previous value.
                            withdrawAmount.value = text
                            // Only the latest input keeps its validation running
                            validationJob?.cancel()
                            // The job that launch returns is stored through onValidationJobChange,
                            // which writes the screen's remembered validationJob. The next
                            // accepted edit reads it back and cancels it before launching a new
                            // one.
                            onValidationJobChange(scope.launch {
                                // Runs in the screen's scope, so leaving the screen also cancels a
                                // validation that is still running.
                                validateWithdrawAmount(setLoadingValidation, setWithdrawAmount, withdrawAmount, withdrawAmountError)
                            })
                        }
                    },
                    modifier = Modifier.width(160.dp),
                    textModifier = Modifier.focusRequester(focusRequester),
                    isError = state.withdrawAmountError != null,
                    errorText = state.withdrawAmountError?.let { stringResource(it) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                )
            }
        }
        // Fee row
        Row(Modifier.padding(top = spacing), verticalAlignment = Alignment.CenterVertically) {
            // Fee column: the percentage rate and the minimum fee, both taken from the payout
            // method.
            Column(Modifier.padding(end = spacing)) {
                // The rate gets a literal percent sign appended, so a fee of 2 is passed to the
                // string as "2%".
                AppText(stringResource(R.string.payout_withdrawal_fee, "${state.payoutMethod.fee}%"), style = AppTheme.typography.label)
                AppText(
                    stringResource(R.string.payout_withdrawal_fee_min, state.payoutMethod.minFee.formatPrice()),
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.caption
                )
            }
            Spacer(Modifier.weight(1f))
            // Computed fee amount. It shimmers while validation runs and is cut to one line with
            // an ellipsis.
            AppText(
                state.feeAmount.formatPrice(),
                if (state.isLoadingValidation) Modifier.shimmer() else Modifier,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.amount
            )
        }
        AppDivider(Modifier.padding(top = spacing))
        // Total row
        Row(Modifier.padding(top = spacing), verticalAlignment = Alignment.CenterVertically) {
            AppText(stringResource(R.string.payout_withdraw_total), Modifier.padding(end = spacing), style = AppTheme.typography.bodyBold)
            Spacer(Modifier.weight(1f))
            // Amount the user receives. It shimmers on the same loading flag as the fee.
            AppText(
                state.receiveAmount.formatPrice(),
                if (state.isLoadingValidation) Modifier.shimmer() else Modifier,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.amount
            )
        }
        // Withdraw button
        PawnsButtonPrimary(
            stringResource(R.string.payout_withdraw),
            onWithdrawClick,
            Modifier.padding(top = spacing).fillMaxWidth(),
            enabled = state.isSaveEnabled,
            isLoading = state.isLoadingAction
        )
        // Bitcoin methods show the address block and the fee note. The Payoneer check below is
        // independent, so a method that needs both shows both blocks.
        if (state.payoutMethod.requiresBtcAddress) {
            PayoutExtraDetailsRow(
                state.isLoadingUserPayoutData, state.btcAddress,
                stringResource(R.string.payout_method_details_extra_bitcoin_dont_have),
                stringResource(R.string.payout_method_details_extra_bitcoin_have),
                R.string.payout_method_details_extra_bitcoin_add_address,
                R.string.payout_method_details_extra_bitcoin_change_address, onAddOrEditBitcoinAddressClick,
            )
            // PayoutDetailsLambda's reduce-fee note: its money is always formatted with 0; Read more
            // opens the Bitlocus info.
            ReadMoreText(
                stringResource(R.string.account_settings_reduce_fee_bitlocus_account, stringResource(R.string.money, 0)),
                onBitlotusInfoClick,
            )
        }
        if (state.payoutMethod.requiresPayoneerEmail) {
            PayoutExtraDetailsRow(
                state.isLoadingUserPayoutData, state.payoneerEmail,
                stringResource(R.string.payout_method_details_extra_payoneer_email_dont_have),
                stringResource(R.string.payout_method_details_extra_payoneer_email_have),
                R.string.payout_method_details_extra_payoneer_email_add,
                R.string.payout_method_details_extra_payoneer_email_change, onAddOrEditPayoneerEmailClick,
            )
        }
    }
}

/** A payout detail (Bitcoin address, Payoneer email): what is stored, and a button to add or change it. */
@Composable
private fun PayoutExtraDetailsRow(
    isLoading: Boolean,
    value: String?,
    missingText: String,
    presentText: String,
    addButton: Int,
    changeButton: Int,
    onClick: () -> Unit,
) {
    Column(Modifier.padding(top = AppTheme.dimens.spacingLarge).fillMaxWidth()) {
        // A null, empty or whitespace-only value counts as missing: the heading switches to
        // missingText and the button to the add label.
        AppText(if (value.isNullOrBlank()) missingText else presentText, style = AppTheme.typography.label)
        // The stored value itself is shown only when it is present.
        if (!value.isNullOrBlank()) AppText(value, style = AppTheme.typography.bodyBold)
        // isLoading puts the button in its loading state while the user's payout data loads.
        PawnsButtonSecondary(
            stringResource(if (value.isNullOrBlank()) addButton else changeButton),
            onClick,
            Modifier.padding(top = AppTheme.dimens.spacingSmall).fillMaxWidth(),
            isLoading = isLoading
        )
    }
}

/*
 * Renders payout-method and survey-qualification content through one Function3 whose invoke picks
 * a body by kind. Every field is loosely typed and is cast back inside the branch that uses it.
 * Kind 1 wraps a PawnsBox around a fresh instance of this class built with kind 0 from the same
 * fields, so data passes from the kind 1 lambda into the kind 0 body unchanged. Kind 0 lays out
 * the method image, balance, withdraw amount, fee, total, withdraw button, a below-minimum notice
 * and per-method extra details from a PayoutMethodState. Kind 2 builds a PawnsScreen with a top
 * bar and QualificationContent from a QualificationState, so the kind must match the constructor
 * that filled the fields.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout

import androidx.compose.material3.z3_2
import androidx.compose.runtime.d1_2
import androidx.compose.ui.platform.h2_2
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.extensions.BrushExtensions
import com.galdavex.android.extensions.Extensions
import com.galdavex.android.widget.PawnsButtons
import com.galdavex.android.widget.PawnsComponents
import com.galdavex.android.widget.PawnsImageKt2
import com.galdavex.android.widget.PawnsWidgets
import com.galdavex.android.ui.main.surveys.qualification.QualificationState
import com.galdavex.android.ui.main.surveys.qualification.QualificationContent
import design.Dimens
import design.Shapes
import e0.b0_2
import e0.c2_2
import e0.p1_2
import e0.x1_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.c0_2
import theme.PawnsTheme

/**
 * Composable content lambdas selected by [kind]: 0 is the payout box content, 1 the payout
 * screen content and 2 the survey qualification scaffold content.
 */
class PayoutDetailsLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Chooses the invoke branch. Kinds 0 and 1 come from the first constructor's last argument,
     * while the second constructor always sets 2. Any value other than 0 or 1 falls into the
     * qualification branch.
     */
    val kind: Int
    /**
     * Holds a PayoutMethodState for kinds 0 and 1 and a QualificationState for kind 2. Each branch
     * casts it back, so a mismatched kind fails the cast when invoke runs.
     */
    val state: Any
    /**
     * For kinds 0 and 1 this is the event callback, read as a Function1. Kind 2 stores the second
     * constructor's callback argument here and reads it as the pager state handed to
     * QualificationContent.
     */
    val callback: Any
    val onWithdraw: Function0<*>
    /**
     * In kind 0 these three actions go to the Bitcoin details row, the reduce-fee note and the
     * Payoneer details row. In kind 2 they are passed straight into QualificationContent as plain
     * arguments.
     */
    val onEditBitcoin: Function0<*>
    val onReduceFee: Function0<*>
    val onEditPayoneer: Function0<*>
    /**
     * A Function1 amount handler for kinds 0 and 1; in kind 2 it holds a Function3 that invoke
     * reads as the answer handler.
     */
    val onAmountChange: Function<*>
    /**
     * The focus requester for the payout kinds; kind 2 keeps a lottie object here and reads it as
     * the animation.
     */
    val focusRequester: Any
    /**
     * Passed unchanged to the amount input in kind 0 and to QualificationContent in kind 2.
     */
    val platformBridge: h2_2
    /**
     * Both d1_2 states are forwarded as they are: to PayoutAmountInputContent in kind 0 and to
     * QualificationContent in kind 2.
     */
    val visibleState: d1_2
    val expandedState: d1_2
    /**
     * A Regex given to the amount input in kind 0; in kind 2 it holds a d1_2 that invoke reads as
     * the progress state.
     */
    val amountPattern: Any
    /**
     * The same ObjectRef instance is handed to each kind 0 lambda built by kind 1 and on to the
     * amount input, so whatever is assigned through it is seen by every holder. In kind 2 it holds
     * a Function0 read as the close action.
     */
    val selectedAmount: Any
    /**
     * Forwarded unchanged to the amount input in kind 0 and to QualificationContent in kind 2.
     */
    val scope: c0_2
    /**
     * A Function1 given to the amount input in kind 0; in kind 2 it holds the lottie composition.
     */
    val onConfirm: Any

    /**
     * Builds a payout lambda, with the caller choosing 0 for the box body or 1 for the outer
     * content. The kind 1 branch calls this constructor again with 0 and the same values.
     */
    constructor(
        state: PayoutMethodState,
        callback: Function1<*, *>,
        onWithdraw: Function0<*>,
        onEditBitcoin: Function0<*>,
        onReduceFee: Function0<*>,
        onEditPayoneer: Function0<*>,
        onAmountChange: Function1<*, *>,
        focusRequester: androidx.compose.ui.focus.r_2,
        platformBridge: h2_2,
        visibleState: d1_2,
        expandedState: d1_2,
        amountPattern: Regex,
        selectedAmount: Ref.ObjectRef<*>,
        scope: c0_2,
        onConfirm: Function1<*, *>,
        kind: Int,
    ) {
        this.kind = kind
        this.state = state
        this.callback = callback
        this.onWithdraw = onWithdraw
        this.onEditBitcoin = onEditBitcoin
        this.onReduceFee = onReduceFee
        this.onEditPayoneer = onEditPayoneer
        this.onAmountChange = onAmountChange
        this.focusRequester = focusRequester
        this.platformBridge = platformBridge
        this.visibleState = visibleState
        this.expandedState = expandedState
        this.amountPattern = amountPattern
        this.selectedAmount = selectedAmount
        this.scope = scope
        this.onConfirm = onConfirm
    }

    /**
     * Builds the qualification lambda with kind fixed at 2. Its parameters reuse the payout field
     * names, so each qualification value lands in the field of the same name: for example the
     * close action in selectedAmount and the progress state in amountPattern.
     */
    constructor(
        state: QualificationState,
        onWithdraw: Function0<*>,
        callback: androidx.compose.foundation.pager.c_2,
        visibleState: d1_2,
        onAmountChange: Function3<*, *, *, *>,
        platformBridge: h2_2,
        scope: c0_2,
        onConfirm: com.airbnb.lottie.compose.b_2,
        onEditBitcoin: Function0<*>,
        focusRequester: com.airbnb.lottie.compose.j_2,
        onReduceFee: Function0<*>,
        expandedState: d1_2,
        amountPattern: d1_2,
        onEditPayoneer: Function0<*>,
        selectedAmount: Function0<*>,
    ) {
        this.kind = 2
        this.state = state
        this.onWithdraw = onWithdraw
        this.callback = callback
        this.visibleState = visibleState
        this.onAmountChange = onAmountChange
        this.platformBridge = platformBridge
        this.scope = scope
        this.onConfirm = onConfirm
        this.onEditBitcoin = onEditBitcoin
        this.focusRequester = focusRequester
        this.onReduceFee = onReduceFee
        this.expandedState = expandedState
        this.amountPattern = amountPattern
        this.onEditPayoneer = onEditPayoneer
        this.selectedAmount = selectedAmount
    }

    /**
     * Only kind 0 reads p1, as the box scope. Every branch reads p2 as the composer and p3 as the
     * Int of changed bits, and every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            // These casts mirror the first constructor's parameter types, so invoking kind 0 on an
            // instance from the second constructor throws ClassCastException here.
            val payoutState = state as PayoutMethodState
            val onEvent = callback as Function1<*, *>
            val amountChange = onAmountChange as Function1<*, *>
            val focus = focusRequester as androidx.compose.ui.focus.r_2
            val pattern = amountPattern as Regex
            val amountRef = selectedAmount as Ref.ObjectRef<*>
            val confirm = onConfirm as Function1<*, *>
            val boxScope = p1 as b0_2
            val composer = p2 as androidx.compose.runtime.s_2
            val changed = p3 as Int
            // When the bits of changed under mask 6 are clear, dirty adds 4 if
            // composer.g(boxScope) is true and 2 otherwise. For example, changed 0 with g true
            // gives dirty 4. If those bits are already set, changed is kept as it is and g is not
            // called.
            val dirty = if ((changed and 6) == 0) changed or (if (composer.g(boxScope)) 4 else 2) else changed
            // The second argument to T is true unless dirty masked by 0x13 equals exactly 18. With
            // dirty 4 the mask gives 0, so the argument is true; with dirty 18 it is false. When T
            // returns false the whole layout is replaced by the W call at the end.
            if (composer.T(dirty and 1, (dirty and 0x13) != 18)) {
                // Every row, label and amount in kind 0 starts from this same base modifier.
                val modifier = androidx.compose.ui.o_2.b
                val fullWidth = c2_2.d(modifier, 1.0f)
                val rowArrangement = e0.j_2.c
                val verticalAlignment = androidx.compose.ui.d_2.k
                // Header row: payout method image and balance
                val headerPolicy = x1_2.a(rowArrangement, verticalAlignment, composer, 54)
                val headerKeyHash = composer.T.hashCode()
                val headerLocals = composer.m()
                val headerModifier = androidx.compose.ui.l.c(composer, fullWidth)
                val nodeFactory = androidx.compose.ui.node.f_2.b
                // Every row and the fee column use the same node sequence: h0, then l(nodeFactory)
                // when S is set or r0 otherwise, then measure policy, locals, key hash, nodeInit
                // and modifier in that order. Any new block must keep this order.
                composer.h0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.r0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.f_2.g
                androidx.compose.runtime.a0_2.I(composer, setMeasurePolicy, headerPolicy)
                val setLocals = androidx.compose.ui.node.f_2.f
                androidx.compose.runtime.a0_2.I(composer, setLocals, headerLocals)
                val setKeyHash = androidx.compose.ui.node.f_2.j
                androidx.compose.runtime.a0_2.v(composer, headerKeyHash, setKeyHash)
                val nodeInit = androidx.compose.ui.node.f_2.k
                androidx.compose.runtime.a0_2.F(composer, nodeInit)
                val setModifier = androidx.compose.ui.node.f_2.d
                androidx.compose.runtime.a0_2.I(composer, setModifier, headerModifier)
                // The image background uses 0.5f against modifier, the theme's imageBackground
                // colour and Shapes.large, and then receives spacing through p1_2.r.
                val imageBackground = androidx.compose.foundation.j_2.d(
                    c2_2.d(modifier, 0.5f),
                    PawnsTheme.colors(composer).imageBackground(),
                    Shapes.large,
                )
                PawnsTheme.dimensions(composer)
                // spacingMedium is read once and reused for the image, the label offsets and every
                // row after the balance row.
                val spacing = Dimens.spacingMedium
                val imageModifier = p1_2.r(imageBackground, spacing)
                // payoutMethod and method read the same property. Each flag used below is read
                // once here, so every row works from the same values during this pass.
                val payoutMethod = payoutState.payoutMethod
                val calculating = payoutState.isCalculating
                val method = payoutState.payoutMethod
                val amountEditable = payoutState.canEditAmount
                val balanceLoading = payoutState.isBalanceLoading
                val iconUrl = payoutMethod.iconUrl
                // The image loads iconUrl from the payout method, and
                // PayoutImageContent(payoutState) is passed as an extra content slot.
                PawnsImageKt2.PawnsImage(
                    imageModifier, PawnsImageSource.Url(14, null, iconUrl), null, false, null, true, null, null,
                    u0.c_2.d(-1551238487, PayoutImageContent(payoutState), composer), composer, 100859904, 220,
                )
                // In kind 0, each row block is followed by this call with true before the next
                // block's h0.
                com.google.android.gms.internal.mlkit_common.a_2.s(composer, true, composer)

                // Balance row
                val balanceRowModifier = p1_2.v(modifier, 0.0f, Dimens.spacingLarge, 0.0f, 0.0f, 13)
                val startArrangement = e0.j_2.a
                val balancePolicy = x1_2.a(startArrangement, verticalAlignment, composer, 48)
                val balanceKeyHash = composer.T.hashCode()
                val balanceLocals = composer.m()
                val balanceNodeModifier = androidx.compose.ui.l.c(composer, balanceRowModifier)
                composer.h0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.r0()
                }
                androidx.compose.runtime.a0_2.I(composer, setMeasurePolicy, balancePolicy)
                androidx.compose.runtime.a0_2.I(composer, setLocals, balanceLocals)
                androidx.datastore.preferences.protobuf.e_2.w(balanceKeyHash, composer, setKeyHash, composer, nodeInit)
                com.google.android.gms.internal.mlkit_common.a_2.r(composer, balanceNodeModifier, setModifier, composer)
                val balanceLabelModifier = p1_2.v(modifier, 0.0f, 0.0f, spacing, 0.0f, 11)
                z3_2.b(
                    ch.b_2.T(R.string.payout_your_balance, composer), balanceLabelModifier, 0L, 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, PawnsTheme.typography(composer).label, composer, 0, 0, 131068,
                )
                PawnsWidgets.FlexibleSpacer(0.0f, composer, 6)
                composer.d0(-1593169696)
                // While isBalanceLoading is true, the balance text gets the modifier from the
                // shimmer package; otherwise it gets the plain base modifier. Both cases sit
                // between d0 and q(false).
                val balanceShimmer = if (balanceLoading) {
                    com.valentinilk.shimmer.h_2.b(modifier, null, composer, 6, 1)
                } else {
                    modifier
                }
                composer.q(false)
                val balanceClip = androidx.compose.ui.draw.h_2.b(balanceShimmer, Shapes.small)
                // Taps on the balance are allowed only when the amount is editable and nothing is
                // loading or calculating. For example, canEditAmount true with isCalculating true
                // gives false.
                val balanceClickable = amountEditable && !balanceLoading && !calculating
                // The value from Q is reused unless g reports a change in onEvent, amountChange or
                // payoutState, or the slot still holds the empty marker. In either of those cases
                // a new click lambda is built from those three values and passed to o0.
                val balanceInvalid = composer.g(onEvent) or composer.g(amountChange) or composer.g(payoutState)
                var balanceClick = composer.Q()
                val emptySlot = androidx.compose.runtime.m.a
                if (balanceInvalid || balanceClick === emptySlot) {
                    balanceClick = androidx.compose.foundation.gestures.h_2(onEvent, amountChange, payoutState, 6)
                    composer.o0(balanceClick)
                }
                val balanceModifier = BrushExtensions.clickable(
                    balanceClip, balanceClickable, null, null, balanceClick as Function0<*>, composer, 30,
                )
                // The balance goes through formatMoney with 15 as its second argument, the same
                // call used for the fee, the minimum fee and the total.
                z3_2.b(
                    Extensions.formatMoney(payoutState.balance, 15, null, null), balanceModifier, 0L, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, PawnsTheme.typography(composer).amount, composer, 0, 0,
                    131068,
                )
                com.google.android.gms.internal.mlkit_common.a_2.s(composer, true, composer)

                // Withdraw amount row
                val amountRowModifier = p1_2.v(modifier, 0.0f, spacing, 0.0f, 0.0f, 13)
                val amountPolicy = x1_2.a(startArrangement, verticalAlignment, composer, 48)
                val amountKeyHash = composer.T.hashCode()
                val amountLocals = composer.m()
                val amountNodeModifier = androidx.compose.ui.l.c(composer, amountRowModifier)
                composer.h0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.r0()
                }
                androidx.compose.runtime.a0_2.I(composer, setMeasurePolicy, amountPolicy)
                androidx.compose.runtime.a0_2.I(composer, setLocals, amountLocals)
                androidx.datastore.preferences.protobuf.e_2.w(amountKeyHash, composer, setKeyHash, composer, nodeInit)
                com.google.android.gms.internal.mlkit_common.a_2.r(composer, amountNodeModifier, setModifier, composer)
                val amountLabelModifier = p1_2.v(modifier, 0.0f, 0.0f, spacing, 0.0f, 11)
                z3_2.b(
                    ch.b_2.T(R.string.payout_withdraw_amount, composer), amountLabelModifier, 0L, 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, PawnsTheme.typography(composer).label, composer, 0, 0, 131068,
                )
                PawnsWidgets.FlexibleSpacer(0.0f, composer, 6)
                // amountEditable is the first argument to this animation-package call, whose
                // content is PayoutAmountInputContent. It receives the focus requester, state,
                // event callback, bridge, both d1_2 states, pattern, shared amount reference,
                // scope, confirm and amount handler, so any change to the input's wiring goes
                // through these fields.
                androidx.compose.animation.d_2.b(
                    amountEditable, null, null, null, null, null,
                    u0.c_2.d(
                        -135634189,
                        PayoutAmountInputContent(
                            focus, payoutState, onEvent, platformBridge, visibleState, expandedState, pattern,
                            amountRef, scope, confirm, amountChange,
                        ),
                        composer,
                    ),
                    composer, 1572864, 62,
                )
                com.google.android.gms.internal.mlkit_common.a_2.s(composer, true, composer)

                // Fee row
                val feeRowModifier = p1_2.v(modifier, 0.0f, spacing, 0.0f, 0.0f, 13)
                val feePolicy = x1_2.a(startArrangement, verticalAlignment, composer, 48)
                val feeKeyHash = composer.T.hashCode()
                val feeLocals = composer.m()
                val feeNodeModifier = androidx.compose.ui.l.c(composer, feeRowModifier)
                composer.h0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.r0()
                }
                androidx.compose.runtime.a0_2.I(composer, setMeasurePolicy, feePolicy)
                androidx.compose.runtime.a0_2.I(composer, setLocals, feeLocals)
                androidx.datastore.preferences.protobuf.e_2.w(feeKeyHash, composer, setKeyHash, composer, nodeInit)
                com.google.android.gms.internal.mlkit_common.a_2.r(composer, feeNodeModifier, setModifier, composer)
                val feeColumnModifier = p1_2.v(modifier, 0.0f, 0.0f, spacing, 0.0f, 11)
                // Inside the fee row, an inner node with its own policy holds the fee label and
                // the minimum-fee caption. It is followed by q(true) before the spacer and the fee
                // amount.
                val feeColumnPolicy = e0.y_2.a(e0.j_2.b, androidx.compose.ui.d_2.m, composer, 0)
                val feeColumnKeyHash = composer.T.hashCode()
                val feeColumnLocals = composer.m()
                val feeColumnNodeModifier = androidx.compose.ui.l.c(composer, feeColumnModifier)
                composer.h0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.r0()
                }
                androidx.compose.runtime.a0_2.I(composer, setMeasurePolicy, feeColumnPolicy)
                androidx.compose.runtime.a0_2.I(composer, setLocals, feeColumnLocals)
                androidx.datastore.preferences.protobuf.e_2.w(feeColumnKeyHash, composer, setKeyHash, composer, nodeInit)
                androidx.compose.runtime.a0_2.I(composer, setModifier, feeColumnNodeModifier)
                // minFeeArgs is allocated first but filled only after the fee label is emitted,
                // and each array carries one format argument. The label gets method.fee through
                // formatPercent with 0, and the caption gets method.minFee through formatMoney in
                // the secondaryText colour.
                val minFeeArgs = arrayOfNulls<Any>(1)
                val feeArgs = arrayOfNulls<Any>(1)
                feeArgs[0] = Extensions.formatPercent(method.fee, 0, null)
                z3_2.b(
                    ch.b_2.U(R.string.payout_withdrawal_fee, feeArgs, composer), null, 0L, 0L, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, PawnsTheme.typography(composer).label, composer, 0, 0, 131070,
                )
                minFeeArgs[0] = Extensions.formatMoney(method.minFee, 15, null, null)
                val minFeeText = ch.b_2.U(R.string.payout_withdrawal_fee_min, minFeeArgs, composer)
                val captionStyle = PawnsTheme.typography(composer).caption
                z3_2.b(
                    minFeeText, null, PawnsTheme.colors(composer).secondaryText(), 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, captionStyle, composer, 0, 0, 131066,
                )
                composer.q(true)
                PawnsWidgets.FlexibleSpacer(0.0f, composer, 6)
                composer.d0(465452633)
                // As with the balance, the fee amount and the total get the shimmer modifier while
                // isCalculating is true, so both amounts follow one loading flag.
                val feeModifier = if (calculating) com.valentinilk.shimmer.h_2.b(modifier, null, composer, 6, 1) else modifier
                composer.q(false)
                z3_2.b(
                    Extensions.formatMoney(payoutState.fee, 15, null, null), feeModifier, 0L, 0L, null, 0L, null,
                    null, 0L, 2, false, 1, 0, null, PawnsTheme.typography(composer).amount, composer, 0, 24960,
                    110588,
                )
                com.google.android.gms.internal.mlkit_common.a_2.s(composer, true, composer)
                // The divider separates the fee row from the total row and uses the same spacing
                // offset as the rows.
                PawnsWidgets.Divider(p1_2.v(modifier, 0.0f, spacing, 0.0f, 0.0f, 13), 0L, composer, 0, 2)
                PawnsTheme.dimensions(composer)

                // Total row
                val totalRowModifier = p1_2.v(modifier, 0.0f, spacing, 0.0f, 0.0f, 13)
                val totalPolicy = x1_2.a(startArrangement, verticalAlignment, composer, 48)
                val totalKeyHash = composer.T.hashCode()
                val totalLocals = composer.m()
                val totalNodeModifier = androidx.compose.ui.l.c(composer, totalRowModifier)
                composer.h0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.r0()
                }
                androidx.compose.runtime.a0_2.I(composer, setMeasurePolicy, totalPolicy)
                androidx.compose.runtime.a0_2.I(composer, setLocals, totalLocals)
                androidx.datastore.preferences.protobuf.e_2.w(totalKeyHash, composer, setKeyHash, composer, nodeInit)
                com.google.android.gms.internal.mlkit_common.a_2.r(composer, totalNodeModifier, setModifier, composer)
                val totalLabelModifier = p1_2.v(modifier, 0.0f, 0.0f, spacing, 0.0f, 11)
                z3_2.b(
                    ch.b_2.T(R.string.payout_withdraw_total, composer), totalLabelModifier, 0L, 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, PawnsTheme.typography(composer).labelBold, composer, 0, 0, 131068,
                )
                PawnsWidgets.FlexibleSpacer(0.0f, composer, 6)
                composer.d0(-652743744)
                val totalModifier = if (calculating) com.valentinilk.shimmer.h_2.b(modifier, null, composer, 6, 1) else modifier
                composer.q(false)
                z3_2.b(
                    Extensions.formatMoney(payoutState.total, 15, null, null), totalModifier, 0L, 0L, null, 0L, null,
                    null, 0L, 2, false, 1, 0, null, PawnsTheme.typography(composer).amountLarge, composer, 0, 24960,
                    110588,
                )
                com.google.android.gms.internal.mlkit_common.a_2.s(composer, true, composer)

                // Withdraw button
                val buttonModifier = p1_2.v(modifier, 0.0f, spacing, 0.0f, 0.0f, 13)
                // The button's loading and enabled values come straight from payoutState. Its
                // click lambda is kept in the same way as the balance click and is rebuilt when g
                // reports a change in onEvent or onWithdraw.
                val withdrawLoading = payoutState.isWithdrawLoading
                val withdrawEnabled = payoutState.isWithdrawEnabled
                val eventChanged = composer.g(onEvent)
                val withdraw = onWithdraw
                val withdrawInvalid = eventChanged or composer.g(withdraw)
                var withdrawClick = composer.Q()
                if (withdrawInvalid || withdrawClick === emptySlot) {
                    // PayoutActionLambda with 3 receives both onEvent and onWithdraw; which of
                    // them it calls is decided inside that class.
                    withdrawClick = PayoutActionLambda(3, onEvent, withdraw)
                    composer.o0(withdrawClick)
                }
                PawnsButtons.PawnsButton(
                    R.string.payout_withdraw, withdrawClick as Function0<*>, buttonModifier, false, null,
                    withdrawEnabled, 0L, withdrawLoading, 0L, null, null, null, composer, 0, 0, 62968,
                )
                // The notice built from PayoutStateContent(payoutState, 1) is tied to amount being
                // below minWithdrawAmount; for example, amount 3 with a minimum of 5 gives true.
                // The box scope's bits (dirty masked by 0xe) are forwarded combined with 0x180000.
                androidx.compose.animation.m.b(
                    boxScope, payoutState.amount < payoutState.minWithdrawAmount, null, null, null, null,
                    u0.c_2.d(1546522394, PayoutStateContent(payoutState, 1), composer), composer,
                    (dirty and 0xe) or 0x180000, 30,
                )
                // The Bitcoin and Payoneer checks are independent, so a method with both flags
                // shows both sections and one with neither shows only the rows above. Each branch,
                // including the d0-only else, is followed by q(false).
                if (method.isBitcoin) {
                    composer.d0(-1351185406)
                    PayoutExtraDetails.detailsRow(
                        payoutState.isExtraDetailsLoading, payoutState.bitcoinAddress,
                        ch.b_2.T(R.string.payout_method_details_extra_bitcoin_dont_have, composer),
                        ch.b_2.T(R.string.payout_method_details_extra_bitcoin_have, composer),
                        R.string.payout_method_details_extra_bitcoin_add_address,
                        R.string.payout_method_details_extra_bitcoin_change_address, onEditBitcoin, composer, 0,
                    )
                    // The note formats R.string.money with 0 and inserts that text into the
                    // reduce-fee account string; onReduceFee is its action.
                    PayoutExtraDetails.reduceFeeNote(
                        ch.b_2.U(
                            R.string.account_settings_reduce_fee_bitlocus_account,
                            arrayOf<Any?>(ch.b_2.U(R.string.money, arrayOf<Any?>(0), composer)),
                            composer,
                        ),
                        onReduceFee, composer, 0,
                    )
                } else {
                    composer.d0(-1370072528)
                }
                composer.q(false)
                if (method.isPayoneer) {
                    composer.d0(-1350108652)
                    PayoutExtraDetails.detailsRow(
                        payoutState.isExtraDetailsLoading, payoutState.payoneerEmail,
                        ch.b_2.T(R.string.payout_method_details_extra_payoneer_email_dont_have, composer),
                        ch.b_2.T(R.string.payout_method_details_extra_payoneer_email_have, composer),
                        R.string.payout_method_details_extra_payoneer_email_add,
                        R.string.payout_method_details_extra_payoneer_email_change, onEditPayoneer, composer, 0,
                    )
                } else {
                    composer.d0(-1370072528)
                }
                composer.q(false)
            } else {
                // When T returns false no rows are built and W is called, so this branch adds
                // nothing and returns Unit.
                composer.W()
            }
            Unit
        }
        // Kind 1 never reads p1, so only the changed bits under 0x11, compared with 16, feed T.
        // Its content is a new kind 0 instance holding the same field values, so state and
        // callbacks pass through untouched.
        1 -> {
            val payoutState = state as PayoutMethodState
            val onEvent = callback as Function1<*, *>
            val amountChange = onAmountChange as Function1<*, *>
            val focus = focusRequester as androidx.compose.ui.focus.r_2
            val pattern = amountPattern as Regex
            val amountRef = selectedAmount as Ref.ObjectRef<*>
            val confirm = onConfirm as Function1<*, *>
            val composer = p2 as androidx.compose.runtime.s_2
            val changed = p3 as Int
            if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                PawnsComponents.PawnsBox(
                    null, null, false, null, false, false, null, null, null, null,
                    u0.c_2.d(
                        1048069874,
                        PayoutDetailsLambda(
                            payoutState, onEvent, onWithdraw, onEditBitcoin, onReduceFee, onEditPayoneer,
                            amountChange, focus, platformBridge, visibleState, expandedState, pattern, amountRef,
                            scope, confirm, 0,
                        ),
                        composer,
                    ),
                    composer, 0, 48, 2047,
                )
            } else {
                composer.W()
            }
            Unit
        }
        else -> {
            // These casts undo the second constructor's mapping. callback becomes the pager state,
            // onAmountChange the answer handler, and onConfirm and focusRequester the lottie
            // composition and animation. amountPattern becomes the progress state and
            // selectedAmount the close action.
            val qualificationState = state as QualificationState
            val pagerState = callback as androidx.compose.foundation.pager.c0_2
            val onAnswer = onAmountChange as Function3<*, *, *, *>
            val composition = onConfirm as com.airbnb.lottie.compose.b_2
            val animation = focusRequester as com.airbnb.lottie.compose.i_2
            val progressState = amountPattern as d1_2
            val onClose = selectedAmount as Function0<*>
            val composer = p2 as androidx.compose.runtime.s_2
            val changed = p3 as Int
            if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                // The top bar content is built from the qualification state and onWithdraw, the
                // action the second constructor receives first after the state.
                val topBar = u0.c_2.d(
                    970536739,
                    androidx.compose.foundation.gestures.x0_2(16, qualificationState, onWithdraw),
                    composer,
                )
                // QualificationContent takes the fields by position, including onEditBitcoin,
                // onReduceFee, onEditPayoneer and expandedState unchanged. Reordering the
                // constructor parameters without updating this call would swap the actions it
                // receives.
                PawnsWidgets.PawnsScreen(
                    null, null, null, false, 0.0f, false, false, false, false,
                    null, 0L, null, null, null, true, null, null, null, null, topBar, null,
                    u0.c_2.d(
                        1037250459,
                        QualificationContent(
                            qualificationState, pagerState, visibleState, onAnswer, platformBridge, scope,
                            composition, onEditBitcoin, animation, onReduceFee, expandedState, progressState,
                            onEditPayoneer, onClose,
                        ),
                        composer,
                    ),
                    composer, 0, 805330944, 384, 3653631,
                )
            } else {
                composer.W()
            }
            Unit
        }
    }
}

/*
 * Renders the content of several Jetpack Compose screens through a single three-argument callback.
 * The constructor stores five untyped values and the selector `a`, and `invoke` casts those values
 * according to `a`. The cases cover an image box, an auth-code dialog, a payout country sheet, the
 * two-factor settings body, the verify-email scaffold and the offer-details layout. Each case
 * first works out a changed mask from the arguments. It then either emits its content or calls `W`
 * instead, and always returns `Done.INSTANCE`. Any `a` outside 0 to 4 falls through to the
 * offer-details case.
 */
package coil3.compose

import androidx.compose.foundation.u0_2
import androidx.compose.material3.b3_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.a0_2
import androidx.compose.runtime.d1_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.s_2
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.node.f_2
import androidx.compose.ui.o_2

import callbacks.BiCallback
import callbacks.Callback
import callbacks.TriCallback

import com.galdavex.android.R
import com.galdavex.android.dialog.authcode.AuthCodeSubmitAction
import com.galdavex.android.dialog.authcode.AuthDialogState
import com.galdavex.android.dialog.authcode.CodeValueUpdater
import com.galdavex.android.dialog.authcode.ResendCountdownContent
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.extensions.FormatExtensions
import com.galdavex.android.extensions.ModifierExtensions
import com.galdavex.android.ui.main.balance.payoutMethods.CountriesBottomSheetKt
import com.galdavex.android.ui.main.balance.payoutMethods.PayoutMethodsDismissTask
import com.galdavex.android.ui.main.balance.payoutMethods.PayoutMethodsState
import com.galdavex.android.ui.main.profile.settings.account.twofactorauth.TwoFactorAuthComposables
import com.galdavex.android.ui.main.profile.settings.account.twofactorauth.TwoFactorAuthState
import com.galdavex.android.ui.main.verify.email.VerifyEmailState
import com.galdavex.android.widget.OfferMediaArea
import com.galdavex.android.widget.PawnsButtons
import com.galdavex.android.widget.PawnsComponents
import com.galdavex.android.widget.PawnsImageKt
import com.galdavex.android.widget.PawnsWidgets

import composition.ComposableLambdas

import designsystem.Dimens
import designsystem.Shapes
import designsystem.ThemeLocals
import designsystem.Typography

import kotlinx.coroutines.c0_2

import lambdas.ScreenScaffoldLambda

import layout.Arrangements
import layout.AspectRatioModifier
import layout.BoxConstraintsScope
import layout.BoxLayout
import layout.CampaignColumnScope
import layout.ColumnLayout
import layout.PaddingModifier
import layout.RowLayout
import layout.SizeModifier

import offerdetails.OfferDescriptionContent
import app.offerdetails.OfferDetailsState
import offerdetails.OfferImageDefaults

import painting.PainterBase
import palette.Palette
import resources.StringResources
import results.Done
import text.StringChecks
import theme.AppTheme

// Several composable bodies share this callback; [a] selects which one runs.
class r_2(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val a: Int,
) : TriCallback {

    /**
     * Receives the layout scope (or nothing, in cases 2, 4 and the last case), the composer and
     * the changed mask. Only cases 0, 1 and 3 read `scope`, because only those fold a scope bit
     * into the mask.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (a) {
            // Case 0 expects `b` as a `PainterBase` that is also an `l`, `c` as the content
            // lambda, `d` as an `h_2`, `e` as an alignment and `f` as a content scale. A wrong
            // type in any slot fails with a ClassCastException at these casts.
            0 -> {
                val painter = this.b as PainterBase
                val content = this.c as androidx.compose.runtime.internal.a_2
                val imageState = this.d as h_2
                val alignment = this.e as androidx.compose.ui.e_2
                val contentScale = this.f as androidx.compose.ui.layout.f_2
                val constraintsScope = scope as BoxConstraintsScope
                val composer = composerArg as n_2
                var changed = changedArg as Int
                // Bits 1 to 2 are checked first. When both are clear, the scope is compared
                // through `g` and the result is folded in: 4 when `g` returns true, 2 otherwise.
                // When either bit is already set, the caller's value is kept and `g` is not
                // called.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as s_2).g(constraintsScope)) 4 else 2)
                }
                // Worked numbers: a changedArg of 0 with `g` false becomes 2, and 2 and 0x13 is 2,
                // so `shouldCompose` is true. A changedArg of 18 already has bit 1 set, so it
                // stays 18, and 18 and 0x13 is 18, so `shouldCompose` is false.
                val shouldCompose = (changed and 0x13) != 18
                val forceBit = changed and 1
                val composerImpl = composer as s_2
                // The body below runs only when `T` returns true for the force bit and
                // `shouldCompose`. Otherwise `W` is called and nothing else is emitted.
                if (composerImpl.T(forceBit, shouldCompose)) {
                    (painter as l).n(constraintsScope.constraints)
                    // The content is called with a `q_2` that bundles the constraints scope with
                    // the image state, alignment and content scale, plus the composer and a
                    // changed value of 0.
                    content.g(q_2(constraintsScope, imageState, alignment, contentScale), composerImpl, 0)
                } else {
                    composerImpl.W()
                }
                return Done.INSTANCE
            }

            // Case 1 expects `b` as the code state, `c` as the entered-code callback, `d` as the
            // completion callback, `e` as the dialog state and `f` as the resend callback, all
            // inside a column scope.
            1 -> {
                val code = this.b as d1_2<*>
                val onCodeEntered = this.c as Function1<*, *>
                val onComplete = this.d as Callback
                val dialogState = this.e as AuthDialogState
                val onResend = this.f as Callback
                val columnScope = scope as CampaignColumnScope
                val composer = composerArg as n_2
                val changedIn = changedArg as Int
                // This is the same scope folding as case 0, written as an expression. The
                // resulting mask is forwarded later to the countdown animation.
                val changed = if ((changedIn and 6) == 0) {
                    changedIn or (if ((composer as s_2).g(columnScope)) 4 else 2)
                } else {
                    changedIn
                }
                val shouldCompose = (changed and 0x13) != 18
                val forceBit = changed and 1
                val composerImpl = composer as s_2
                if (composerImpl.T(forceBit, shouldCompose)) {
                    // Children are emitted in this order: dialog handle, tagged code field, hint
                    // text, resend link, then the animated countdown.
                    PawnsWidgets.DialogHandle(null, composerImpl, 0, 1)
                    val dimensLocal = ThemeLocals.dimens
                    composerImpl.k(dimensLocal) as Dimens
                    val topPadding = Dimens.dialogTopPadding
                    val baseModifier = o_2.b
                    // Both the field modifier and the hint modifier are built from the bare
                    // `o_2.b`, so neither inherits the other's padding.
                    val fieldModifier = PaddingModifier.padding(baseModifier, 0.0f, topPadding, 0.0f, 0.0f, 13)
                    composerImpl.k(dimensLocal) as Dimens
                    // The test tag "OTP" is attached after both paddings, so UI tests find the
                    // padded code field by that tag.
                    val taggedModifier = ModifierExtensions.testTag(
                        48, composerImpl, PaddingModifier.symmetricPadding(
                            fieldModifier, Dimens.fieldHorizontalPadding, 0.0f, 2
                        ), "OTP"
                    )
                    // The field value is read from the code state on every run of this body, not
                    // cached.
                    val value = code.value as String
                    // The updater is created only when `Q` returns the `m.a` sentinel. It has no
                    // dependencies, so once stored through `o0` it stays the same object for this
                    // call site.
                    var rememberedUpdater = composerImpl.Q()
                    val empty = androidx.compose.runtime.m.a
                    if (rememberedUpdater === empty) {
                        rememberedUpdater = CodeValueUpdater(1, code)
                        composerImpl.o0(rememberedUpdater)
                    }
                    val onValueChange = rememberedUpdater as Function1<*, *>
                    // The submit action is rebuilt when either callback differs from the stored
                    // one, or when the slot holds the sentinel. `g` is called for both callbacks,
                    // and both results are combined with `or`.
                    val dependenciesChanged = composerImpl.g(onCodeEntered) or composerImpl.g(onComplete)
                    var rememberedSubmit = composerImpl.Q()
                    if (dependenciesChanged || rememberedSubmit === empty) {
                        // The submit action captures the code state along with both callbacks, so
                        // it can read the current code when it runs.
                        rememberedSubmit = AuthCodeSubmitAction(code, onCodeEntered, onComplete, 1)
                        composerImpl.o0(rememberedSubmit)
                    }
                    PawnsWidgets.CodeField(
                        taggedModifier,
                        value,
                        false,
                        false,
                        false,
                        onValueChange,
                        rememberedSubmit as Callback,
                        composerImpl,
                        196608,
                        28
                    )
                    composerImpl.k(dimensLocal) as Dimens
                    val hintModifier = PaddingModifier.padding(baseModifier, 0.0f, Dimens.sectionTopPadding, 0.0f, 0.0f, 13)
                    // The hint text comes from the "did not receive code" string resource and uses
                    // the caption style of the theme typography.
                    PawnsComponents.BodyText(
                        StringResources.stringResource(R.string.two_factor_modal_did_not_receive_code, composerImpl),
                        hintModifier,
                        0L,
                        0L,
                        0L,
                        0L,
                        3,
                        0L,
                        0,
                        false,
                        0,
                        (composerImpl.k(ThemeLocals.typography) as Typography).caption,
                        null,
                        null,
                        false,
                        false,
                        composerImpl,
                        0,
                        0,
                        2063356
                    )
                    composerImpl.k(dimensLocal) as Dimens
                    val buttonTopModifier = PaddingModifier.padding(baseModifier, 0.0f, Dimens.itemSpacing, 0.0f, 0.0f, 13)
                    composerImpl.k(dimensLocal) as Dimens
                    val buttonModifier = PaddingModifier.symmetricPadding(buttonTopModifier, Dimens.buttonHorizontalPadding, 0.0f, 2)
                    // The link color is read from the theme palette on each run, so a palette
                    // change recolors the resend link.
                    val textColor = (composerImpl.k(ThemeLocals.colors) as Palette).linkColor()
                    // The resend link receives `resendCountdown == null`, and the countdown below
                    // receives the opposite. Exactly one of the two conditions holds at a time.
                    // The link also receives `loading` from the same dialog state.
                    PawnsComponents.LinkButton(
                        R.string.common_resend,
                        onResend,
                        buttonModifier,
                        false,
                        dialogState.resendCountdown == null,
                        dialogState.loading,
                        null,
                        textColor,
                        null,
                        null,
                        null,
                        false,
                        composerImpl,
                        0,
                        0,
                        8008
                    )
                    // The countdown is wrapped in an animation call on the column scope and is
                    // visible while `resendCountdown` is non-null. The mask passes on only the
                    // scope bits of `changed` (and 0xe), combined with a fixed value.
                    androidx.compose.animation.m.b(
                        columnScope,
                        dialogState.resendCountdown != null,
                        null,
                        null,
                        null,
                        null,
                        ComposableLambdas.create(-487712099, ResendCountdownContent(dialogState, 1), composerImpl),
                        composerImpl,
                        changed and 0xe or 0x180000,
                        30
                    )
                } else {
                    composerImpl.W()
                }
                return Done.INSTANCE
            }

            // Case 2 expects `b` as the sheet state, `c` as the payout state, `d` as the
            // country-selected callback, `e` as a coroutine scope and `f` as the dismiss callback.
            // It has no layout scope.
            2 -> {
                val sheetState = this.b as b3_2
                val payoutState = this.c as PayoutMethodsState
                val onCountrySelected = this.d as Function1<*, *>
                val coroutineScope = this.e as c0_2
                val onDismiss = this.f as Callback
                val composer = composerArg as n_2
                val changed = changedArg as Int
                // With no scope argument, nothing is folded. Worked numbers: a changedArg of 16
                // gives 16 and 0x11 equal to 16, so `shouldCompose` is false, while 0 gives true.
                val shouldCompose = (changed and 0x11) != 16
                val forceBit = changed and 1
                val composerImpl = composer as s_2
                if (composerImpl.T(forceBit, shouldCompose)) {
                    val countries = payoutState.countries
                    val selectedCountry = payoutState.selectedCountry
                    // The dismiss task is rebuilt when the sheet state, the coroutine scope or the
                    // dismiss callback differs. The scope is compared through `i` rather than `g`.
                    val dependenciesChanged =
                        composerImpl.g(sheetState) or composerImpl.i(coroutineScope) or composerImpl.g(onDismiss)
                    var rememberedDismiss = composerImpl.Q()
                    if (dependenciesChanged || rememberedDismiss === androidx.compose.runtime.m.a) {
                        rememberedDismiss = PayoutMethodsDismissTask(sheetState, onDismiss, coroutineScope)
                        composerImpl.o0(rememberedDismiss)
                    }
                    // The countries and the selected country are read from the payout state on
                    // each run and passed straight to the list with the remembered dismiss task.
                    CountriesBottomSheetKt.CountryList(
                        sheetState,
                        countries,
                        selectedCountry,
                        onCountrySelected,
                        rememberedDismiss as Callback,
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.W()
                }
                return Done.INSTANCE
            }

            // Case 3 expects `b` as the two-factor state and `c` to `f` as four callbacks. Only
            // the disabled view uses the first three, and only the enabled view uses `onDisable`.
            3 -> {
                val twoFactorState = this.b as TwoFactorAuthState
                val onSetupAction = this.c as Callback
                val onCodeInput = this.d as Function1<*, *>
                val onSecondaryAction = this.e as Callback
                val onDisable = this.f as Callback
                val columnScope = scope as CampaignColumnScope
                val composer = composerArg as n_2
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as s_2).g(columnScope)) 4 else 2)
                }
                val shouldCompose = (changed and 0x13) != 18
                val forceBit = changed and 1
                val composerImpl = composer as s_2
                if (composerImpl.T(forceBit, shouldCompose)) {
                    val isEnabled = twoFactorState.isEnabled
                    // `isEnabled` selects one of three views: null gives the loading content,
                    // false the disabled content, and true the enabled content. Each branch calls
                    // `d0` with its own key and closes with `q(false)`.
                    if (isEnabled == null) {
                        composerImpl.d0(-639827561)
                        // Only the loading view receives the column scope, together with the scope
                        // bits of `changed`.
                        TwoFactorAuthComposables.LoadingContent(columnScope, composerImpl, changed and 0xe)
                        composerImpl.q(false)
                    } else if (isEnabled == false) {
                        composerImpl.d0(-639826331)
                        // The disabled view gets the whole state plus the setup, code-input and
                        // secondary callbacks. `onDisable` is not passed here.
                        TwoFactorAuthComposables.DisabledContent(
                            twoFactorState, onSetupAction, onCodeInput, onSecondaryAction, composerImpl, 0
                        )
                        composerImpl.q(false)
                    } else {
                        if (isEnabled != true) {
                            throw com.google.android.gms.internal.mlkit_common.a_2.p(
                                composerImpl, -639828806, false
                            )
                        }
                        composerImpl.d0(-639823732)
                        // The enabled view gets only the disable callback and none of the state.
                        TwoFactorAuthComposables.EnabledContent(onDisable, composerImpl, 0)
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.W()
                }
                return Done.INSTANCE
            }

            // Case 4 expects `b` as the verify-email state, `c` and `d` as primary and secondary
            // callbacks, `e` as a field state and `f` as the confirm callback. It has no layout
            // scope.
            4 -> {
                val verifyState = this.b as VerifyEmailState
                val onPrimaryAction = this.c as Callback
                val onSecondaryAction = this.d as Callback
                val fieldState = this.e as d1_2<*>
                val onConfirm = this.f as Callback
                val composer = composerArg as n_2
                val changed = changedArg as Int
                val shouldCompose = (changed and 0x11) != 16
                val forceBit = changed and 1
                val composerImpl = composer as s_2
                if (composerImpl.T(forceBit, shouldCompose)) {
                    // The scaffold modifier applies inset padding first and then the theme's
                    // screen top padding on top of it.
                    val insetModifier = PaddingModifier.insetsPadding(o_2.b)
                    composerImpl.k(ThemeLocals.dimens) as Dimens
                    // The scaffold receives two slot lambdas with fixed keys. The first carries
                    // the state and both action callbacks. The second carries the state, the field
                    // state and the confirm callback, so `onConfirm` is reachable only through the
                    // second slot.
                    PawnsComponents.ScreenScaffold(
                        PaddingModifier.padding(insetModifier, 0.0f, Dimens.screenTopPadding, 0.0f, 0.0f, 13),
                        null,
                        null,
                        false,
                        0.0f,
                        false,
                        false,
                        false,
                        false,
                        null,
                        y_2.g,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ComposableLambdas.create(
                            -1527727382,
                            ScreenScaffoldLambda(verifyState, onPrimaryAction, onSecondaryAction, 13),
                            composerImpl
                        ),
                        ComposableLambdas.create(-314533, t_2(verifyState, fieldState, onConfirm, 15), composerImpl),
                        composerImpl,
                        0,
                        6,
                        432,
                        2096126
                    )
                } else {
                    composerImpl.W()
                }
                return Done.INSTANCE
            }

            else -> {
                // Offer-details case: `b` is the details state, `c` and `d` are media callbacks,
                // `e` reports a problem and `f` is the description action. It builds nested box,
                // row and column nodes by hand.
                val detailsState = this.b as OfferDetailsState
                val onMediaAction = this.c as BiCallback
                val onMediaChange = this.d as Function1<*, *>
                val onReportProblem = this.e as Callback
                val onDescriptionAction = this.f as Callback
                val composer = composerArg as n_2
                val changed = changedArg as Int
                val shouldCompose = (changed and 0x11) != 16
                val forceBit = changed and 1
                val composerImpl = composer as s_2
                if (composerImpl.T(forceBit, shouldCompose)) {
                    val baseModifier = o_2.b
                    val paddedModifier = ModifierExtensions.screenPadding(composerImpl, baseModifier)
                    // The same rounded shape clips the 16:9 media box and the 48-size offer image.
                    val shape = Shapes.rounded
                    // The padded modifier is clipped, filled to full width, then held at an aspect
                    // ratio of 1.7777778, which is 16 to 9.
                    val mediaModifier = AspectRatioModifier.aspectRatio(
                        SizeModifier.fillWidth(
                            androidx.compose.ui.draw.h_2.b(paddedModifier, shape), 1.0f
                        ), 1.7777778f
                    )
                    // Every node below follows the same sequence: compute a policy, a hash of `T`,
                    // the locals from `m` and a modifier from `l.c`, then call `h0`. After that,
                    // call `l` with the node constructor when `S` is true, or `r0` otherwise, and
                    // finally write policy, locals, hash and modifier through the `f_2` setters.
                    val boxPolicy = BoxLayout.measurePolicy(androidx.compose.ui.d_2.a, false)
                    val boxHash = java.lang.Long.hashCode(composerImpl.T)
                    val boxLocals = composerImpl.m()
                    val boxModifier = androidx.compose.ui.l.c(composerImpl, mediaModifier)
                    val nodeConstructor = f_2.b
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.r0()
                    }
                    val setMeasurePolicy = f_2.g
                    // The setter references `setMeasurePolicy`, `setLocals`, `setHash`,
                    // `applyHash` and `setModifier` are kept in locals, and every later node in
                    // this case reuses them.
                    a0_2.I(composerImpl, setMeasurePolicy, boxPolicy)
                    val setLocals = f_2.f
                    a0_2.I(composerImpl, setLocals, boxLocals)
                    val setHash = f_2.j
                    a0_2.v(composerImpl, boxHash, setHash)
                    val applyHash = f_2.k
                    a0_2.F(composerImpl, applyHash)
                    val setModifier = f_2.d
                    a0_2.I(composerImpl, setModifier, boxModifier)
                    // The offer is read once from the details state and used for the media, title,
                    // reward, entries, problem report and description below.
                    val offer = detailsState.offer
                    OfferMediaArea.Content(offer, onMediaAction, onMediaChange, composerImpl, 0)
                    // This `q(true)` pairs with the `h0` that started the media box, so the info
                    // row that follows is a sibling of the box, not its child.
                    composerImpl.q(true)
                    val infoBaseModifier = ModifierExtensions.screenPadding(composerImpl, baseModifier)
                    AppTheme.dimens(composerImpl)
                    val infoModifier = SizeModifier.fillWidth(
                        PaddingModifier.padding(infoBaseModifier, 0.0f, Dimens.sectionTopPadding, 0.0f, 0.0f, 13), 1.0f
                    )
                    // The info row lays out the offer image and the text column side by side,
                    // using the start arrangement and the `d_2.j` alignment.
                    val infoRowPolicy = RowLayout.measurePolicy(Arrangements.start, androidx.compose.ui.d_2.j, composerImpl, 0)
                    val infoRowHash = java.lang.Long.hashCode(composerImpl.T)
                    val infoRowLocals = composerImpl.m()
                    val infoRowModifier = androidx.compose.ui.l.c(composerImpl, infoModifier)
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.r0()
                    }
                    a0_2.I(composerImpl, setMeasurePolicy, infoRowPolicy)
                    a0_2.I(composerImpl, setLocals, infoRowLocals)
                    // `e_2.w` receives the hash, `setHash` and `applyHash` in one call, where the
                    // media box used separate `v` and `F` calls for the same values.
                    androidx.datastore.preferences.protobuf.e_2.w(infoRowHash, composerImpl, setHash, composerImpl, applyHash)
                    a0_2.I(composerImpl, setModifier, infoRowModifier)
                    val imageModifier = SizeModifier.size(androidx.compose.ui.draw.h_2.b(baseModifier, shape), 48.0f)
                    val image = offer.image
                    val rewardDetails = offer.rewardDetails
                    // `imageUrl` stays null when the offer has no image. Otherwise it comes from
                    // `a_2.n`, which receives the image and a fixed key.
                    val imageUrl: String?
                    if (image == null) {
                        composerImpl.d0(-911845599)
                        composerImpl.q(false)
                        imageUrl = null
                    } else {
                        imageUrl = com.google.android.gms.internal.mlkit_common.a_2.n(
                            composerImpl, -1969077024, image, composerImpl, false
                        )
                    }
                    // The small offer drawable is passed as the placeholder together with the
                    // possibly null URL, inside a single URL source.
                    val placeholder = PawnsImageSource.Drawable(R.drawable.il_offer_small)
                    PawnsImageKt.PawnsImage(
                        imageModifier,
                        PawnsImageSource.Url(12, placeholder, imageUrl),
                        null,
                        false,
                        null,
                        false,
                        null,
                        OfferImageDefaults.scale,
                        null,
                        composerImpl,
                        12582918,
                        380
                    )
                    AppTheme.dimens(composerImpl)
                    // Only the first padding value is set, using the image-to-text spacing, so the
                    // text column sits apart from the image on one side.
                    val textColumnModifier = PaddingModifier.padding(baseModifier, Dimens.imageTextSpacing, 0.0f, 0.0f, 0.0f, 14)
                    val textColumnPolicy = ColumnLayout.measurePolicy(Arrangements.top, androidx.compose.ui.d_2.m, composerImpl, 0)
                    val textColumnHash = java.lang.Long.hashCode(composerImpl.T)
                    val textColumnLocals = composerImpl.m()
                    val textColumnNodeModifier = androidx.compose.ui.l.c(composerImpl, textColumnModifier)
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.r0()
                    }
                    a0_2.I(composerImpl, setMeasurePolicy, textColumnPolicy)
                    a0_2.I(composerImpl, setLocals, textColumnLocals)
                    androidx.datastore.preferences.protobuf.e_2.w(textColumnHash, composerImpl, setHash, composerImpl, applyHash)
                    a0_2.I(composerImpl, setModifier, textColumnNodeModifier)
                    // The title uses the theme's title style with all other text options left at
                    // their defaults.
                    z3_2.b(
                        offer.title,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        AppTheme.typography(composerImpl).title,
                        composerImpl,
                        0,
                        0,
                        131070
                    )
                    // The reward row and the gems row below share this arrangement and vertical
                    // alignment, both with a mask of 54.
                    val centerVertically = androidx.compose.ui.d_2.k
                    val rowArrangement = Arrangements.center
                    val rewardRowPolicy = RowLayout.measurePolicy(rowArrangement, centerVertically, composerImpl, 54)
                    val rewardRowHash = java.lang.Long.hashCode(composerImpl.T)
                    val rewardRowLocals = composerImpl.m()
                    val rewardRowModifier = androidx.compose.ui.l.c(composerImpl, baseModifier)
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.r0()
                    }
                    a0_2.I(composerImpl, setMeasurePolicy, rewardRowPolicy)
                    a0_2.I(composerImpl, setLocals, rewardRowLocals)
                    androidx.datastore.preferences.protobuf.e_2.w(rewardRowHash, composerImpl, setHash, composerImpl, applyHash)
                    com.google.android.gms.internal.mlkit_common.a_2.r(composerImpl, rewardRowModifier, setModifier, composerImpl)
                    // `itemSpacing` is read once here and reused by the "up to" label, the entries
                    // card, the report button and the description card.
                    val itemSpacing = Dimens.itemSpacing
                    val upToModifier = PaddingModifier.padding(baseModifier, 0.0f, 0.0f, itemSpacing, 0.0f, 11)
                    z3_2.b(
                        StringResources.stringResource(R.string.offers_up_to, composerImpl),
                        upToModifier,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        AppTheme.typography(composerImpl).label,
                        composerImpl,
                        0,
                        0,
                        131068
                    )
                    // `amount` and `displayedAmount` read the same field. Worked examples: amount
                    // 2.5 with gems 0 shows "up to 2.5 (formatted)". Amount 0 with gems 10 shows
                    // "up to" and the gems row only. Both positive show amount, "+" and gems.
                    val amount = rewardDetails.amount
                    val displayedAmount = rewardDetails.amount
                    val gems = rewardDetails.gems
                    // The amount is formatted with the reward currency only when it is above zero.
                    // Each branch calls `d0` with its own key, so the single `q(false)` after the
                    // if always has one matching call.
                    if (amount > 0.0) {
                        composerImpl.d0(-1339148440)
                        z3_2.b(
                            FormatExtensions.formatAmount(
                                displayedAmount, 7, null, rewardDetails.currency
                            ),
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            AppTheme.typography(composerImpl).highlight,
                            composerImpl,
                            0,
                            0,
                            131070
                        )
                    } else {
                        composerImpl.d0(-1347468716)
                    }
                    composerImpl.q(false)
                    // The "+" separator appears only when both an amount and gems are present. Its
                    // padding uses the small spacing.
                    if (displayedAmount > 0.0 && gems > 0) {
                        com.google.android.gms.internal.mlkit_common.a_2.q(composerImpl, -1338760413, composerImpl)
                        z3_2.b(
                            "+",
                            PaddingModifier.symmetricPadding(baseModifier, Dimens.smallSpacing, 0.0f, 2),
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            AppTheme.typography(composerImpl).label,
                            composerImpl,
                            6,
                            0,
                            131068
                        )
                    } else {
                        composerImpl.d0(-1347468716)
                    }
                    composerImpl.q(false)
                    // The gems row nests an icon and the gem count inside the reward row. It is
                    // built only for a positive count and uses the same node sequence as the outer
                    // nodes.
                    if (gems > 0) {
                        composerImpl.d0(-1338397217)
                        val gemsRowPolicy = RowLayout.measurePolicy(rowArrangement, centerVertically, composerImpl, 54)
                        val gemsRowHash = java.lang.Long.hashCode(composerImpl.T)
                        val gemsRowLocals = composerImpl.m()
                        val gemsRowModifier = androidx.compose.ui.l.c(composerImpl, baseModifier)
                        composerImpl.h0()
                        if (composerImpl.S) {
                            composerImpl.l(nodeConstructor)
                        } else {
                            composerImpl.r0()
                        }
                        a0_2.I(composerImpl, setMeasurePolicy, gemsRowPolicy)
                        a0_2.I(composerImpl, setLocals, gemsRowLocals)
                        androidx.datastore.preferences.protobuf.e_2.w(gemsRowHash, composerImpl, setHash, composerImpl, applyHash)
                        com.google.android.gms.internal.mlkit_common.a_2.r(composerImpl, gemsRowModifier, setModifier, composerImpl)
                        val gemsIconModifier = PaddingModifier.padding(
                            baseModifier, 0.0f, 0.0f, Dimens.smallSpacing, 0.0f, 11
                        )
                        AppTheme.dimens(composerImpl)
                        // The gems icon uses the small icon size and keeps small spacing after it,
                        // through padding applied before the size.
                        PawnsImageKt.PawnsImage(
                            SizeModifier.size(gemsIconModifier, Dimens.smallIconSize),
                            PawnsImageSource.Drawable(R.drawable.ic_quest_gems),
                            null,
                            false,
                            null,
                            false,
                            null,
                            null,
                            null,
                            composerImpl,
                            0,
                            508
                        )
                        z3_2.b(
                            gems.toString(),
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            AppTheme.typography(composerImpl).highlight,
                            composerImpl,
                            0,
                            0,
                            131070
                        )
                        // This `q(true)` pairs with the gems row's `h0`. The `q(false)` that
                        // follows pairs with whichever `d0` the gems branch called.
                        composerImpl.q(true)
                    } else {
                        composerImpl.d0(-1347468716)
                    }
                    composerImpl.q(false)
                    // This call comes after the reward content, so the entries card that follows
                    // is not placed inside the reward row or the text column.
                    androidx.datastore.preferences.protobuf.e_2.x(composerImpl, true, true, true)
                    // The entries card is shown only when the offer has at least one entry. Its
                    // content is a `u0_2` built from the whole details state.
                    if (!offer.entries.isEmpty()) {
                        com.google.android.gms.internal.mlkit_common.a_2.q(composerImpl, 940551423, composerImpl)
                        PawnsWidgets.InfoCard(
                            PaddingModifier.padding(baseModifier, 0.0f, itemSpacing, 0.0f, 0.0f, 13),
                            null,
                            false,
                            null,
                            false,
                            false,
                            null,
                            null,
                            null,
                            null,
                            ComposableLambdas.create(-1607072608, u0_2(detailsState, 17), composerImpl),
                            composerImpl,
                            0,
                            48,
                            2046
                        )
                    } else {
                        composerImpl.d0(930584210)
                    }
                    composerImpl.q(false)
                    // The report-problem button appears only when `problemReport` is non-null.
                    // Clicking it calls `onReportProblem`, and it uses the warning icon.
                    if (offer.problemReport == null) {
                        composerImpl.d0(941474726)
                        composerImpl.q(false)
                    } else {
                        com.google.android.gms.internal.mlkit_common.a_2.q(composerImpl, 941474727, composerImpl)
                        PawnsButtons.IconLabelButton(
                            R.string.internal_offer_details_report_problem, onReportProblem,
                            PaddingModifier.padding(baseModifier, 0.0f, itemSpacing, 0.0f, 0.0f, 13), false, false, false,
                            PawnsImageSource.Drawable(R.drawable.ic_warning), 0L,
                            0L, null, null, null, composerImpl, 0, 0, 65464
                        )
                        composerImpl.q(false)
                    }
                    // The card is shown when either the description or the instructions have text.
                    run descriptionCard@{
                        // The description takes precedence: the instructions are checked only when
                        // the description is null or blank. Both branches build an identical card
                        // with the same key and the same `OfferDescriptionContent`.
                        val description = offer.description
                        if (description != null && !StringChecks.isBlank(description)) {
                            com.google.android.gms.internal.mlkit_common.a_2.q(composerImpl, 942028232, composerImpl)
                            PawnsWidgets.InfoCard(
                                PaddingModifier.padding(baseModifier, 0.0f, itemSpacing, 0.0f, 0.0f, 13), null,
                                false, null, false, false, null, null, null, null,
                                ComposableLambdas.create(
                                    157047383, OfferDescriptionContent(detailsState, onDescriptionAction, 0), composerImpl
                                ),
                                composerImpl, 0, 48, 2046
                            )
                            return@descriptionCard
                        }
                        val instructions = offer.instructions
                        // When both texts are null or blank, only `d0` is called, with the same
                        // key the empty entries branch used, and no card is emitted.
                        if (instructions == null || StringChecks.isBlank(instructions)) {
                            composerImpl.d0(930584210)
                            return@descriptionCard
                        }
                        com.google.android.gms.internal.mlkit_common.a_2.q(composerImpl, 942028232, composerImpl)
                        PawnsWidgets.InfoCard(
                            PaddingModifier.padding(baseModifier, 0.0f, itemSpacing, 0.0f, 0.0f, 13), null,
                            false, null, false, false, null, null, null, null,
                            ComposableLambdas.create(
                                157047383, OfferDescriptionContent(detailsState, onDescriptionAction, 0), composerImpl
                            ),
                            composerImpl, 0, 48, 2046
                        )
                    }
                    // This closes the description-card block. Each of its three exits called `d0`
                    // or `a_2.q` exactly once before reaching here.
                    composerImpl.q(false)
                } else {
                    composerImpl.W()
                }
                // Every case ends by returning the shared `Done.INSTANCE`, whether content was
                // emitted or `W` was called.
                return Done.INSTANCE
            }
        }
    }
}

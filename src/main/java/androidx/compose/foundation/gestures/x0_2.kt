/*
 * Runs one of 27 two-argument bodies, picked by the selector a that is fixed at construction; b
 * and c hold the values each body captures, and first and second are the call arguments. Every
 * branch first casts b, c, first and second to the types that body expects, so an instance built
 * with a given selector has to be invoked with matching arguments. Most bodies are Compose
 * content: they take a Composer and an Int of change flags, and they either skip or emit UI. The
 * other bodies accumulate a scroll delta, compute grid column sizes and positions, run a measure
 * policy, handle a slot value passed with its index, or fill an array from coroutine context
 * elements.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.w_2
import androidx.compose.foundation.lazy.layout.f0_2
import androidx.compose.foundation.lazy.layout.g0_2
import androidx.compose.foundation.lazy.layout.h0_2
import androidx.compose.foundation.lazy.layout.h1_2
import androidx.compose.foundation.lazy.layout.l0_2
import androidx.compose.foundation.lazy.layout.m0_2
import androidx.compose.foundation.lazy.layout.n_2
import androidx.compose.material.j_2
import androidx.compose.material3.h2_2
import androidx.compose.material3.k0_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.a0_2
import androidx.compose.runtime.a2_2
import androidx.compose.runtime.d2_2
import androidx.compose.runtime.k2_2
import androidx.compose.runtime.t1_2
import androidx.compose.runtime.t_2
import androidx.compose.ui.layout.n1
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.Lifecycle
import com.galdavex.android.R
import com.galdavex.android.dto.AppearanceTheme
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.offerwalls.Offerwall
import com.galdavex.android.dto.streak.Streak
import com.galdavex.android.extensions.Elevation
import com.galdavex.android.ui.agreements.AgreementsState
import com.galdavex.android.ui.main.balance.BalanceState
import com.galdavex.android.ui.main.balance.payoutMethods.payout.bitcoin.BitcoinPayoutEmptyCallback
import com.galdavex.android.ui.main.balance.payoutMethods.payout.bitcoin.EditBitcoinState
import com.galdavex.android.ui.main.balance.payoutMethods.payout.payoneer.PayoneerPayoutEmptyCallback
import com.galdavex.android.ui.main.balance.payoutMethods.payout.payoneer.PayoneerPayoutUiState
import com.galdavex.android.ui.main.community.CommunityCallbackAction
import com.galdavex.android.ui.main.offers.offerwalls.OfferwallComposableSingletons
import com.galdavex.android.ui.main.offers.offerwalls.OfferwallContent
import com.galdavex.android.ui.main.offers.offerwalls.OfferwallWebContent
import com.galdavex.android.ui.main.profile.avatar.AvatarLambdaRouter
import com.galdavex.android.ui.main.profile.avatar.AvatarState
import com.galdavex.android.ui.main.profile.nickname.NicknameState
import com.galdavex.android.ui.main.profile.settings.preferences.PreferencesScreenUi
import com.galdavex.android.ui.main.streak.StreakLambda
import com.galdavex.android.ui.main.streak.StreakState
import com.galdavex.android.ui.main.surveys.qualification.CloseButtonContent
import com.galdavex.android.ui.main.surveys.qualification.QualificationComposableSingletons
import com.galdavex.android.ui.main.surveys.qualification.QualificationState
import com.galdavex.android.ui.main.surveys.qualification.dialog.ProfilingDialogs
import com.galdavex.android.ui.stories.StoriesScreenKt
import com.galdavex.android.widget.PawnsButtons
import com.galdavex.android.widget.PawnsComponents
import com.galdavex.android.widget.grid.GridWalletScreen
import app.compose.lambdas.ContextMenuColors
import app.compose.lambdas.MenuItemList
import app.compose.lambdas.ScreenContentLambda
import events.AptDetailContent
import grid.LazyGridMeasureResult
import com.galdavex.android.extensions.Extensions
import interaction.FocusRequesterHolder
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import lambdas.ComposableLambdas
import layout.Divider
import layout.LayoutModifiers
import layout.LazyGridItemSpanProvider
import layout.LazyLayoutScrollState
import precondition.Preconditions
import resources.FileUtils
import selection.ComposeLambdas
import selection.SelectionItem
import tasks.DelayedTask
import theme.ThemeLocals
import unit.LazyGridConstraints
import unit.LazyGridDensityScope

// Holds several two-argument lambda bodies; [a] selects which one runs.
class x0_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the captured value first and the selector third. The second Int is dropped, so two
     * calls that differ only there build instances that behave the same.
     */
    constructor(b: Any?, ignored: Int, a: Int, c: Any?) : this(a, b, c)

    /**
     * Every selector from 0 to 25 has its own branch, and any other value falls through to else.
     * Cases 1 and 3 return a computed result. Every other branch returns Unit.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (a) {
        0 -> {
            // Case 0 keeps the last total it accounted for in the shared FloatRef. Only the change
            // since that total is sent to scrollScope.a.
            val previousValue = b as Ref.FloatRef
            val scrollScope = c as z0_2
            val value = first as Float
            second as Float
            val previous = previousValue.element
            // The stored total moves by whatever a returns, not by the requested delta. For
            // example, with previous 10 and value 25, a receives 15; if it returns 5, element
            // becomes 15, and the unreturned 10 is requested again on the next call.
            previousValue.element = scrollScope.a(value - previous) + previous
            Unit
        }
        1 -> {
            val cells = b as androidx.compose.foundation.lazy.grid.c_2
            val arrangement = c as LazyGridItemSpanProvider
            val density = first as LazyGridDensityScope
            val constraints = second as LazyGridConstraints
            // Case 1 needs a finite width to split into cells. A maxSize of Int.MAX_VALUE is
            // reported through Preconditions.fail with the message shown.
            if (constraints.maxSize == Int.MAX_VALUE) {
                Preconditions.fail("LazyVerticalGrid's width should be bound by parent.")
            }
            val width = constraints.maxSize
            // The spacing from the arrangement is converted to pixels before cells.a turns the
            // width into one size per cell.
            val sizes = cells.a(density, width, density.toPx(arrangement.spacing())).toIntArray()
            // positions has the same length as sizes, and place fills it with offsets.
            // Left-to-right direction is passed here regardless of the actual layout direction.
            val positions = IntArray(sizes.size)
            arrangement.place(density, width, sizes, LayoutDirection.Ltr, positions)
            LazyGridMeasureResult(sizes, positions)
        }
        2 -> {
            val state = b as g0_2
            val item = c as f0_2
            val composer = first as Composer
            val changed = second as Int
            // The first argument is true unless the two low bits of changed equal 2. For example,
            // changed 2 or 6 gives false, while 0, 1 or 3 gives true. When shouldExecute returns
            // false, skipToGroupEnd keeps the earlier output, and the later cases repeat this
            // pattern.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val provider = state.b.invoke() as h0_2
                // item.c caches the last known index of item.a. It is checked before anything is
                // composed because the provider's item list can change between calls.
                var index = item.c
                val key = item.a
                // A cached index counts as stale when it is past the end or points at a different
                // key. For example, a cached index of 5 with only 3 items triggers a lookup by
                // key. A result of -1 leaves the cache untouched.
                if (index >= provider.a() || provider.d(index) != key) {
                    index = provider.c(key)
                    if (index != -1) item.c = index
                }
                // Found and missing items open different replace groups, so their slot contents
                // never mix. The single endReplaceGroup after the if closes whichever group was
                // opened.
                if (index != -1) {
                    composer.startReplaceGroup(-1664741271)
                    n_2.d(provider, state.a, index, item.a, composer, 0)
                } else composer.startReplaceGroup(-1668376610)
                composer.endReplaceGroup()
                // The effect object is built again only when a different item instance arrives. It
                // is then passed to a0_2.d with the key.
                val itemChanged = composer.changedInstance(item)
                var effect = composer.rememberedValue()
                if (itemChanged || effect === Composer.Empty) {
                    effect = androidx.compose.foundation.lazy.layout.o_2(item, 1)
                    composer.updateRememberedValue(effect)
                }
                a0_2.d(key, effect as Function1<*, *>, composer)
            } else composer.skipToGroupEnd()
            Unit
        }
        3 -> {
            val state = b as g0_2
            val measurePolicy = c as l0_2
            val scope = first as n1
            val constraints = second as LazyGridConstraints
            // Case 3 pairs the state with the measure scope in an m0_2. It returns measurePolicy's
            // result directly as the result of invoke.
            measurePolicy.a(m0_2(state, scope), constraints.value)
        }
        4 -> {
            val content = b as androidx.compose.runtime.internal.a_2
            val scope = c as h1_2
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Case 4 forwards the scope to the captured content with change flags of 0.
                content.g(scope, composer, 0)
            } else composer.skipToGroupEnd()
            Unit
        }
        5 -> {
            val firstContent = b as Function2<*, *, *>
            val secondContent = c as Function2<*, *, *>
            val composer = first as Composer
            second as Int
            // Case 5 does no skip check and ignores the Int argument. It passes the value from
            // a0_2.L(7) instead.
            j_2.a(firstContent, secondContent, composer, a0_2.L(7))
            Unit
        }
        6 -> {
            val callback = b as ScreenCallback
            val writer = c as k2_2
            val slotIndex = first as Int
            // Case 6 dispatches on the runtime type of the slot value. An l goes into
            // callback.releasing, a d2_2 is left alone, and a value of any other unlisted type is
            // ignored.
            if (second is androidx.compose.runtime.l) {
                (callback.releasing as androidx.compose.runtime.collection.c_2).b(second)
            } else if (second !is d2_2) {
                if (second is a2_2) {
                    // t_2.n receives the writer and slot index before the value is handed to
                    // callback.forget. The t1_2 branch keeps the same order, calling t_2.n before
                    // d().
                    t_2.n(writer, slotIndex, second)
                    callback.forget(second)
                } else if (second is t1_2) {
                    t_2.n(writer, slotIndex, second)
                    second.d()
                }
            }
            Unit
        }
        7 -> {
            val items = b as MenuItemList
            val colors = c as ContextMenuColors
            val composer = first as Composer
            second as Int
            // Case 7 has no skip check. It renders the menu items with the given colors.
            items.renderItems(colors, composer, a0_2.L(1))
            Unit
        }
        8 -> {
            val state = b as AgreementsState
            val onConsent = c as Function0<Unit>
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The consent button takes its enabled and loading flags from the agreements
                // state, and onConsent is its click action.
                PawnsButtons.styledButtonRes(R.string.common_consent, onConsent, null, false, null, state.enabled, 0L, state.loading, 0L, null, null, null, composer, 0, 0, 62972)
            } else composer.skipToGroupEnd()
            Unit
        }
        9 -> {
            val state = b as EditBitcoinState
            val onValueChange = c as Function1<*, *>
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Case 9 shows the clear icon only while the input has at least one character.
                // Otherwise it opens a different, empty replace group, and the shared
                // endReplaceGroup below closes it.
                if ((state.input.value as CharSequence).length > 0) {
                    composer.startReplaceGroup(1966550753)
                    val remembered = composer.rememberedValue()
                    // Reuses the remembered holder when one is stored, and otherwise obtains one
                    // from a_2.g.
                    val interactionSource = (if (remembered === Composer.Empty) android.support.v4.media.session.a_2.g(composer) else remembered) as FocusRequesterHolder
                    val indication = h2_2.a(0f, 6, 0L, false)
                    val callbackChanged = composer.changed(onValueChange)
                    var onClear = composer.rememberedValue()
                    // The clear action is rebuilt whenever onValueChange changes, so the icon
                    // never calls a callback from an earlier composition.
                    if (callbackChanged || onClear === Composer.Empty) {
                        onClear = BitcoinPayoutEmptyCallback(onValueChange)
                        composer.updateRememberedValue(onClear)
                    }
                    // The throttled click modifier combines the indication, the interaction holder
                    // and the clear action. The resulting icon uses the theme's icon tint.
                    val modifier = Elevation.clickableThrottled(androidx.compose.ui.o_2.b, false, indication, interactionSource, onClear as Function0<Unit>, composer, 7)
                    k0_2.a(FileUtils.painter(R.drawable.ic_cross_circle, 0, composer), null, modifier, composer.consume(ThemeLocals.colors).iconTint, composer, 56, 0)
                } else composer.startReplaceGroup(1962918204)
                composer.endReplaceGroup()
            } else composer.skipToGroupEnd()
            Unit
        }
        10 -> {
            val state = b as PayoneerPayoutUiState
            val onValueChange = c as Function1<*, *>
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Case 10 follows the same steps as case 9, with a PayoneerPayoutEmptyCallback as
                // the clear action.
                if ((state.input.value as CharSequence).length > 0) {
                    composer.startReplaceGroup(-351997271)
                    val remembered = composer.rememberedValue()
                    val interactionSource = (if (remembered === Composer.Empty) android.support.v4.media.session.a_2.g(composer) else remembered) as FocusRequesterHolder
                    val indication = h2_2.a(0f, 6, 0L, false)
                    val callbackChanged = composer.changed(onValueChange)
                    var onClear = composer.rememberedValue()
                    if (callbackChanged || onClear === Composer.Empty) {
                        onClear = PayoneerPayoutEmptyCallback(onValueChange)
                        composer.updateRememberedValue(onClear)
                    }
                    val modifier = Elevation.clickableThrottled(androidx.compose.ui.o_2.b, false, indication, interactionSource, onClear as Function0<Unit>, composer, 7)
                    k0_2.a(FileUtils.painter(R.drawable.ic_cross_circle, 0, composer), null, modifier, composer.consume(ThemeLocals.colors).iconTint, composer, 56, 0)
                } else composer.startReplaceGroup(-355867869)
                composer.endReplaceGroup()
            } else composer.skipToGroupEnd()
            Unit
        }
        11 -> {
            val onBack = b as Function0<Unit>
            val visibleState = c as MutableState<*>
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val modifier = androidx.compose.ui.u_2()
                val background = composer.consume(ThemeLocals.colors).background
                // Case 11's navigation slot wraps onBack, and its actions slot wraps the
                // visible-state flag. Each is held through rememberLambda under its own key, so
                // the same lambda instance survives recomposition.
                val navigation = ComposableLambdas.rememberLambda(1309323725, OfferwallContent(0, onBack), composer)
                val actions = ComposableLambdas.rememberLambda(-685978997, OfferwallWebContent(1, visibleState), composer)
                PawnsComponents.topBar(modifier, background, false, navigation, OfferwallComposableSingletons.titleLambda, actions, composer, 224262, 4)
            } else composer.skipToGroupEnd()
            Unit
        }
        12 -> {
            val state = b as AvatarState
            val onClose = c as Function0<Unit>
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val avatars = state.avatars
                // The content is hidden only for a non-null, empty avatar list. With null avatars
                // or a list of one it stays visible.
                val visible = !(avatars != null && avatars.isEmpty())
                val fade = w_2.d(null, 3)
                // The enter and exit animations each keep their own remembered
                // AvatarLambdaRouter(0). Each router is created once, on the first composition.
                var enterOffset = composer.rememberedValue()
                if (enterOffset === Composer.Empty) {
                    enterOffset = AvatarLambdaRouter(0)
                    composer.updateRememberedValue(enterOffset)
                }
                val enter = fade.a(w_2.n(enterOffset as Function1<*, *>, 1))
                val fadeOut = w_2.f(null, 3)
                var exitOffset = composer.rememberedValue()
                if (exitOffset === Composer.Empty) {
                    exitOffset = AvatarLambdaRouter(0)
                    composer.updateRememberedValue(exitOffset)
                }
                // The exit transition combines the fade-out with the remembered exit router. The
                // animated content renders the avatar screen with the state and onClose.
                androidx.compose.animation.m.d(visible, null, enter, fadeOut.a(w_2.r(null, exitOffset as Function1<*, *>, 1)), null, ComposableLambdas.rememberLambda(1386027416, ScreenContentLambda(4, state, onClose), composer), composer, 200064, 18)
            } else composer.skipToGroupEnd()
            Unit
        }
        13 -> {
            val state = b as NicknameState
            val onValueChange = c as Function1<*, *>
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Case 13 repeats the clear-icon steps of case 9, with a CommunityCallbackAction
                // as the clear action.
                if ((state.input.value as CharSequence).length > 0) {
                    composer.startReplaceGroup(2068415144)
                    val remembered = composer.rememberedValue()
                    val interactionSource = (if (remembered === Composer.Empty) android.support.v4.media.session.a_2.g(composer) else remembered) as FocusRequesterHolder
                    val indication = h2_2.a(0f, 6, 0L, false)
                    val callbackChanged = composer.changed(onValueChange)
                    var onClear = composer.rememberedValue()
                    if (callbackChanged || onClear === Composer.Empty) {
                        onClear = CommunityCallbackAction(onValueChange, 3)
                        composer.updateRememberedValue(onClear)
                    }
                    val modifier = Elevation.clickableThrottled(androidx.compose.ui.o_2.b, false, indication, interactionSource, onClear as Function0<Unit>, composer, 7)
                    k0_2.a(FileUtils.painter(R.drawable.ic_cross_circle, 0, composer), null, modifier, composer.consume(ThemeLocals.colors).iconTint, composer, 56, 0)
                } else composer.startReplaceGroup(2064898845)
                composer.endReplaceGroup()
            } else composer.skipToGroupEnd()
            Unit
        }
        14 -> {
            val onClick = b as Function0<Unit>
            val theme = c as AppearanceTheme
            val composer = first as Composer
            second as Int
            // Case 14 has no skip check. It renders the appearance preference row.
            PreferencesScreenUi.appearanceItem(onClick, theme, composer, a0_2.L(1))
            Unit
        }
        15 -> {
            val state = b as StreakState
            val onShare = c as Function0<Unit>
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val streak: Streak? = state.streak
                // Case 15 shows the share content only when a streak exists and it is shareable. A
                // null streak counts as not shareable.
                androidx.compose.animation.m.d(streak != null && streak.isShareable, null, null, null, null, ComposableLambdas.rememberLambda(-1327898507, StreakLambda(onShare, 1), composer), composer, 196608, 30)
            } else composer.skipToGroupEnd()
            Unit
        }
        16 -> {
            val state = b as QualificationState
            val onClose = c as Function0<Unit>
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // In case 16, onboarding shows a full-width progress divider, and other entries
                // show a top bar with a close button. Each branch has its own replace group.
                if (state.isFromOnboarding) {
                    composer.startReplaceGroup(-459796885)
                    Divider.progress(LayoutModifiers.fillMaxWidth(androidx.compose.ui.o_2.b), composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-459680728)
                    PawnsComponents.topBar(null, composer.consume(ThemeLocals.colors).background, false, ComposableLambdas.rememberLambda(1866259879, CloseButtonContent(onClose), composer), QualificationComposableSingletons.titleLambda, null, composer, 27648, 37)
                    composer.endReplaceGroup()
                }
            } else composer.skipToGroupEnd()
            Unit
        }
        17 -> {
            val onDismiss = b as Function0<Unit>
            val amount = c as Double
            val composer = first as Composer
            second as Int
            // Case 17 has no skip check. It passes the amount and onDismiss to the success dialog.
            ProfilingDialogs.showSuccessDialog(onDismiss, amount, composer, a0_2.L(1))
            Unit
        }
        18 -> {
            val source = b as PawnsButtonSource
            val onClick = c as Function0<Unit>
            val composer = first as Composer
            second as Int
            // Case 18 renders the button for the given source, with onClick as its action.
            StoriesScreenKt.PawnsButton(source, onClick, composer, a0_2.L(1))
            Unit
        }
        19 -> {
            val state = b as BalanceState
            val onClick = c as Function0<Unit>
            val composer = first as Composer
            second as Int
            // Case 19 renders the grid wallet from the balance state.
            GridWalletScreen.showGridWallet(state, onClick, composer, a0_2.L(1))
            Unit
        }
        20 -> {
            val content = b as androidx.compose.runtime.internal.a_2
            val scope = c as LazyLayoutScrollState
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Case 20 is the same as case 4 except for the scope type.
                content.g(scope, composer, 0)
            } else composer.skipToGroupEnd()
            Unit
        }
        21 -> {
            val handler = b as Extensions
            val event = c as Lifecycle.Event
            val composer = first as Composer
            second as Int
            // Case 21 routes one lifecycle event to a single handler.
            AptDetailContent.onEvent(handler, event, composer, a0_2.L(1))
            Unit
        }
        22 -> {
            val handlers = b as List<*>
            val event = c as Lifecycle.Event
            val composer = first as Composer
            second as Int
            // Case 22 routes one lifecycle event to a list of handlers.
            AptDetailContent.onEvents(handlers, event, composer, a0_2.L(1))
            Unit
        }
        23 -> {
            val onDismiss = b as Function0<Unit>
            val items = c as Array<SelectionItem>
            val composer = first as Composer
            second as Int
            // Case 23 shows the selection items with onDismiss attached.
            ComposeLambdas.show(onDismiss, items, composer, a0_2.L(1))
            Unit
        }
        24 -> {
            // Case 24 acts as a fold step over context elements. Each element is written at the
            // shared counter, which then moves forward; for example, the first call writes slot 0
            // and leaves the counter at 1. The array must have a slot for every element folded, or
            // the write throws ArrayIndexOutOfBoundsException.
            val elements = b as Array<CoroutineContext?>
            val index = c as Ref.IntRef
            first as Unit
            val element = second as CoroutineContext.Element
            elements[index.element++] = element
            Unit
        }
        25 -> {
            val dialogVisible = b as MutableState<Boolean>
            val offerwall = c as Offerwall
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Case 25 resets the dialog flag each time this body runs.
                dialogVisible.value = false
                var title = offerwall.providerName
                // When providerName is null, the title comes from providerImage, with the first
                // character upper-cased if it has one. For example, "abc" becomes "Abc".
                if (title == null) {
                    title = offerwall.providerImage
                    if (title.length > 0) {
                        val firstLetter = title[0].toString()
                        val upper = firstLetter.uppercase()
                        val rest = title.substring(1)
                        title = upper + rest
                    }
                }
                // The title is drawn with the theme's label typography.
                z3_2.b(title, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer.consume(ThemeLocals.typography).label, composer, 0, 24960, 110590)
            } else composer.skipToGroupEnd()
            Unit
        }
        else -> {
            // Any selector not listed above lands here and draws a confirm button. Its bottom
            // padding comes from the theme dimens.
            val onConfirm = b as Function1<*, *>
            val selectionState = c as MutableState<*>
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val bottomSpacing = composer.consume(ThemeLocals.dimens).bottomSpacing
                val modifier = LayoutModifiers.padding(androidx.compose.ui.o_2.b, 0f, 0f, 0f, bottomSpacing, 7)
                val callbackChanged = composer.changed(onConfirm)
                var onClick = composer.rememberedValue()
                // The click action is rebuilt only when onConfirm changes. The selectionState
                // captured the first time stays in the remembered DelayedTask until then.
                if (callbackChanged || onClick === Composer.Empty) {
                    onClick = DelayedTask(4, onConfirm, selectionState)
                    composer.updateRememberedValue(onClick)
                }
                PawnsButtons.styledButtonRes(R.string.language_confirm_button, onClick as Function0<Unit>, modifier, false, null, false, 0L, false, 0L, null, null, null, composer, 0, 0, 65528)
            } else composer.skipToGroupEnd()
            Unit
        }
    }
}

/*
 * Draws one of several unrelated screen fragments from a single g method: a menu list, a review
 * field, a titled message, an invite banner, an avatar save bar, spacers, theme choices, a
 * profiling reward dialog, feedback options, the profiling start screen, an achievements row and a
 * pair of stat columns. caseIndex picks the fragment; 0 to 10 are listed, and any other value
 * takes the stats branch. Each branch casts firstArg and secondArg to the types it expects and
 * casts p2 to s_2, which every widget call receives as its composer. Most branches read change
 * bits from p3 and call composer.T before drawing, and otherwise call composer.W. Objects such as
 * callbacks are read back with composer.Q, compared with m.a and passed to composer.o0 when newly
 * built, so the class itself holds only its three constructor values.
 */
package app.compose.lambdas

import androidx.compose.foundation.j_2
import androidx.compose.foundation.k0_2
import androidx.compose.material3.h0_2
import androidx.compose.runtime.a0_2
import androidx.compose.runtime.d1_2
import androidx.compose.runtime.m
import androidx.compose.runtime.s_2
import androidx.compose.runtime.y2_2
import androidx.compose.ui.graphics.t_2
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.l
import androidx.compose.ui.layout.x_2
import androidx.compose.ui.o_2
import androidx.compose.ui.platform.b1_2
import androidx.compose.ui.platform.h1_2
import colors.AppColors
import com.galdavex.android.R
import com.galdavex.android.dialog.rate.RateState
import com.galdavex.android.dto.AppearanceTheme
import com.galdavex.android.dto.FeedbackOption
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.achievement.Achievement
import com.galdavex.android.dto.user.UserStatsItem
import com.galdavex.android.extensions.Extensions
import com.galdavex.android.extensions.FormatExtensions
import com.galdavex.android.network.api.pawns.response.PutProfilingAnswersResponse
import com.galdavex.android.ui.main.community.CommunityCallbackAction
import com.galdavex.android.ui.main.community.invite.InviteComposablesKt
import com.galdavex.android.ui.main.community.invite.InviteState
import com.galdavex.android.ui.main.profile.achievement.AchievementItem
import com.galdavex.android.ui.main.profile.avatar.AvatarState
import com.galdavex.android.ui.main.profile.settings.preferences.appearance.AppearanceState
import com.galdavex.android.ui.main.surveys.qualification.QualificationViewModel
import com.galdavex.android.ui.main.surveys.qualification.dialog.ProfilingDialogs
import com.galdavex.android.ui.onboarding.feedback.FeedbackScreenKt
import com.galdavex.android.ui.onboarding.feedback.FeedbackState
import com.galdavex.android.ui.onboarding.profiling.OnboardingProfilingState
import com.galdavex.android.widget.PawnsButtons
import com.galdavex.android.widget.PawnsComponents
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsTextFieldKt
import com.galdavex.android.widget.PawnsWidgets
import com.galdavex.android.widget.StatsWidgets
import com.galdavex.android.widget.ValueSetterLambda
import app.webview.DialogHandle
import e0.b0_2
import e0.c2_2
import e0.i1_2
import e0.p1_2
import e0.v_2
import e0.x1_2
import palette.AppPalette
import stats.StatsClick
import stats.VisibleAchievementsCount
import th.z1_2
import theme.AppDimens
import theme.AppTypography
import theme.ThemeLocals

/**
 * Composable content bodies of several screens in one class; [caseIndex] selects the body
 * that [g] runs, [firstArg] and [secondArg] are the values it captured.
 */
class ScreenContentLambda(
    @JvmField val caseIndex: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : `as`.e_2<Any?, Any?, Any?, Any?> {

    /**
     * Takes the values in reverse order and forwards them to the primary constructor, so secondArg
     * comes first and caseIndex last; firstArg must be a Function1 here, which suits cases 0, 1,
     * 6, 8, 10 and the stats branch, all of which cast it to one.
     */
    constructor(secondArg: Any?, firstArg: Function1<*, *>, caseIndex: Int) : this(caseIndex, firstArg, secondArg)

    /**
     * p2 is always the composer; p3 is an Int of change bits where a branch reads it; p1 is read
     * only by case 7, as a DialogHandle, and case 9, as a b0_2 scope. A caseIndex that does not
     * match the captured values fails with ClassCastException at the first cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val content = firstArg as Function1<Any?, Any?>
                val target = secondArg as DismissAndInvoke
                val changed = p3 as Int
                // Bits 0x11 of changed decide whether to skip: changed 16 gives 16 and 0x11 = 16,
                // so shouldCompose is false, while changed 17 or 0 makes it true; the low bit goes
                // to composer.T separately.
                val shouldCompose = (changed and 0x11) != 16
                val composer = p2 as s_2
                // Skips the body when the composer reports no change
                if (composer.T(changed and 1, shouldCompose)) {
                    // A new MenuItemList is built and passed to composer.o0 only when composer.Q
                    // returns the m.a marker; any other value is cast and used as the list.
                    var remembered = composer.Q()
                    if (remembered === m.a) {
                        remembered = MenuItemList()
                        composer.o0(remembered)
                    }
                    val itemList = remembered as MenuItemList
                    // The list can be an instance from an earlier call, so items is cleared before
                    // content fills it again; without the clear, each pass would append another
                    // copy of every entry.
                    itemList.items.clear()
                    content.invoke(itemList)
                    // Content runs only after content has filled the list, so it sees every entry,
                    // and it receives target, the DismissAndInvoke captured as secondArg.
                    itemList.Content(target, composer, 0)
                } else {
                    composer.W()
                }
            }

            1 -> {
                // This branch reads neither p1 nor p3 and never calls composer.T, so the text
                // field is drawn on every call.
                val rateState = secondArg as RateState
                val onValueChange = firstArg as Function1<Any?, Any?>
                val composer = p2 as s_2
                // Only the top edge is padded, by paddingXLarge; the zeros leave start, end and
                // bottom unpadded.
                val topPadding = (composer.k(ThemeLocals.dimens) as AppDimens).paddingXLarge
                val modifier = p1_2.v(o_2.b, 0.0f, topPadding, 0.0f, 0.0f, 13)
                // The field shows rateState.review and reports edits through onValueChange, the
                // captured Function1, with the dialog_rate_review_placeholder string as
                // placeholder.
                PawnsTextFieldKt.PawnsTextField(
                    rateState.review, onValueChange, modifier, null, null,
                    ch.b_2.T(R.string.dialog_rate_review_placeholder, composer), false, null, false, false, null,
                    null, 100, null, null, null, false, null, 5, 0, null, null, composer, 0, 817892352, 0, 16113624
                )
            }

            2 -> {
                val title = firstArg as String?
                val message = secondArg as String?
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer = p2 as s_2
                if (composer.T(changed and 1, shouldCompose)) {
                    val modifier = o_2.b
                    // The title widget is drawn only when title is non-null and js.m.z0 returns
                    // false for it; a null title takes the other key and draws nothing.
                    if (title != null && !js.m.z0(title)) {
                        // Both outcomes call composer.d0 with a different key and share the
                        // composer.q(false) after the if, so each path makes exactly one d0 and
                        // one q call.
                        composer.d0(222319449)
                        // The title gets the screen padding plus paddingMedium on top, while the
                        // message below uses the bare modifier with only top padding, so the two
                        // are not inset alike.
                        val padded = Extensions.withScreenPadding(composer, modifier)
                        val topPadding = (composer.k(ThemeLocals.dimens) as AppDimens).paddingMedium
                        PawnsWidgets.Title(p1_2.v(padded, 0.0f, topPadding, 0.0f, 0.0f, 13), title, null, composer, 0, 4)
                    } else {
                        composer.d0(204671986)
                    }
                    composer.q(false)
                    // The same test applies to message independently, so either text can appear
                    // without the other; with both null only the two d0 and q pairs run.
                    if (message != null && !js.m.z0(message)) {
                        composer.d0(222709739)
                        val topPadding = (composer.k(ThemeLocals.dimens) as AppDimens).paddingMedium
                        PawnsComponents.PawnsText(
                            message, p1_2.v(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13), 0L, 0L, 0L, 0L, 3, 0L, 0,
                            false, 0, (composer.k(ThemeLocals.typography) as AppTypography).body, null, null, false,
                            false, composer, 0, 0, 2063356
                        )
                    } else {
                        composer.d0(204671986)
                    }
                    composer.q(false)
                } else {
                    composer.W()
                }
            }

            3 -> {
                val inviteState = firstArg as InviteState
                val onClick = secondArg as `as`.a_2
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer = p2 as s_2
                if (composer.T(changed and 1, shouldCompose)) {
                    // The earnings figure is formatted by FormatExtensions.formatAmount before it
                    // reaches EarningsBanner, and the captured onClick is passed straight through.
                    InviteComposablesKt.EarningsBanner(
                        FormatExtensions.formatAmount(inviteState.earnings, 14, null, null), null, onClick, composer, 0
                    )
                } else {
                    composer.W()
                }
            }

            4 -> {
                val avatarState = firstArg as AvatarState
                val onSave = secondArg as `as`.a_2
                // Builds a box node whose children are the gradient strip and the save button;
                // there is no composer.T check, so the box is drawn on every call.
                val measurePolicy = e0.q_2.d(androidx.compose.ui.d_2.h, false)
                val composer = p2 as s_2
                val compositeKeyHash = composer.T.hashCode()
                val localMap = composer.m()
                val baseModifier = o_2.b
                val materialized = l.c(composer, baseModifier)
                // Emits the box layout node
                val constructor = androidx.compose.ui.node.f_2.b
                // The composer.S flag chooses between composer.l with the node constructor and
                // composer.r0; either way, the five a0_2 calls that follow set the measure policy,
                // local map, key hash and modifier in this fixed order.
                composer.h0()
                if (composer.S) {
                    composer.l(constructor)
                } else {
                    composer.r0()
                }
                a0_2.I(composer, androidx.compose.ui.node.f_2.g, measurePolicy)
                a0_2.I(composer, androidx.compose.ui.node.f_2.f, localMap)
                a0_2.v(composer, compositeKeyHash, androidx.compose.ui.node.f_2.j)
                a0_2.F(composer, androidx.compose.ui.node.f_2.k)
                a0_2.I(composer, androidx.compose.ui.node.f_2.d, materialized)
                // The gradient strip spans the full width, with fraction 1.0.
                val gradientModifier = v_2.a.b(c2_2.d(baseModifier, 1.0f))
                val brushCompanion = t_2.Companion
                val colorsLocal = ThemeLocals.colors
                // Fades the background in from transparent behind the save button
                val transparentBackground = y_2.c((composer.k(colorsLocal) as AppColors).surface.background, 0.0f)
                // The stops run from transparent at 0.0 to the opaque surface background at 0.23,
                // so the fade covers the first 23 percent of the strip and the rest is solid.
                val stops = arrayOf(
                    Pair(0.0f, y_2(transparentBackground)),
                    Pair(0.23f, y_2((composer.k(colorsLocal) as AppColors).surface.background))
                )
                e0.q_2.a(
                    j_2.c(gradientModifier, androidx.compose.ui.graphics.s_2.f(brushCompanion, stops), null, 6),
                    composer, 0
                )
                // The "Avatar:Save" tag is applied through h1_2.A before padding is added, and the
                // padding then adds paddingXXLarge above and paddingBottom below.
                val saveModifier = p1_2.o(h1_2.A(baseModifier, "Avatar:Save"))
                val topPadding = (composer.k(ThemeLocals.dimens) as AppDimens).paddingXXLarge
                val bottomPadding = (composer.k(ThemeLocals.dimens) as AppDimens).paddingBottom
                // avatarState.saveEnabled and avatarState.saving are passed to the button on every
                // call, and onSave is the captured callback.
                PawnsButtons.PrimaryButton(
                    R.string.common_save, onSave, p1_2.v(saveModifier, 0.0f, topPadding, 0.0f, bottomPadding, 5),
                    false, null, avatarState.saveEnabled, 0L, avatarState.saving, 0L, null, null, null, composer, 0,
                    0, 62968
                )
                // This q(true) is the last call of the branch and pairs with the earlier
                // composer.h0, so both children fall between them; moving it above the button
                // would put the button outside that span.
                composer.q(true)
            }

            5 -> {
                val scope = firstArg as b0_2
                val heightState = secondArg as d1_2
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer = p2 as s_2
                if (composer.T(changed and 1, shouldCompose)) {
                    // The spacer height is the .a field of whatever b2.f_2 heightState holds at
                    // this call, and the insets spacer follows it with both flags false.
                    PawnsComponents.FixedSpacer(scope, (heightState.value as b2.f_2).a, composer, 0)
                    PawnsComponents.InsetsSpacer(scope, false, false, composer, 0, 3)
                } else {
                    composer.W()
                }
            }

            6 -> {
                val appearanceState = secondArg as AppearanceState
                val onThemeSelected = firstArg as Function1<Any?, Any?>
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer = p2 as s_2
                if (composer.T(changed and 1, shouldCompose)) {
                    // selectedTheme and currentTheme both read appearanceState.theme, so the three
                    // flags compare one value with three distinct constants and at most one is
                    // true; with DARK, only isDark is true.
                    val selectedTheme = appearanceState.theme
                    val currentTheme = appearanceState.theme
                    val isAuto = selectedTheme == AppearanceTheme.AUTO
                    // Each option builds a new CommunityCallbackAction when
                    // composer.g(onThemeSelected) is true or composer.Q returns m.a; the integers
                    // 4, 5 and 6 are the only difference between the three callbacks.
                    val autoChanged = composer.g(onThemeSelected)
                    var onAutoClick = composer.Q()
                    val empty = m.a
                    if (autoChanged || onAutoClick === empty) {
                        onAutoClick = CommunityCallbackAction(onThemeSelected, 4)
                        composer.o0(onAutoClick)
                    }
                    PawnsWidgets.SelectableOption(
                        isAuto, R.string.settings_appearance_item_auto, true, onAutoClick as `as`.a_2, composer, 384
                    )
                    val isDark = currentTheme == AppearanceTheme.DARK
                    val darkChanged = composer.g(onThemeSelected)
                    var onDarkClick = composer.Q()
                    if (darkChanged || onDarkClick === empty) {
                        onDarkClick = CommunityCallbackAction(onThemeSelected, 5)
                        composer.o0(onDarkClick)
                    }
                    PawnsWidgets.SelectableOption(
                        isDark, R.string.settings_appearance_item_dark, true, onDarkClick as `as`.a_2, composer, 384
                    )
                    val isLight = currentTheme == AppearanceTheme.LIGHT
                    val lightChanged = composer.g(onThemeSelected)
                    var onLightClick = composer.Q()
                    if (lightChanged || onLightClick === empty) {
                        onLightClick = CommunityCallbackAction(onThemeSelected, 6)
                        composer.o0(onLightClick)
                    }
                    PawnsWidgets.SelectableOption(
                        isLight, R.string.settings_appearance_item_light, false, onLightClick as `as`.a_2, composer,
                        384
                    )
                } else {
                    composer.W()
                }
            }

            7 -> {
                val viewModel = firstArg as QualificationViewModel
                val response = secondArg as PutProfilingAnswersResponse
                // Here p1 carries the DialogHandle, p3 is not read and composer.T is never called.
                val dialogHandle = p1 as DialogHandle
                val composer = p2 as s_2
                // The non-short-circuit or runs composer.i for both the handle and the view model;
                // if either returns true, or nothing is stored, a new k0_2 capturing both is built
                // and passed to o0.
                val changed = composer.i(dialogHandle) or composer.i(viewModel)
                var onDismiss = composer.Q()
                if (changed || onDismiss === m.a) {
                    onDismiss = k0_2(22, dialogHandle, viewModel)
                    composer.o0(onDismiss)
                }
                // The amount shown is response.reward from the captured
                // PutProfilingAnswersResponse.
                ProfilingDialogs.ProfilingRewardDialog(onDismiss as `as`.a_2, response.reward, composer, 0)
            }

            8 -> {
                val feedbackState = secondArg as FeedbackState
                val onOptionSelected = firstArg as Function1<Any?, Any?>
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer = p2 as s_2
                if (composer.T(changed and 1, shouldCompose)) {
                    // feedbackState.options is cast to List<FeedbackOption>, and one
                    // FeedbackOptionItem is drawn per entry in list order; an empty list draws
                    // nothing.
                    for (option in feedbackState.options as List<FeedbackOption>) {
                        // selectedOption is read again for each option; when it is null the test
                        // becomes null == option.id, so no option with a non-null id is marked
                        // selected.
                        val selectedOption = feedbackState.selectedOption
                        FeedbackScreenKt.FeedbackOptionItem(
                            option, selectedOption?.id == option.id, onOptionSelected, composer, 0
                        )
                    }
                } else {
                    composer.W()
                }
            }

            9 -> {
                val profilingState = firstArg as OnboardingProfilingState
                val onContinue = secondArg as `as`.a_2
                val scope = p1 as b0_2
                // The receiver scope arrives in p1, so its change state takes bits 2 and 4 of
                // changed, on top of the bits the other branches use.
                var changed = p3 as Int
                // Adds the receiver's change state when the caller did not supply it
                if ((changed and 6) == 0) {
                    // For example, changed 16 becomes 20 when composer.g(scope) is true and 18
                    // when it is false; when either of bits 2 and 4 is already set, p3 is kept as
                    // passed.
                    changed = changed or (if ((p2 as s_2).g(scope)) 4 else 2)
                }
                // The mask widens to 0x13 to include the scope bit: 18 and 0x13 = 18 gives false,
                // while 20 and 0x13 = 16, or 2 and 0x13 = 2, gives true.
                val shouldCompose = (changed and 0x13) != 18
                val composer = p2 as s_2
                if (composer.T(changed and 1, shouldCompose)) {
                    // Only the scope bits under mask 0xe are forwarded to both WeightSpacer calls.
                    val scopeFlags = changed and 0xe
                    // Spacers sit before the image and after the description, so the image, title
                    // and description lie between them and the button follows the second one.
                    PawnsComponents.WeightSpacer(scope, 0.0f, composer, scopeFlags, 1)
                    val modifier = o_2.b
                    PawnsImage.Image(
                        p1_2.w(modifier), PawnsImageSource.Drawable(R.drawable.il_onboarding_profiling_start), null,
                        false, null, false, null, null, null, composer, 0, 508
                    )
                    val dimensLocal = ThemeLocals.dimens
                    val titleTopPadding = (composer.k(dimensLocal) as AppDimens).paddingLarge
                    val titleModifier = p1_2.v(modifier, 0.0f, titleTopPadding, 0.0f, 0.0f, 13)
                    // A null reward selects the plain title and the common continue text;
                    // otherwise the same formatAmount result goes into both title and button, so
                    // the two texts agree on whether a reward appears.
                    val reward = profilingState.info.reward
                    val title: String
                    // The null case calls ea.d_2.d with its own key, while the reward case wraps
                    // ch.b_2.U in composer.d0 and composer.q(false); the same split repeats for
                    // the button text.
                    if (reward == null) {
                        title = ea.d_2.d(
                            composer, -1073931855, R.string.onboarding_profiling_start_title_without_reward, composer,
                            false
                        )
                    } else {
                        composer.d0(-1073816876)
                        title = ch.b_2.U(
                            R.string.onboarding_profiling_start_title,
                            arrayOf<Any?>(FormatExtensions.formatAmount(reward, 15, null, null)), composer
                        )
                        composer.q(false)
                    }
                    val typographyLocal = ThemeLocals.typography
                    PawnsComponents.PawnsText(
                        title, titleModifier, 0L, 0L, 0L, 0L, 3, 0L, 0, false, 0,
                        (composer.k(typographyLocal) as AppTypography).title, null, null, false, false, composer, 0,
                        0, 2063356
                    )
                    // The description uses fixed text in the body style with paddingMedium on top,
                    // while the title uses the title style and paddingLarge.
                    val descriptionTopPadding = (composer.k(dimensLocal) as AppDimens).paddingMedium
                    val descriptionModifier = p1_2.v(modifier, 0.0f, descriptionTopPadding, 0.0f, 0.0f, 13)
                    PawnsComponents.PawnsText(
                        ch.b_2.T(R.string.onboarding_profiling_start_description, composer), descriptionModifier,
                        0L, 0L, 0L, 0L, 3, 0L, 0, false, 0, (composer.k(typographyLocal) as AppTypography).body,
                        null, null, false, false, composer, 0, 0, 2063356
                    )
                    PawnsComponents.WeightSpacer(scope, 0.0f, composer, scopeFlags, 1)
                    // The "OnboardingProfiling:Continue" tag is applied without padding, and
                    // onContinue becomes the button's click callback.
                    val continueModifier = h1_2.A(modifier, "OnboardingProfiling:Continue")
                    val buttonText: String
                    if (reward == null) {
                        buttonText = ea.d_2.d(composer, -1073117423, R.string.common_continue, composer, false)
                    } else {
                        composer.d0(-1073033258)
                        buttonText = ch.b_2.U(
                            R.string.onboarding_profiling_start_cta,
                            arrayOf<Any?>(FormatExtensions.formatAmount(reward, 15, null, null)), composer
                        )
                        composer.q(false)
                    }
                    PawnsButtons.PrimaryTextButton(
                        buttonText, onContinue, continueModifier, false, null, false, null, null, null, false, 0L,
                        false, 0L, null, null, null, composer, 384, 0, 65528
                    )
                } else {
                    composer.W()
                }
            }

            10 -> {
                // Entries are cast to Achievement only inside the loop, so items past the visible
                // count are never cast.
                val achievements = secondArg as List<*>
                val onAchievementClick = firstArg as Function1<Any?, Any?>
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer = p2 as s_2
                if (composer.T(changed and 1, shouldCompose)) {
                    // The density read here is captured by VisibleAchievementsCount below.
                    val density = composer.k(b1_2.h) as b2.c_2
                    var rememberedSize = composer.Q()
                    val empty = m.a
                    // rowSize starts as a b2.l with packed value zero, since (0 and 0xffffffff) or
                    // (0 shl 32) is 0, and it is built only when composer.Q returns m.a.
                    if (rememberedSize === empty) {
                        val zero = 0L
                        rememberedSize = a0_2.C(b2.l((zero and 0xffffffffL) or (zero shl 32)))
                        composer.o0(rememberedSize)
                    }
                    val rowSize = rememberedSize as d1_2
                    val modifier = o_2.b
                    val fillWidth = c2_2.d(modifier, 1.0f)
                    var onSizeChanged = composer.Q()
                    if (onSizeChanged === empty) {
                        // The ValueSetterLambda capturing rowSize is built once and attached to
                        // the full-width row through x_2.i, so it and the count below share the
                        // same rowSize.
                        onSizeChanged = ValueSetterLambda(9, rowSize)
                        composer.o0(onSizeChanged)
                    }
                    val rowModifier = x_2.i(fillWidth, onSizeChanged as Function1<Any?, Any?>)
                    // The row's policy comes from x1_2.a with e0.j_2.d and
                    // androidx.compose.ui.d_2.k, and its node is emitted with the same composer.S
                    // check and setter order as the box in case 4.
                    val measurePolicy = x1_2.a(e0.j_2.d, androidx.compose.ui.d_2.k, composer, 54)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = l.c(composer, rowModifier)
                    // Emits the row layout node
                    val constructor = androidx.compose.ui.node.f_2.b
                    composer.h0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.r0()
                    }
                    a0_2.I(composer, androidx.compose.ui.node.f_2.g, measurePolicy)
                    a0_2.I(composer, androidx.compose.ui.node.f_2.f, localMap)
                    a0_2.v(composer, compositeKeyHash, androidx.compose.ui.node.f_2.j)
                    a0_2.F(composer, androidx.compose.ui.node.f_2.k)
                    a0_2.I(composer, androidx.compose.ui.node.f_2.d, materialized)
                    // The number of achievements that fit is recomputed when the row size changes
                    val sizeChanged = composer.f((rowSize.value as b2.l).a)
                    var rememberedCount = composer.Q()
                    if (sizeChanged || rememberedCount === empty) {
                        rememberedCount = a0_2.r(VisibleAchievementsCount(density, rowSize, 1))
                        composer.o0(rememberedCount)
                    }
                    val visibleCount = rememberedCount as y2_2
                    composer.d0(426513547)
                    (achievements as Iterable<*>).take((visibleCount.value as Number).toInt())
                        .forEachIndexed { index, item ->
                            val achievement = item as Achievement
                            // A divider precedes every card except the first, so three cards get
                            // two dividers; its size uses the low 32 bits of rowSize's packed
                            // value passed to z1_2.Q, with paddingSmall applied through p1_2.t.
                            if (index > 0) {
                                composer.d0(1339266788)
                                val spacing = (composer.k(ThemeLocals.dimens) as AppDimens).paddingSmall
                                h0_2.f(
                                    c2_2.e(
                                        p1_2.t(modifier, spacing, 0.0f, 2),
                                        z1_2.Q(((rowSize.value as b2.l).a and 0xffffffffL).toInt(), composer)
                                    ),
                                    1, (composer.k(ThemeLocals.accents) as AppPalette).divider(), composer, 48
                                )
                            } else {
                                composer.d0(1334309485)
                            }
                            composer.q(false)
                            // Each card gets its achievement and the shared onAchievementClick.
                            AchievementItem.AchievementCard(
                                null, achievement, onAchievementClick, false, composer, 0, 9
                            )
                        }
                    // This q(false) pairs with the d0 before the loop, and the q(true) after it
                    // ends the row node, so both must stay after the loop.
                    composer.q(false)
                    composer.q(true)
                } else {
                    composer.W()
                }
            }

            else -> {
                // This branch runs for caseIndex 11 and every other unlisted value, negatives
                // included; secondArg holds the two stat items, read through d() and e().
                val statsPair = secondArg as Pair<*, *>
                val onStatClick = firstArg as Function1<Any?, Any?>
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer = p2 as s_2
                if (composer.T(changed and 1, shouldCompose)) {
                    val padded = Extensions.withScreenPadding(composer, o_2.b)
                    val dimensLocal = ThemeLocals.dimens
                    val topPadding = (composer.k(dimensLocal) as AppDimens).paddingMedium
                    // The row gets the screen padding plus paddingMedium on top and spans the full
                    // width; a paddingLarge spacer separates its two weighted columns.
                    val rowModifier = c2_2.d(p1_2.v(padded, 0.0f, topPadding, 0.0f, 0.0f, 13), 1.0f)
                    val rowPolicy = x1_2.a(e0.j_2.a, androidx.compose.ui.d_2.j, composer, 0)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.m()
                    val rowMaterialized = l.c(composer, rowModifier)
                    // Emits the row holding the two stat columns
                    val constructor = androidx.compose.ui.node.f_2.b
                    composer.h0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.r0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.f_2.g
                    a0_2.I(composer, setMeasurePolicy, rowPolicy)
                    val setLocals = androidx.compose.ui.node.f_2.f
                    a0_2.I(composer, setLocals, rowLocals)
                    val boxedKeyHash: Int? = rowKeyHash
                    val setKeyHash = androidx.compose.ui.node.f_2.j
                    a0_2.v(composer, boxedKeyHash, setKeyHash)
                    val initKeyHash = androidx.compose.ui.node.f_2.k
                    a0_2.F(composer, initKeyHash)
                    val setModifier = androidx.compose.ui.node.f_2.d
                    a0_2.I(composer, setModifier, rowMaterialized)
                    // With 0.5 the guard never reaches f0.a_2.a and the Float.MAX_VALUE cap leaves
                    // 0.5, so both columns get weight 0.5 with the flag true.
                    if (!(0.5f > 0.0)) {
                        f0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val firstWeight = i1_2(if (0.5f > Float.MAX_VALUE) Float.MAX_VALUE else 0.5f, true)
                    val columnArrangement = e0.j_2.b
                    val columnAlignment = androidx.compose.ui.d_2.m
                    val firstPolicy = e0.y_2.a(columnArrangement, columnAlignment, composer, 0)
                    val firstKeyHash = composer.T.hashCode()
                    val firstLocals = composer.m()
                    val firstMaterialized = l.c(composer, firstWeight)
                    composer.h0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.r0()
                    }
                    a0_2.I(composer, setMeasurePolicy, firstPolicy)
                    a0_2.I(composer, setLocals, firstLocals)
                    androidx.datastore.preferences.protobuf.e_2.w(firstKeyHash, composer, setKeyHash, composer, initKeyHash)
                    a0_2.I(composer, setModifier, firstMaterialized)
                    // The first item is cast to a non-null UserStatsItem, so a null first value
                    // fails here, while the second column accepts null.
                    val firstItem = statsPair.d() as UserStatsItem
                    val firstLink = (statsPair.d() as UserStatsItem).link
                    val empty = m.a
                    var onSecondClick: `as`.a_2? = null
                    val onFirstClick: `as`.a_2?
                    // A stat is clickable only when it has a link
                    if (firstLink != null && !js.m.z0(firstLink)) {
                        composer.d0(1199855718)
                        // The click object is rebuilt when composer.g reports onStatClick or
                        // statsPair; StatsClick with index 0 captures the whole pair, whereas the
                        // second stat's index 1 captures only its item.
                        val clickChanged = composer.g(onStatClick) or composer.g(statsPair)
                        var remembered = composer.Q()
                        if (clickChanged || remembered === empty) {
                            remembered = StatsClick(0, onStatClick, statsPair)
                            composer.o0(remembered)
                        }
                        onFirstClick = remembered as `as`.a_2
                        composer.q(false)
                    } else {
                        composer.d0(1199951166)
                        composer.q(false)
                        // With no usable link, onFirstClick is null and StatsItem receives null as
                        // its click action.
                        onFirstClick = null
                    }
                    StatsWidgets.StatsItem(firstItem, 0L, false, onFirstClick, composer, 0)
                    // This q(true) ends the first column before the spacer, so the spacer falls
                    // between the two columns.
                    composer.q(true)
                    PawnsComponents.HorizontalSpacer((composer.k(dimensLocal) as AppDimens).paddingLarge, composer, 6)
                    val secondWeightValue = 0.5f
                    if (!(0.5f > 0.0)) {
                        f0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val secondWeight =
                        i1_2(if (0.5f > Float.MAX_VALUE) Float.MAX_VALUE else secondWeightValue, true)
                    val secondPolicy = e0.y_2.a(columnArrangement, columnAlignment, composer, 0)
                    val secondKeyHash = composer.T.hashCode()
                    val secondLocals = composer.m()
                    val secondMaterialized = l.c(composer, secondWeight)
                    composer.h0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.r0()
                    }
                    a0_2.I(composer, setMeasurePolicy, secondPolicy)
                    a0_2.I(composer, setLocals, secondLocals)
                    androidx.datastore.preferences.protobuf.e_2.w(secondKeyHash, composer, setKeyHash, composer, initKeyHash)
                    a0_2.I(composer, setModifier, secondMaterialized)
                    // A null second item still leaves the second column node in place, just
                    // without content.
                    val secondItem = statsPair.e() as UserStatsItem?
                    if (secondItem == null) {
                        composer.d0(-2144303387)
                        composer.q(false)
                    } else {
                        composer.d0(-2144303386)
                        val secondLink = secondItem.link
                        // onSecondClick starts null and is set only here, so a null link, or one
                        // js.m.z0 accepts, leaves the second stat without a click action.
                        if (secondLink != null && !js.m.z0(secondLink)) {
                            composer.d0(-1076990869)
                            val clickChanged = composer.g(onStatClick) or composer.g(secondItem)
                            var remembered = composer.Q()
                            if (clickChanged || remembered === empty) {
                                remembered = StatsClick(1, onStatClick, secondItem)
                                composer.o0(remembered)
                            }
                            onSecondClick = remembered as `as`.a_2
                            composer.q(false)
                        } else {
                            composer.d0(-1076893499)
                            composer.q(false)
                        }
                        StatsWidgets.StatsItem(secondItem, 0L, false, onSecondClick, composer, 0)
                        composer.q(false)
                    }
                    // These two q(true) calls end the second column and then the row, so together
                    // with the one after the first column they match the three composer.h0 calls
                    // in this branch.
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.W()
                }
            }
        }
        // Every branch, including those that call composer.W, falls through to this same return
        // value.
        return mr.q_2.a
    }
}

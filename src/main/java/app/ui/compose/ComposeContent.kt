/*
 * Implements a two-argument function object whose behaviour is fixed by the integer kind chosen at
 * construction. invoke switches on kind and casts the three captured values first, second and
 * third to the types that branch expects, so each caller must pair a kind with values of matching
 * classes or a cast throws ClassCastException. Every branch except kind 1 treats p1 as the
 * composer and p2 as an Int of change bits; those branches either delegate to a screen helper or
 * build box, row and column layouts inline. Kind 1 instead takes two Floats and advances a
 * captured offset, kind 15 is handed to renderShortcutSheet, and any kind outside 0 to 15 renders
 * a leaderboard summary card.
 */
package app.ui.compose

import androidx.compose.foundation.gestures.o1_2
import androidx.compose.foundation.text.q1_2
import androidx.compose.material.c_2
import androidx.compose.material3.h2_2
import androidx.compose.material3.k0_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.a0_2
import androidx.compose.runtime.d1_2
import androidx.compose.runtime.s_2
import androidx.compose.ui.l
import androidx.compose.ui.layout.x_2
import androidx.compose.ui.node.f_2
import androidx.compose.ui.o_2
import androidx.compose.ui.r_2
import androidx.compose.ui.tooling.PreviewActivity
import androidx.datastore.preferences.protobuf.e_2
import appearance.ThemeAccessors
import com.galdavex.android.R
import com.galdavex.android.dto.Advert
import com.galdavex.android.dto.Agreement
import com.galdavex.android.dto.ApiAppearance
import com.galdavex.android.dto.ApiButton
import com.galdavex.android.dto.ApiColor
import com.galdavex.android.dto.ApiImage
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.balance.BalanceData
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.dto.balance.RegularBalance
import com.galdavex.android.dto.balance.RegularBalanceDetails
import com.galdavex.android.dto.leaderboard.LeaderboardSummary
import com.galdavex.android.dto.shortcuts.Shortcut
import com.galdavex.android.dto.shortcuts.ShortcutCloseType
import com.galdavex.android.dto.user.Gender
import com.galdavex.android.extensions.Extensions
import com.galdavex.android.ui.agreements.AgreementContent
import com.galdavex.android.ui.main.balance.BalanceState
import com.galdavex.android.ui.main.balance.payoutMethods.payout.PayoutDetails
import com.galdavex.android.ui.main.balance.payoutMethods.payout.PayoutState
import com.galdavex.android.ui.main.balance.payoutMethods.payout.layouts.PayoutLayouts
import com.galdavex.android.ui.main.community.invite.InviteContent
import com.galdavex.android.ui.main.rewards.spinthewheel.SpinTheWheelDialogContent
import com.galdavex.android.ui.main.rewards.spinthewheel.SpinTheWheelState
import com.galdavex.android.ui.main.streak.StreakDialogHeader
import com.galdavex.android.ui.main.streak.StreakState
import com.galdavex.android.ui.main.surveys.layout.SurveyLayouts
import com.galdavex.android.ui.main.verify.email.VerifyEmailState
import com.galdavex.android.widget.InfoRow
import com.galdavex.android.widget.PawnsButtons
import com.galdavex.android.widget.PawnsComponents
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.SectionTitle
import com.galdavex.android.widget.grid.ShortcutCloseClick
import com.valentinilk.shimmer.h_2
import e0.c2_2
import e0.i1_2
import e0.j_2
import e0.p1_2
import e0.q_2
import e0.v_2
import e0.x1_2
import e0.y_2
import java.util.Arrays
import kotlin.jvm.internal.Ref
import leaderboard.LeaderboardSummaryContent
import palette.AppColors
import theme.AppTypography
import theme.Dimens
import theme.Shapes
import theme.ThemeLocals

/**
 * Composable content shared by several screens; [kind] selects which content is rendered
 * from the captured [first], [second] and [third] values.
 */
class ComposeContent : (Any?, Any?) -> Any? {
    /**
     * Selects the branch taken by invoke. The Gender constructor always sets 14; the other two
     * constructors store whatever the caller passes. Any value not matched by the when in invoke,
     * negative or above 15, reaches the final else branch and is read as a leaderboard summary.
     */
    val kind: Int
    /**
     * Third captured value. Kind 14 reads it as the Gender, kind 15 as the close callback for the
     * shortcut, and the remaining kinds cast it to whatever their branch expects, usually a
     * callback or content lambda.
     */
    val third: Any?
    val first: Any?
    val second: Any?

    constructor(gender: Gender, first: String, second: String) {
        // Gender row constructor. It fixes kind at 14, keeps the gender in third, and stores the
        // two strings in first and second. The kind-14 branch later passes those two strings, in
        // that order, to ComposeTextContent.
        kind = 14
        third = gender
        this.first = first
        this.second = second
    }

    /**
     * General constructor. kind is taken as given, and the three values are stored unchanged in
     * first, second and third. The caller therefore decides which branch of invoke will cast them
     * and must supply classes that branch expects.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Same as the general constructor except that third is typed mr.d_2?. It stores first, second,
     * third and kind exactly as the general constructor does; flags is accepted but not kept in
     * any field.
     */
    constructor(first: Any?, second: Any?, third: mr.d_2?, flags: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Renders the kind-15 shortcut card as one box with two children. The first is an image sized
     * from imageSizeState; the second is a row holding a weighted text column (title, description
     * and an optional button label) and an optional close icon. first must be a d1_2 whose value
     * is a b2.f_2, second the Shortcut, and third the close callback. When the appearance has a
     * text colour, that one colour tints the title, description and close icon; otherwise each
     * part falls back to the theme's primary text colour.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderShortcutSheet(p1: Any?, p2: Any?): Any? {
        val imageSizeState = first as d1_2<*>
        val shortcut = second as Shortcut
        val onClose = third as Function1<Any?, Unit>
        val composer = p1 as s_2
        val changed = p2 as Int
        // Work proceeds only when the low two bits of changed are not exactly 2. For example,
        // changed 2 or 6 gives 2 and ends in composer.W() with nothing drawn, while 0, 1 or 3
        // gives a different value and renders. force passes bit 0 into the same check.
        val shouldRender = (changed and 3) != 2
        val force = changed and 1
        if (composer.T(force, shouldRender)) {
            val boxPolicy = q_2.d(androidx.compose.ui.d_2.a, false)
            val hashCode = composer.T.hashCode()
            val locals = composer.m()
            val base = o_2.b
            val boxModifier = l.c(composer, base)
            val factory = f_2.b
            // Each layout below follows one order: composer.h0(), then composer.l(factory) when
            // composer.S is true or composer.r0() otherwise, then policy, locals, hash and
            // modifier written through a0_2 with the f_2 setters. A matching composer.q(true)
            // comes later, so adding or removing a layout means keeping these calls paired.
            composer.h0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.r0()
            }
            val setPolicy = f_2.g
            a0_2.I(composer, setPolicy, boxPolicy)
            val setLocals = f_2.f
            a0_2.I(composer, setLocals, locals)
            val setHash = f_2.j
            a0_2.v(composer, hashCode, setHash)
            val reuse = f_2.k
            a0_2.F(composer, reuse)
            val setModifier = f_2.d
            a0_2.I(composer, setModifier, boxModifier)
            // The image size is read from imageSizeState on every pass. A change to that state
            // therefore moves both this image and the padding of the text column computed further
            // down.
            val sized = c2_2.k(base, (imageSizeState.value as b2.f_2).a, 82)
            val alignment = androidx.compose.ui.d_2.i
            val imageModifier = v_2.a.a(sized, alignment)
            val appearance: ApiAppearance = shortcut.appearance
            val button: ApiButton? = shortcut.button
            val image: ApiImage? = appearance.image
            // imageUrl stays null when the appearance carries no image. That null is still wrapped
            // in PawnsImageSource.Url, so the image call below runs on both paths.
            val imageUrl: String?
            if (image == null) {
                // Every conditional path in this method calls composer.d0 with its own constant
                // and later composer.q(false), so both sides of each if make the same pairing. A
                // new branch must keep one composer.q(false) for each composer.d0 it adds.
                composer.d0(-1496109645)
                composer.q(false)
                imageUrl = null
            } else {
                imageUrl = com.google.android.gms.internal.mlkit_common.a_2.n(composer, -602450930, image, composer, false)
            }
            PawnsImage.image(imageModifier, PawnsImageSource.Url(14, null, imageUrl), null, false, null, false, null, null, null, composer, 0, 508)
            ThemeAccessors.dimens(composer)
            val rowModifier = p1_2.r(base, Dimens.spacingLarge)
            val rowPolicy = x1_2.a(j_2.a, androidx.compose.ui.d_2.j, composer, 0)
            val rowHash = composer.T.hashCode()
            val rowLocals = composer.m()
            val rowMaterialized = l.c(composer, rowModifier)
            composer.h0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.r0()
            }
            a0_2.I(composer, setPolicy, rowPolicy)
            a0_2.I(composer, setLocals, rowLocals)
            e_2.w(rowHash, composer, setHash, composer, reuse)
            a0_2.I(composer, setModifier, rowMaterialized)
            if (!(1.0f > 0.0)) {
                f0.a_2.a("invalid weight; must be greater than zero")
            }
            // The text column gets a weight of 1.0 with the flag true. The weight is a positive
            // constant, so the guard just above never reports an error.
            val weight = i1_2(1.0f, true)
            val imageSize = (imageSizeState.value as b2.f_2).a
            ThemeAccessors.dimens(composer)
            val iconSize = Dimens.iconSize
            // The text column's padding uses the image size minus the icon size. For example, an
            // image size of 80 and an icon size of 24 give 56, which keeps the text clear of the
            // area covered by the image.
            val textModifier = p1_2.v(weight, 0.0f, 0.0f, imageSize - iconSize, 0.0f, 11)
            val columnPolicy = y_2.a(j_2.b, androidx.compose.ui.d_2.m, composer, 0)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.m()
            val columnMaterialized = l.c(composer, textModifier)
            composer.h0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.r0()
            }
            a0_2.I(composer, setPolicy, columnPolicy)
            a0_2.I(composer, setLocals, columnLocals)
            e_2.w(columnHash, composer, setHash, composer, reuse)
            a0_2.I(composer, setModifier, columnMaterialized)
            val title = shortcut.title
            val titleStyle = ThemeAccessors.typography(composer).title
            // textColor is read once from the appearance and reused for the title, the description
            // and the close icon. A single appearance colour therefore governs all three parts.
            val textColor: ApiColor? = appearance.textColor
            val titleColor: androidx.compose.ui.graphics.y_2?
            if (textColor == null) {
                composer.d0(-1802866414)
                composer.q(false)
                titleColor = null
            } else {
                composer.d0(80390351)
                val value = kotlin.jvm.internal.f_2.u(textColor, composer)
                composer.q(false)
                titleColor = androidx.compose.ui.graphics.y_2(value)
            }
            // A null titleColor means the appearance has no text colour, so the theme's primary
            // text colour is used. Otherwise the packed value from the appearance colour is kept.
            // The same two-step resolve-then-fallback pattern is repeated for the description and
            // the close icon.
            val titleColorValue: Long
            if (titleColor == null) {
                composer.d0(80391907)
                titleColorValue = ThemeAccessors.textColors(composer).primary.a
                composer.q(false)
            } else {
                composer.d0(80389334)
                composer.q(false)
                titleColorValue = titleColor.a
            }
            // The title is drawn with the typography's title style and the resolved colour; every
            // other styling argument is passed as zero, null or false.
            z3_2.b(title, null, titleColorValue, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066)
            ThemeAccessors.dimens(composer)
            val spacingSmall = Dimens.spacingSmall
            // The description is offset from the title by spacingSmall, passed as the second of
            // four padding values, with the other three left at zero.
            val descriptionModifier = p1_2.v(base, 0.0f, spacingSmall, 0.0f, 0.0f, 13)
            val description = shortcut.description
            val bodyStyle = ThemeAccessors.typography(composer).body
            val descriptionColor: androidx.compose.ui.graphics.y_2?
            if (textColor == null) {
                composer.d0(-1802493422)
                composer.q(false)
                descriptionColor = null
            } else {
                composer.d0(80402383)
                val value = kotlin.jvm.internal.f_2.u(textColor, composer)
                composer.q(false)
                descriptionColor = androidx.compose.ui.graphics.y_2(value)
            }
            val descriptionColorValue: Long
            if (descriptionColor == null) {
                composer.d0(80403939)
                descriptionColorValue = ThemeAccessors.textColors(composer).primary.a
                composer.q(false)
            } else {
                composer.d0(80401366)
                composer.q(false)
                descriptionColorValue = descriptionColor.a
            }
            z3_2.b(description, descriptionModifier, descriptionColorValue, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131064)
            val buttonText: String? = button?.text
            // The button label appears only when the shortcut has a button whose text is neither
            // null nor blank; whitespace-only text shows nothing. The else path still calls
            // composer.d0, so the single composer.q(false) after the if pairs correctly on both
            // paths.
            if (buttonText != null && !buttonText.isBlank()) {
                com.google.android.gms.internal.mlkit_common.a_2.q(composer, -1802303205, composer)
                val spacingMedium = Dimens.spacingMedium
                // The label's background uses the theme's button background colour and
                // Shapes.button, and sits spacingMedium below the description.
                val buttonBackground = androidx.compose.foundation.j_2.d(p1_2.v(base, 0.0f, spacingMedium, 0.0f, 0.0f, 13), ThemeAccessors.colors(composer).buttonBackground(),
                        Shapes.button)
                ThemeAccessors.dimens(composer)
                ThemeAccessors.dimens(composer)
                // The label is then padded by spacingMedium and spacingSmall inside that
                // background, before its text is drawn in the theme's button content colour.
                val buttonModifier = p1_2.s(buttonBackground, spacingMedium, spacingSmall)
                // button cannot be null here, because buttonText was read from it and found
                // non-null and non-blank.
                val label = button!!.text
                val buttonStyle = ThemeAccessors.typography(composer).button
                z3_2.b(label, buttonModifier, ThemeAccessors.colors(composer).buttonContent(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonStyle, composer, 0, 0,
                        131064)
            } else {
                composer.d0(-1808390458)
            }
            composer.q(false)
            // After the button pairing is closed, this composer.q(true) ends the text column
            // opened earlier.
            composer.q(true)
            val closeType = shortcut.closeType
            // The close icon is drawn only when closeType is ShortcutCloseType.BUTTON or BOTH. Any
            // other close type takes the first path, which makes the composer.d0 and
            // composer.q(false) calls and draws no icon.
            if (closeType != ShortcutCloseType.BUTTON && closeType != ShortcutCloseType.BOTH) {
                composer.d0(7317596)
                composer.q(false)
            } else {
                composer.d0(14263239)
                ThemeAccessors.dimens(composer)
                val closeSize = c2_2.j(base, iconSize)
                val rememberedSource = composer.Q()
                val empty = androidx.compose.runtime.m.a
                // The value from composer.Q() is reused unless it is the same object as empty. In
                // that case a new interaction source is produced through a_2.g.
                val interactionSource = (if (rememberedSource === empty) android.support.v4.media.session.a_2.g(composer) else rememberedSource) as c0.j_2
                ThemeAccessors.dimens(composer)
                val ripple = h2_2.a(iconSize, 4, 0L, false)
                // The click handler is rebuilt when composer.g(onClose) or composer.i(shortcut)
                // returns true, or when composer.Q() yields empty. The new ShortcutCloseClick is
                // then passed to composer.o0; otherwise the earlier instance is kept.
                val invalid = composer.g(onClose) or composer.i(shortcut)
                var onClick = composer.Q()
                if (invalid || onClick === empty) {
                    onClick = ShortcutCloseClick(onClose, shortcut)
                    composer.o0(onClick)
                }
                // The clickable area is the icon-sized box from c2_2.j. Clicking it runs onClick,
                // which is the ShortcutCloseClick built from the captured onClose and this
                // shortcut.
                val closeModifier = Extensions.clickableWithRipple(closeSize, false, ripple, interactionSource, onClick as () -> Unit, composer, 7)
                val icon = bg.b_2.T(R.drawable.ic_close, 0, composer)
                val closeDescription = ch.b_2.T(R.string.common_close, composer)
                val closeColor: androidx.compose.ui.graphics.y_2?
                if (textColor == null) {
                    composer.d0(14943688)
                    composer.q(false)
                    closeColor = null
                } else {
                    composer.d0(-1523538599)
                    val value = kotlin.jvm.internal.f_2.u(textColor, composer)
                    composer.q(false)
                    closeColor = androidx.compose.ui.graphics.y_2(value)
                }
                val closeColorValue: Long
                if (closeColor == null) {
                    composer.d0(-1523537043)
                    closeColorValue = ThemeAccessors.textColors(composer).primary.a
                    composer.q(false)
                } else {
                    composer.d0(-1523539616)
                    composer.q(false)
                    closeColorValue = closeColor.a
                }
                // The close icon uses the common close string as its content description and is
                // tinted with the same resolved text colour as the title and description.
                k0_2.a(icon, closeDescription, closeModifier, closeColorValue, composer, 8, 0)
                composer.q(false)
            }
            // These two calls end the row and then the outer box, in the reverse order of how they
            // were opened.
            composer.q(true)
            composer.q(true)
        } else {
            // Reached when the low two bits of changed equal 2. composer.W() is called and nothing
            // from this card is drawn in this pass.
            composer.W()
        }
        return Unit
    }

    /**
     * Entry point for every kind. p1 is cast to the composer and p2 to Int in all branches except
     * kind 1, where both are Floats. Every branch returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // empty is compared by identity in kinds 2 and 6 to decide whether to build a new object.
        // modifier is the base modifier that kinds 3 and 14 start from.
        val empty = androidx.compose.runtime.m.a
        val modifier = o_2.b
        when (kind) {
            // Kind 0 passes a class name, a method name and an argument array to a8.f_2.B. The
            // array is handed over as a fresh copy of the captured parameters, with the same
            // length and elements.
            0 -> {
                val className = first as String
                val methodName = second as String
                val parameters = third as Array<Any?>
                val composer = p1 as s_2
                val changed = p2 as Int
                PreviewActivity.b
                // Same gate as the other rendering branches: when (changed and 3) equals 2,
                // composer.W() runs instead of the call.
                val shouldRender = (changed and 3) != 2
                if (composer.T(changed and 1, shouldRender)) {
                    a8.f_2.B(className, methodName, composer, *Arrays.copyOf(parameters, parameters.size))
                } else {
                    composer.W()
                }
                return Unit
            }
            // Kind 1 is not a UI branch. p1 is the new Float position, and p2 is cast to Float but
            // not read. first is a shared running offset, second the scroll logic and third the
            // scope whose logic performs the step.
            1 -> {
                val offset = first as Ref.FloatRef
                val scrollLogic = second as o1_2
                val scope = third as androidx.compose.foundation.gestures.n1
                val value = p1 as Float
                p2 as Float
                // The step starts from the gap between the new value and offset.element. For
                // example, with an offset of 10 and a value of 25 the gap is 15, which then passes
                // through scrollLogic's conversions before reaching the scope.
                val delta = scrollLogic.h(scrollLogic.d(value - offset.element))
                val logic = scope.a
                val consumed = scrollLogic.d(scrollLogic.g(logic.c(logic.k, delta, 1)))
                // Only the amount that comes back from the scope is added to the offset. If 12 of
                // the 15 comes back, the offset becomes 22, and a later call with 25 starts from a
                // gap of 3. Any part not returned is carried into the next call.
                offset.element += consumed
                return Unit
            }
            // Kind 2 places content inside a box whose modifier is boxModifier combined, through
            // x_2.h, with a callback built from sizeState. The box policy here passes true, unlike
            // the box in the shortcut card.
            2 -> {
                val boxModifier = first as r_2
                val sizeState = second as d1_2<*>
                val content = third as androidx.compose.runtime.internal.a_2
                val composer = p1 as s_2
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                if (composer.T(changed and 1, shouldRender)) {
                    var onPositioned = composer.Q()
                    // The callback is built only when composer.Q() yields empty and is then stored
                    // with composer.o0. Later passes reuse the same instance instead of building a
                    // new one each time.
                    if (onPositioned === empty) {
                        onPositioned = q1_2(2, sizeState)
                        composer.o0(onPositioned)
                    }
                    val positioned = x_2.h(boxModifier, onPositioned as Function1<Any?, Unit>)
                    val boxPolicy = q_2.d(androidx.compose.ui.d_2.a, true)
                    val hashCode = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = l.c(composer, positioned)
                    val factory = f_2.b
                    composer.h0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.r0()
                    }
                    a0_2.I(composer, f_2.g, boxPolicy)
                    a0_2.I(composer, f_2.f, locals)
                    a0_2.v(composer, hashCode, f_2.j)
                    a0_2.F(composer, f_2.k)
                    a0_2.I(composer, f_2.d, materialized)
                    // content is invoked inside the box with 0 as its change bits, and
                    // composer.q(true) then ends the box.
                    content.invoke(composer, 0)
                    composer.q(true)
                } else {
                    composer.W()
                }
                return Unit
            }
            // Kind 3 builds a column holding an optional title slot, an optional text slot, and
            // then content. first and second may be null; third must be present.
            3 -> {
                val titleContent = first as Function2<Any?, Any?, Unit>?
                val textContent = second as Function2<Any?, Any?, Unit>?
                val content = third as androidx.compose.runtime.internal.a_2
                val composer = p1 as s_2
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                if (composer.T(changed and 1, shouldRender)) {
                    val columnPolicy = y_2.a(j_2.b, androidx.compose.ui.d_2.m, composer, 0)
                    val hashCode = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = l.c(composer, modifier)
                    val factory = f_2.b
                    composer.h0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.r0()
                    }
                    a0_2.I(composer, f_2.g, columnPolicy)
                    a0_2.I(composer, f_2.f, locals)
                    val setHash = f_2.j
                    // Unlike the other branches, which call a0_2.v, this one writes the hash only
                    // when composer.S is true or the value from composer.Q() differs from
                    // hashCode.
                    if (composer.S || composer.Q() != hashCode) {
                        android.support.v4.media.session.a_2.z(hashCode, composer, hashCode, setHash)
                    }
                    a0_2.I(composer, f_2.d, materialized)
                    val title: androidx.compose.runtime.internal.a_2?
                    if (titleContent == null) {
                        composer.d0(-97968969)
                        composer.q(false)
                        title = null
                    } else {
                        composer.d0(-97968968)
                        title = u0.c_2.d(1737550099, c_2(0, titleContent), composer)
                        composer.q(false)
                    }
                    val text: androidx.compose.runtime.internal.a_2?
                    if (textContent == null) {
                        composer.d0(-97547524)
                        composer.q(false)
                        text = null
                    } else {
                        composer.d0(-97547523)
                        text = u0.c_2.d(1265552690, c_2(1, textContent), composer)
                        composer.q(false)
                    }
                    androidx.compose.material.j_2.a(title, text, composer, 6)
                    content.invoke(composer, 0)
                    composer.q(true)
                } else {
                    composer.W()
                }
                return Unit
            }
            // Kind 4 forwards the agreement and its two callbacks to
            // AgreementContent.agreementItem. p2 must still be an Int for the cast, but its value
            // is not used; a0_2.L(1) is passed in its place.
            4 -> {
                val agreement = first as Agreement
                val onLinkClick = second as Function2<Any?, Any?, Unit>
                val onCheckedChange = third as Function1<Any?, Unit>
                val composer = p1 as s_2
                p2 as Int
                AgreementContent.agreementItem(agreement, onLinkClick, onCheckedChange, composer, a0_2.L(1))
                return Unit
            }
            // Kind 5 renders the earnings breakdown for a BalanceState inside a column padded by
            // spacingLarge. The first BalanceType constant (ordinal 0) lists regular earnings plus
            // an optional upcoming section, the second lists referral earnings, and any other
            // ordinal throws. isFirstRow is a state shared by all rows. Each section resets it to
            // true, the first non-zero row clears it, and every later non-zero row in that section
            // draws a divider above itself.
            5 -> {
                val state = first as BalanceState
                val isFirstRow = second as d1_2<Boolean>
                val onUpcomingGiftsClick = third as () -> Unit
                val composer = p1 as s_2
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val force = changed and 1
                if (composer.T(force, shouldRender)) {
                    ThemeAccessors.dimens(composer)
                    val spacing = Dimens.spacingLarge
                    val base = o_2.b
                    val bottomPadded = p1_2.v(base, 0.0f, 0.0f, 0.0f, spacing, 7)
                    ThemeAccessors.dimens(composer)
                    val padded = p1_2.t(bottomPadded, spacing, 0.0f, 2)
                    val top = j_2.b
                    val start = androidx.compose.ui.d_2.m
                    val columnPolicy = y_2.a(top, start, composer, 0)
                    val hashCode = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = l.c(composer, padded)
                    val factory = f_2.b
                    composer.h0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.r0()
                    }
                    val setPolicy = f_2.g
                    a0_2.I(composer, setPolicy, columnPolicy)
                    val setLocals = f_2.f
                    a0_2.I(composer, setLocals, locals)
                    val setHash = f_2.j
                    a0_2.v(composer, hashCode, setHash)
                    val reuse = f_2.k
                    a0_2.F(composer, reuse)
                    val setModifier = f_2.d
                    a0_2.I(composer, setModifier, materialized)
                    val type: BalanceType = state.type
                    val isLoading = state.isLoading
                    val data: BalanceData = state.data
                    val ordinal = type.ordinal
                    // Ordinal 0 goes to the else branch further down. Ordinal 1 stays here for the
                    // referral rows, and any other ordinal throws the exception built by a_2.p.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw com.google.android.gms.internal.mlkit_common.a_2.p(composer, 1745515902, false)
                        }
                        composer.d0(-1716304200)
                        composer.d0(1745755509)
                        // While isLoading is true, the header modifier is passed through h_2.b
                        // from the shimmer package; otherwise the plain base modifier is used. The
                        // same choice is repeated for the regular and upcoming headers.
                        val headerModifier = if (isLoading) h_2.b(base, null, composer, 6, 1) else base
                        com.google.android.gms.internal.mlkit_common.a_2.s(composer, false, composer)
                        SectionTitle.title(p1_2.v(headerModifier, 0.0f, 0.0f, 0.0f, spacing, 7), ch.b_2.T(R.string.total_earnings, composer), null,
                                false, false, null, composer, 0, 60)
                        // Resetting isFirstRow just before the rows means the first visible row of
                        // a section never draws a divider, whatever an earlier section left in
                        // that state.
                        isFirstRow.value = true
                        ThemeAccessors.dimens(composer)
                        val rowsPolicy = y_2.a(j_2.g(Dimens.spacingMedium), start, composer, 0)
                        val rowsHash = composer.T.hashCode()
                        val rowsLocals = composer.m()
                        val rowsMaterialized = l.c(composer, base)
                        composer.h0()
                        if (composer.S) {
                            composer.l(factory)
                        } else {
                            composer.r0()
                        }
                        a0_2.I(composer, setPolicy, rowsPolicy)
                        a0_2.I(composer, setLocals, rowsLocals)
                        e_2.w(rowsHash, composer, setHash, composer, reuse)
                        a0_2.I(composer, setModifier, rowsMaterialized)
                        // A null referral amount counts as 0.0 and hides its row. Any amount that
                        // is not equal to 0.0, including a negative one, is shown.
                        val currentEarnings = data.referral.details.currentEarnings ?: 0.0
                        if (currentEarnings == 0.0) {
                            composer.d0(1591251289)
                        } else {
                            composer.d0(1610421069)
                            // The first non-zero row only clears isFirstRow. Every later row draws
                            // PawnsComponents.divider before itself, so dividers appear only
                            // between visible rows.
                            if (isFirstRow.value) {
                                composer.d0(1610464934)
                                composer.q(false)
                                isFirstRow.value = false
                            } else {
                                composer.d0(1610584718)
                                PawnsComponents.divider(null, 0L, composer, 0, 3)
                                composer.q(false)
                            }
                            InfoRow.earningRow(ch.b_2.T(R.string.balance_current_referral_earnings, composer), currentEarnings, null,
                                    null, null, state.isLoading, composer, 0, 28)
                        }
                        composer.q(false)
                        val shareFromReferrals = data.referral.details.shareFromReferrals ?: 0.0
                        if (shareFromReferrals == 0.0) {
                            composer.d0(1591251289)
                        } else {
                            composer.d0(1611336654)
                            if (isFirstRow.value) {
                                composer.d0(1611374598)
                                composer.q(false)
                                isFirstRow.value = false
                            } else {
                                composer.d0(1611494382)
                                PawnsComponents.divider(null, 0L, composer, 0, 3)
                                composer.q(false)
                            }
                            // The share row's label is formatted with state.referralShare as its
                            // single argument, while the row's amount is shareFromReferrals.
                            InfoRow.earningRow(ch.b_2.U(R.string.balance_current_referral_share_from_referrals,
                                    arrayOf<Any?>(state.referralShare), composer), shareFromReferrals, null, null, null, state.isLoading, composer, 0, 28)
                        }
                        composer.q(false)
                        composer.q(true)
                        composer.q(false)
                    } else {
                        // Ordinal 0 renders the regular breakdown: surveys, sharing, offers and
                        // gifts in that order, followed by the upcoming section.
                        composer.d0(-1723586038)
                        composer.d0(1745516021)
                        val headerModifier: r_2
                        if (isLoading) {
                            headerModifier = h_2.b(base, null, composer, 6, 1)
                        } else {
                            headerModifier = base
                        }
                        com.google.android.gms.internal.mlkit_common.a_2.s(composer, false, composer)
                        SectionTitle.title(p1_2.v(headerModifier, 0.0f, 0.0f, 0.0f, spacing, 7), ch.b_2.T(R.string.total_earnings, composer), null,
                                false, false, null, composer, 0, 60)
                        isFirstRow.value = true
                        ThemeAccessors.dimens(composer)
                        val spacingMedium = Dimens.spacingMedium
                        val rowsPolicy = y_2.a(j_2.g(spacingMedium), start, composer, 0)
                        val rowsHash = composer.T.hashCode()
                        val rowsLocals = composer.m()
                        val rowsMaterialized = l.c(composer, base)
                        composer.h0()
                        if (composer.S) {
                            composer.l(factory)
                        } else {
                            composer.r0()
                        }
                        a0_2.I(composer, setPolicy, rowsPolicy)
                        a0_2.I(composer, setLocals, rowsLocals)
                        e_2.w(rowsHash, composer, setHash, composer, reuse)
                        a0_2.I(composer, setModifier, rowsMaterialized)
                        val regular: RegularBalance = data.regular
                        // Worked example: surveys 0.0, sharing 3.5, offers 1.2, gifts null.
                        // Surveys and gifts are skipped. Sharing is drawn without a divider and
                        // clears isFirstRow, and offers is drawn with a divider above it.
                        val surveys = regular.details.surveys ?: 0.0
                        if (surveys == 0.0) {
                            composer.d0(1811398960)
                            composer.q(false)
                        } else {
                            composer.d0(1823143310)
                            if (isFirstRow.value) {
                                composer.d0(1823187485)
                                composer.q(false)
                                isFirstRow.value = false
                            } else {
                                composer.d0(1823307269)
                                PawnsComponents.divider(null, 0L, composer, 0, 3)
                                composer.q(false)
                            }
                            InfoRow.earningRow(ch.b_2.T(R.string.total_earnings_surveys, composer), surveys, null, null, null,
                                    state.isLoading, composer, 0, 28)
                            // The surveys row calls composer.q(false) inside each path, while the
                            // sharing, offers and gifts rows call it once after their if. Both
                            // shapes give one composer.q(false) per composer.d0.
                            composer.q(false)
                        }
                        val details: RegularBalanceDetails = regular.details
                        val sharing = details.sharing ?: 0.0
                        if (sharing == 0.0) {
                            composer.d0(1811398960)
                        } else {
                            composer.d0(1824029135)
                            if (isFirstRow.value) {
                                composer.d0(1824073341)
                                composer.q(false)
                                isFirstRow.value = false
                            } else {
                                composer.d0(1824193125)
                                PawnsComponents.divider(null, 0L, composer, 0, 3)
                                composer.q(false)
                            }
                            InfoRow.earningRow(ch.b_2.T(R.string.total_earnings_sharing, composer), sharing, null, null, null,
                                    state.isLoading, composer, 0, 28)
                        }
                        composer.q(false)
                        val offers = details.offers ?: 0.0
                        if (offers == 0.0) {
                            composer.d0(1811398960)
                        } else {
                            composer.d0(1824911984)
                            if (isFirstRow.value) {
                                composer.d0(1824956221)
                                composer.q(false)
                                isFirstRow.value = false
                            } else {
                                composer.d0(1825076005)
                                PawnsComponents.divider(null, 0L, composer, 0, 3)
                                composer.q(false)
                            }
                            InfoRow.earningRow(ch.b_2.T(R.string.total_earnings_offers, composer), offers, null, null, null,
                                    state.isLoading, composer, 0, 28)
                        }
                        composer.q(false)
                        val gifts = details.gifts ?: 0.0
                        if (gifts == 0.0) {
                            composer.d0(1811398960)
                        } else {
                            composer.d0(1825790803)
                            if (isFirstRow.value) {
                                composer.d0(1825835133)
                                composer.q(false)
                                isFirstRow.value = false
                            } else {
                                composer.d0(1825954917)
                                PawnsComponents.divider(null, 0L, composer, 0, 3)
                                composer.q(false)
                            }
                            InfoRow.earningRow(ch.b_2.T(R.string.total_earnings_gifts, composer), gifts, null, null, null,
                                    state.isLoading, composer, 0, 28)
                        }
                        composer.q(false)
                        // This ends the regular rows column before the upcoming section is
                        // considered, so the upcoming rows sit in their own column below it.
                        composer.q(true)
                        // Upcoming compensations and upcoming gifts also fall back to 0.0 when
                        // null.
                        val upcomingCompensations = details.upcomingCompensations ?: 0.0
                        val upcomingGifts = details.upcomingGifts ?: 0.0
                        // The upcoming header and its column appear only if at least one upcoming
                        // amount is non-zero. When both are 0.0, only the composer.d0 and
                        // composer.q(false) pair runs.
                        if (upcomingCompensations == 0.0 && upcomingGifts == 0.0) {
                            composer.d0(-1734586078)
                            composer.q(false)
                        } else {
                            composer.d0(-1718983902)
                            composer.d0(1745667357)
                            val upcomingHeaderModifier: r_2
                            if (isLoading) {
                                upcomingHeaderModifier = h_2.b(base, null, composer, 6, 1)
                            } else {
                                upcomingHeaderModifier = base
                            }
                            com.google.android.gms.internal.mlkit_common.a_2.s(composer, false, composer)
                            SectionTitle.title(p1_2.t(upcomingHeaderModifier, 0.0f, spacing, 1), ch.b_2.T(R.string.balance_upcoming_earnings, composer), null,
                                    false, false, null, composer, 0, 60)
                            // isFirstRow restarts here, so the first upcoming row has no divider
                            // even when regular rows were drawn above it.
                            isFirstRow.value = true
                            ThemeAccessors.dimens(composer)
                            val upcomingPolicy = y_2.a(j_2.g(spacingMedium), start, composer, 0)
                            val upcomingHash = composer.T.hashCode()
                            val upcomingLocals = composer.m()
                            val upcomingMaterialized = l.c(composer, base)
                            composer.h0()
                            if (composer.S) {
                                composer.l(factory)
                            } else {
                                composer.r0()
                            }
                            a0_2.I(composer, setPolicy, upcomingPolicy)
                            a0_2.I(composer, setLocals, upcomingLocals)
                            e_2.w(upcomingHash, composer, setHash, composer, reuse)
                            a0_2.I(composer, setModifier, upcomingMaterialized)
                            // Each upcoming row is skipped at 0.0, as with the regular rows. For
                            // example, compensations 0.0 and gifts 2.0 show the header and one
                            // gifts row with no divider.
                            if (upcomingCompensations == 0.0) {
                                composer.d0(1246263339)
                            } else {
                                composer.d0(1262639120)
                                if (isFirstRow.value) {
                                    composer.d0(1262685744)
                                    composer.q(false)
                                    isFirstRow.value = false
                                } else {
                                    composer.d0(1262813464)
                                    PawnsComponents.divider(null, 0L, composer, 0, 3)
                                    composer.q(false)
                                }
                                InfoRow.earningRow(ch.b_2.T(R.string.balance_upcoming_compensations, composer), upcomingCompensations, null,
                                        null, null, state.isLoading, composer, 0, 28)
                            }
                            composer.q(false)
                            if (upcomingGifts == 0.0) {
                                composer.d0(1246263339)
                            } else {
                                composer.d0(1263469827)
                                if (isFirstRow.value) {
                                    composer.d0(1263514064)
                                    composer.q(false)
                                    isFirstRow.value = false
                                } else {
                                    composer.d0(1263641784)
                                    PawnsComponents.divider(null, 0L, composer, 0, 3)
                                    composer.q(false)
                                }
                                // Only the upcoming gifts row receives onUpcomingGiftsClick; every
                                // other earning row passes null in that position.
                                InfoRow.earningRow(ch.b_2.T(R.string.balance_upcoming_gifts, composer), upcomingGifts, null, null, onUpcomingGiftsClick,
                                        state.isLoading, composer, 0, 12)
                            }
                            composer.q(false)
                            composer.q(true)
                            composer.q(false)
                        }
                        composer.q(false)
                    }
                    // Ends the outer padded column, closing the layout for both balance types.
                    composer.q(true)
                } else {
                    composer.W()
                }
                return Unit
            }
            // Kind 6 shows a clear icon only while the String held in textState is not blank;
            // empty or whitespace-only text hides it. first is the clear callback, and both
            // textState and otherState are captured into the click action.
            6 -> {
                val onClear = first as Function1<Any?, Unit>
                val textState = second as d1_2<*>
                val otherState = third as d1_2<*>
                val composer = p1 as s_2
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val force = changed and 1
                if (composer.T(force, shouldRender)) {
                    // textState's value must be a String. Any other class makes this cast throw
                    // before either path runs.
                    if (!(textState.value as String).isBlank()) {
                        composer.d0(1351521394)
                        val rememberedSource = composer.Q()
                        val interactionSource = (if (rememberedSource === empty) android.support.v4.media.session.a_2.g(composer) else rememberedSource) as c0.j_2
                        composer.k(ThemeLocals.LocalDimens)
                        val ripple = h2_2.a(Dimens.iconSize, 4, 0L, false)
                        // The click action is rebuilt through gestures.h_2 variant 5 when
                        // composer.g(onClear) returns true or when nothing but empty was returned.
                        // Otherwise the earlier action is reused.
                        val invalid = composer.g(onClear)
                        var onClick = composer.Q()
                        if (invalid || onClick === empty) {
                            onClick = androidx.compose.foundation.gestures.h_2(onClear, textState, otherState, 5)
                            composer.o0(onClick)
                        }
                        val clickAction = onClick as () -> Unit
                        val clearModifier = Extensions.clickableWithRipple(o_2.b, false, ripple, interactionSource, clickAction, composer, 7)
                        val drawable = PawnsImageSource.Drawable(R.drawable.ic_cross_circle)
                        // The icon is tinted with the iconTint colour from the AppColors held in
                        // LocalColors. The tint is wrapped through graphics.n_2 before reaching
                        // the image call.
                        val tint = (composer.k(ThemeLocals.LocalColors) as AppColors).iconTint()
                        PawnsImage.image(clearModifier, drawable, androidx.compose.ui.graphics.n_2(tint, 5), false, null, false, null,
                                null, null, composer, 0, 504)
                    } else {
                        composer.d0(1339799085)
                    }
                    composer.q(false)
                } else {
                    composer.W()
                }
                return Unit
            }
            // Kind 7 delegates the payout screen to PayoutLayouts.payoutContent with the back
            // callback, payout state and details. p2 is cast but not used.
            7 -> {
                val onBack = first as () -> Unit
                val payoutState = second as PayoutState
                val payoutDetails = third as PayoutDetails
                val composer = p1 as s_2
                p2 as Int
                PayoutLayouts.payoutContent(onBack, payoutState, payoutDetails, composer, a0_2.L(1))
                return Unit
            }
            // Kind 8 delegates the invite code block, with its modifier and copy callback, to
            // InviteContent.inviteCode.
            8 -> {
                val code = first as String
                val codeModifier = second as r_2
                val onCopy = third as () -> Unit
                val composer = p1 as s_2
                p2 as Int
                InviteContent.inviteCode(code, codeModifier, onCopy, composer, a0_2.L(1))
                return Unit
            }
            // Kind 9 delegates the invite link block, with its title and share callback, to
            // InviteContent.inviteLink.
            9 -> {
                val title = first as String
                val link = second as String
                val onShare = third as () -> Unit
                val composer = p1 as s_2
                p2 as Int
                InviteContent.inviteLink(title, link, onShare, composer, a0_2.L(1))
                return Unit
            }
            // Kind 10 shows the spin-the-wheel dialog. The dialog is drawn only when the low-bit
            // check passes.
            10 -> {
                val wheelState = first as SpinTheWheelState
                val onConfirm = second as () -> Unit
                val onDismiss = third as () -> Unit
                val composer = p1 as s_2
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val force = changed and 1
                if (composer.T(force, shouldRender)) {
                    // Both dialog slots share wheelState. SpinTheWheelDialogContent variant 0 gets
                    // onConfirm and variant 1 gets onDismiss, and each is wrapped through u0.c_2.d
                    // under its own constant.
                    PawnsComponents.dialog(null, 0L, false,
                            u0.c_2.d(-585150659, SpinTheWheelDialogContent(wheelState, onConfirm, 0),
                            composer), null,
                            u0.c_2.d(-736827781, SpinTheWheelDialogContent(wheelState, onDismiss, 1),
                            composer), composer, 199680, 23)
                } else {
                    composer.W()
                }
                return Unit
            }
            // Kind 11 shows the streak dialog. first is the close callback, second the StreakState
            // and third the action callback.
            11 -> {
                val onClose = first as () -> Unit
                val streakState = second as StreakState
                val onAction = third as () -> Unit
                val composer = p1 as s_2
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val force = changed and 1
                if (composer.T(force, shouldRender)) {
                    // The header slot receives only onClose. The body slot receives streakState
                    // and onAction through gestures.x0_2 variant 15.
                    PawnsComponents.dialog(null, 0L, false,
                            u0.c_2.d(-1453808625, StreakDialogHeader(onClose), composer), null,
                            u0.c_2.d(1897163853, androidx.compose.foundation.gestures.x0_2(15, streakState, onAction), composer),
                            composer, 199680, 23)
                } else {
                    composer.W()
                }
                return Unit
            }
            // Kind 12 delegates an advert card, with its modifier and click callback, to
            // SurveyLayouts.advertCard.
            12 -> {
                val advertModifier = first as r_2
                val advert = second as Advert
                val onClick = third as Function1<Any?, Unit>
                val composer = p1 as s_2
                p2 as Int
                SurveyLayouts.advertCard(advertModifier, advert, onClick, composer, a0_2.L(1))
                return Unit
            }
            // Kind 13 stacks a Done button above a Logout button in a column. Each button takes
            // its own loading flag from VerifyEmailState.
            13 -> {
                val state = first as VerifyEmailState
                val onDone = second as () -> Unit
                val onLogout = third as () -> Unit
                val composer = p1 as s_2
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val force = changed and 1
                if (composer.T(force, shouldRender)) {
                    val columnPolicy = y_2.a(j_2.c, androidx.compose.ui.d_2.n, composer, 54)
                    val hashCode = composer.T.hashCode()
                    val locals = composer.m()
                    val base = o_2.b
                    val materialized = l.c(composer, base)
                    val factory = f_2.b
                    composer.h0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.r0()
                    }
                    a0_2.I(composer, f_2.g, columnPolicy)
                    a0_2.I(composer, f_2.f, locals)
                    a0_2.v(composer, hashCode, f_2.j)
                    a0_2.F(composer, f_2.k)
                    a0_2.I(composer, f_2.d, materialized)
                    // Done calls onDone and reflects state.isDoneLoading.
                    PawnsButtons.primaryButton(R.string.common_done, onDone, null, false, null, false, 0L, state.isDoneLoading, 0L, null, null, null, composer,
                            0, 0, 63484)
                    val dimensLocal = ThemeLocals.LocalDimens
                    composer.k(dimensLocal)
                    val spacingMedium = Dimens.spacingMedium
                    composer.k(dimensLocal)
                    // Logout sits spacingMedium below Done with Dimens.spacingBottom under it,
                    // shows the log-out drawable, and reflects state.isLogoutLoading. The two
                    // buttons can therefore show loading independently.
                    PawnsButtons.secondaryButton(R.string.settings_logout, onLogout, p1_2.v(base, 0.0f, spacingMedium, 0.0f, Dimens.spacingBottom, 5), false, false,
                            state.isLogoutLoading, PawnsImageSource.Drawable(R.drawable.ic_log_out), 0L, 0L, null, null, null,
                            composer, 0, 0, 65432)
                    composer.q(true)
                } else {
                    composer.W()
                }
                return Unit
            }
            // Kind 14 renders a full-width row: a gender label in the weighted space on the left,
            // then the two constructor strings drawn by ComposeTextContent.
            14 -> {
                val gender = third as Gender
                val primaryText = first as String
                val secondaryText = second as String
                val composer = p1 as s_2
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val force = changed and 1
                if (composer.T(force, shouldRender)) {
                    val fullWidth = c2_2.d(modifier, 1.0f)
                    val dimensLocal = ThemeLocals.LocalDimens
                    composer.k(dimensLocal)
                    val spacingLarge = Dimens.spacingLarge
                    composer.k(dimensLocal)
                    // The row is padded by Dimens.spacingHorizontal and spacingLarge, after c2_2.d
                    // applies the 1.0 fraction to modifier.
                    val padded = p1_2.s(fullWidth, Dimens.spacingHorizontal, spacingLarge)
                    val centerVertically = androidx.compose.ui.d_2.k
                    val rowPolicy = x1_2.a(j_2.a, centerVertically, composer, 48)
                    val hashCode = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = l.c(composer, padded)
                    val factory = f_2.b
                    composer.h0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.r0()
                    }
                    a0_2.I(composer, f_2.g, rowPolicy)
                    a0_2.I(composer, f_2.f, locals)
                    a0_2.v(composer, hashCode, f_2.j)
                    a0_2.F(composer, f_2.k)
                    a0_2.I(composer, f_2.d, materialized)
                    if (!(1.0f > 0.0)) {
                        f0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = i1_2(1.0f, true)
                    composer.k(dimensLocal)
                    // The label takes the weighted space and is separated from the trailing text
                    // by spacingMedium, passed as the third padding value.
                    val labelModifier = p1_2.v(weight, 0.0f, 0.0f, Dimens.spacingMedium, 0.0f, 11)
                    val ordinal = gender.ordinal
                    val groupKey: Int
                    val labelRes: Int
                    // Only the first two Gender constants have labels. Ordinal 0 picks the male
                    // string and ordinal 1 the female string, each with its own constant for
                    // ea.d_2.d, and any further constant throws the exception from a_2.p.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw com.google.android.gms.internal.mlkit_common.a_2.p(composer, 19073094, false)
                        }
                        groupKey = 19077997
                        labelRes = R.string.demographic_data_gender_female
                    } else {
                        groupKey = 19074667
                        labelRes = R.string.demographic_data_gender_male
                    }
                    // The label is resolved through ea.d_2.d with the chosen constant and string
                    // resource, then drawn in the label style from LocalTypography.
                    z3_2.b(ea.d_2.d(composer, groupKey, labelRes, composer, false), labelModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, (composer.k(ThemeLocals.LocalTypography) as AppTypography).label, composer, 0, 0, 131068)
                    // primaryText and secondaryText go to ComposeTextContent variant 1. The result
                    // is wrapped through u0.c_2.d and passed with l0_2.c.a(false) to a0_2.a.
                    a0_2.a(androidx.compose.material3.l0_2.c.a(false),
                            u0.c_2.d(287498257, ComposeTextContent(primaryText, secondaryText, 1), composer), composer, 56)
                    composer.q(true)
                } else {
                    composer.W()
                }
                return Unit
            }
            // Kind 15 is handled entirely by renderShortcutSheet, which reads first, second and
            // third itself.
            15 -> return renderShortcutSheet(p1, p2)
            else -> {
                // Every kind not listed above lands here. A kind outside 0 to 15 whose first is
                // not a LeaderboardSummary fails on this cast instead of drawing anything.
                val summary = first as LeaderboardSummary
                val onClick = second as Function1<Any?, Unit>
                val onMore = third as () -> Unit
                val composer = p1 as s_2
                p2 as Int
                // Delegates the card with its item callback and more callback to
                // LeaderboardSummaryContent.summaryCard. p2 is cast but not used, and a0_2.L(1) is
                // passed in its place.
                LeaderboardSummaryContent.summaryCard(summary, onClick, onMore, composer, a0_2.L(1))
                return Unit
            }
        }
    }
}

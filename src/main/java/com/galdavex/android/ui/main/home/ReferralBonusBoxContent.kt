/*
 * Builds the referral bonus card from HomeViewModel.HomeState. The card is a bordered box holding
 * two rows of five numbered step markers, then a headline and description chosen from the referral
 * fields, a more-info text button, a divider, and an invite section. That section has a read-only
 * link field plus copy and share buttons. The instance captures the state, the more-info callback
 * and dirty when it is built, and is later invoked with a scope, the composer and an int of change
 * flags. The link text is resolved once per invocation, and that same string is shown in the field
 * and handed to both button actions.
 */
package com.galdavex.android.ui.main.home

import android.content.Context

import androidx.activity.f_2
import androidx.compose.foundation.d_2
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.g0_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.material.TextKt
import androidx.compose.runtime.e
import androidx.compose.runtime.v0_2
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.CompositionLocalsKt

import appearance.dimensions
import appearance.typography

import com.galdavex.android.R
import com.galdavex.android.theme.PawnsShapes
import com.galdavex.android.theme.localPawnsColors
import com.galdavex.android.widget.PawnsButtonPrimary
import com.galdavex.android.widget.PawnsButtonSecondary
import com.galdavex.android.widget.PawnsButtonTextExtraSmall
import com.galdavex.android.widget.PawnsLine
import com.galdavex.android.widget.PawnsTextAuto
import com.galdavex.android.widget.PawnsTextFieldString

import formatting.CurrencyFormat

import java.util.Locale

import kotlin.jvm.internal.l_2

import modifiers.LayoutModifiers

import palette.PawnsColors

/**
 * state supplies referralLink, referralStep, referralEarnings and referralBonus. dirty is read in
 * only one place: it yields the flag argument of the more-info button.
 */
internal class ReferralBonusBoxContent(
    private val state: HomeViewModel.HomeState,
    private val onReferralBonusBoxMoreInfoClick: () -> Unit,
    private val dirty: Int
) : (k_2, e, Int) -> Unit {

    override fun invoke(
        scope: k_2,
        composer: e,
        changed: Int
    ) {
        // The parameter is shadowed by a local var so the scope check can OR extra bits into it
        // before the skip test.
        var changed = changed
        if (changed and 14 == 0) {
            changed =
                changed or if (composer.G(scope)) 4 else 2
        }
        // Worked case: with changed = 0, the first test adds 4 or 2 depending on
        // composer.G(scope). Taking 2, 2 and 91 is 2, which is not 18, so the card is built
        // whatever composer.s() returns. Only when the masked flags equal exactly 18 and
        // composer.s() is true does composer.w() run instead of the whole card body.
        if (changed and 91 == 18 && composer.s()) {
            composer.w()
        } else {
            // The Context is read once here and captured by both CopyReferralLinkAction and
            // ShareReferralEmailAction. It is used again later for the toast, the clipboard and
            // the share call.
            val context = composer.H(AndroidCompositionLocals_androidKt.b) as Context
            val linkText: String
            // A null or blank referralLink produces the please-wait string. Otherwise the link is
            // formatted into R.string.link_referral as its single argument. Either way linkText
            // ends up as a resource string, never null.
            if (state.referralLink.isNullOrBlank()) {
                composer.f(964217962)
                linkText = v0_2.b0(R.string.common_please_wait, composer)
                composer.E()
            } else {
                composer.f(964218028)
                linkText = v0_2.c0(R.string.link_referral, arrayOf<Any?>(state.referralLink), composer)
                composer.E()
            }
            // Every modifier chain below starts from this same emptyModifier. Each element builds
            // its own chain rather than extending baseModifier, so padding on one element never
            // leaks into another.
            val emptyModifier = androidx.compose.ui.e.a_2.a
            // The card colors come from localPawnsColors, read twice: cardBackground for the first
            // wrapper and cardBorder, with width 1f, for the second. Both use PawnsShapes.box so
            // fill and outline share one shape, and the 10f and 25f values are applied last
            // through LayoutModifiers.padding.
            val baseModifier = LayoutModifiers.padding(
                d_2.b(
                    l_2.h(
                        SizeKt.f(emptyModifier),
                        (composer.H(
                            localPawnsColors
                        ) as PawnsColors).cardBackground,
                        PawnsShapes.box
                    ),
                    1f,
                    (composer.H(
                        localPawnsColors
                    ) as PawnsColors).cardBorder,
                    PawnsShapes.box
                ),
                10f,
                25f
            )
            composer.f(-483455358)
            // columnMeasurePolicy and baseModifier are the two inputs that shape the outer node.
            // The values read through CompositionLocalsKt just below are written into that same
            // node further down.
            val columnMeasurePolicy = ColumnKt.a(
                androidx.compose.foundation.layout.e.b,
                androidx.compose.ui.a_2.a_3.k,
                composer
            )
            composer.f(-1323940314)
            // The three CompositionLocalsKt keys kept in these vals are read again for the first
            // row, so both nodes receive values from the same keys.
            val localDensity = CompositionLocalsKt.e
            val density = composer.H(localDensity)
            val localLayoutDirection = CompositionLocalsKt.k
            val layoutDirection = composer.H(localLayoutDirection)
            val localViewConfiguration = CompositionLocalsKt.p
            val viewConfiguration = composer.H(localViewConfiguration)
            val nodeFactory = ComposeUiNode.Companion.b
            val columnContent = androidx.compose.ui.layout.o.a(baseModifier)
            if (composer.v() !is androidx.compose.runtime.c_2) {
                v0_2.H()
            }
            composer.r()
            if (composer.l()) {
                composer.u(nodeFactory)
            } else {
                composer.y()
            }
            composer.t()
            val setMeasurePolicy = ComposeUiNode.Companion.e
            // Each of the measure policy, density, layout direction and view configuration is
            // paired with its own ComposeUiNode.Companion member. The first row reuses these same
            // four members.
            v0_2.X(composer, columnMeasurePolicy, setMeasurePolicy)
            val setDensity = ComposeUiNode.Companion.d
            v0_2.X(composer, density, setDensity)
            val setLayoutDirection = ComposeUiNode.Companion.f
            v0_2.X(composer, layoutDirection, setLayoutDirection)
            val setViewConfiguration = ComposeUiNode.Companion.g
            f_2.w(
                0,
                columnContent,
                f_2.i(composer, viewConfiguration, setViewConfiguration, composer),
                composer,
                2058660585
            )

            // First row: referral steps 1 to 5
            val horizontalArrangement = androidx.compose.foundation.layout.e.g(13f)
            composer.f(693286680)
            // topAlignment is shared by both rows, so changing it moves the markers in both at
            // once.
            val topAlignment = androidx.compose.ui.a_2.a_3.h
            // Both rows get a fresh RowKt policy with their own 13f arrangement instance, so the
            // spacing can be changed per row.
            val rowMeasurePolicy = RowKt.a(
                horizontalArrangement,
                topAlignment,
                composer
            )
            composer.f(-1323940314)
            val density1 = composer.H(localDensity)
            val layoutDirection1 = composer.H(localLayoutDirection)
            val viewConfiguration1 = composer.H(localViewConfiguration)
            // The first row is built on emptyModifier with no extra padding. Only the second row
            // adds spacing above itself.
            val rowContent = androidx.compose.ui.layout.o.a(emptyModifier)
            if (composer.v() !is androidx.compose.runtime.c_2) {
                v0_2.H()
            }
            composer.r()
            if (composer.l()) {
                composer.u(nodeFactory)
            } else {
                composer.y()
            }
            f_2.w(
                0,
                rowContent,
                f_2.h(
                    composer,
                    composer,
                    rowMeasurePolicy,
                    setMeasurePolicy,
                    composer,
                    density1,
                    setDensity,
                    composer,
                    layoutDirection1,
                    setLayoutDirection,
                    composer,
                    viewConfiguration1,
                    setViewConfiguration,
                    composer
                ),
                composer,
                2058660585
            )
            // A single rowScope object serves every marker in both rows. The second row uses it
            // too instead of obtaining its own.
            val rowScope = g0_2.a
            composer.f(217818078)
            // Markers 1 to 5: the third argument is true when the number is at most referralStep.
            // With referralStep 3, markers 1 to 3 get true and 4 and 5 get false; with
            // referralStep 0, none do. The fourth argument is false for every marker in this row.
            var i = 1
            while (i < 6) {
                referralBonusItem(rowScope, i.toString(), i <= state.referralStep, false, composer, 6, 4)
                i++
            }
            composer.E()
            composer.E()
            composer.F()
            composer.E()
            composer.E()

            // Second row: referral steps 6 to 10
            val secondRowModifier = LayoutModifiers.paddingWithDefaults(emptyModifier, 0f, 25f, 0f, 0f, 13)
            // The second row has its own 13f arrangement but keeps topAlignment. Its modifier
            // carries the 25f value from secondRowModifier, which separates it from the first row.
            val horizontalArrangement2 = androidx.compose.foundation.layout.e.g(13f)
            composer.f(693286680)
            val rowMeasurePolicy2 = RowKt.a(
                horizontalArrangement2,
                topAlignment,
                composer
            )
            composer.f(-1323940314)
            val density2 = composer.H(CompositionLocalsKt.e)
            val layoutDirection2 = composer.H(CompositionLocalsKt.k)
            val viewConfiguration2 = composer.H(CompositionLocalsKt.p)
            val nodeFactory2 = ComposeUiNode.Companion.b
            // rowContent2 is built from secondRowModifier, unlike the first row's emptyModifier.
            // That is the only modifier difference between the two rows.
            val rowContent2 = androidx.compose.ui.layout.o.a(secondRowModifier)
            if (composer.v() !is androidx.compose.runtime.c_2) {
                v0_2.H()
            }
            composer.r()
            if (composer.l()) {
                composer.u(nodeFactory2)
            } else {
                composer.y()
            }
            composer.t()
            v0_2.X(composer, rowMeasurePolicy2, ComposeUiNode.Companion.e)
            v0_2.X(composer, density2, ComposeUiNode.Companion.d)
            v0_2.X(composer, layoutDirection2, ComposeUiNode.Companion.f)
            // This row calls rowContent2.invoke directly. The first row instead passes rowContent
            // to f_2.w, along with the constant that is here given to composer.f.
            rowContent2.invoke(
                f_2.i(composer, viewConfiguration2, ComposeUiNode.Companion.g, composer),
                composer,
                0
            )
            composer.f(2058660585)
            composer.f(217818384)
            // Markers 6 to 10 reuse i. Only marker 10 gets true as the fourth argument. With
            // referralStep 7, markers 6 and 7 get true and 8 to 10 get false; any referralStep of
            // 10 or more gives all ten markers true.
            i = 6
            while (i < 11) {
                referralBonusItem(
                    rowScope,
                    i.toString(),
                    i <= state.referralStep,
                    i == 10,
                    composer,
                    6,
                    0
                )
                i++
            }
            composer.E()
            composer.E()
            composer.F()
            composer.E()
            composer.E()
            composer.E()
            composer.F()
            composer.E()
            composer.E()

            // The headline is spaced from the rows by sectionSpacing, taken from the current
            // dimensions(composer).
            val headlineModifier = LayoutModifiers.paddingWithDefaults(
                emptyModifier, 0f, dimensions(composer).sectionSpacing, 0f, 0f, 13
            )
            val headline: String
            // Only a referralStep of exactly 0 shows the first headline, which has
            // referralEarnings formatted by CurrencyFormat. Any other value, negative ones
            // included, shows the fixed second headline with no arguments.
            if (state.referralStep == 0) {
                composer.f(964219202)
                headline = v0_2.c0(
                    R.string.referral_bonus_box_headline,
                    arrayOf<Any?>(CurrencyFormat.format(state.referralEarnings)),
                    composer
                )
                composer.E()
            } else {
                composer.f(964219362)
                headline = v0_2.b0(R.string.referral_bonus_box_headline_second, composer)
                composer.E()
            }
            // Headline and description pass identical PawnsTextAuto arguments apart from text,
            // modifier and typography style. Both use g_2(3) and the same trailing flag values.
            PawnsTextAuto(
                headline,
                headlineModifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                androidx.compose.ui.text.style.g_2(3),
                0L,
                0,
                false,
                0,
                typography(composer).headline,
                null,
                null,
                false,
                composer,
                0,
                0,
                245244
            )
            // The description sits textSpacing below the headline, a separate dimension from the
            // sectionSpacing used above the headline.
            val descriptionModifier = LayoutModifiers.paddingWithDefaults(
                emptyModifier, 0f, dimensions(composer).textSpacing, 0f, 0f, 13
            )
            // Argument order is referralBonus as-is, then referralEarnings through CurrencyFormat.
            // The resource's positional placeholders must follow this order, or the two values
            // swap in the text.
            val description = v0_2.c0(
                R.string.referral_bonus_box_description,
                arrayOf<Any?>(state.referralBonus, CurrencyFormat.format(state.referralEarnings)),
                composer
            )
            PawnsTextAuto(
                description,
                descriptionModifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                androidx.compose.ui.text.style.g_2(3),
                0L,
                0,
                false,
                0,
                typography(composer).body,
                null,
                null,
                false,
                composer,
                0,
                0,
                245244
            )
            // This is the only element built through the invoke scope: scope.b combines the padded
            // chain with androidx.compose.ui.a_2.a_3.l.
            val modifier = scope.b(
                LayoutModifiers.paddingWithDefaults(emptyModifier, 0f, dimensions(composer).textSpacing, 0f, 0f, 13),
                androidx.compose.ui.a_2.a_3.l
            )
            // The flag argument is dirty shr 3 and 0x70, which moves bits 7 to 9 of dirty into
            // bits 4 to 6 and clears the rest. For dirty = 0x380 the result is 0x70; for dirty =
            // 0x0F it is 0.
            PawnsButtonTextExtraSmall(
                v0_2.b0(R.string.common_more_info, composer),
                onReferralBonusBoxMoreInfoClick,
                modifier,
                false,
                false,
                false,
                0L,
                null,
                null,
                null,
                false,
                composer,
                dirty shr 3 and 0x70,
                0,
                2040
            )
            // The divider separates the referral progress part from the invite section, with
            // sectionSpacing above it.
            PawnsLine(
                LayoutModifiers.paddingWithDefaults(emptyModifier, 0f, dimensions(composer).sectionSpacing, 0f, 0f, 13),
                composer,
                0,
                0
            )
            val inviteFriendsModifier = LayoutModifiers.paddingWithDefaults(
                emptyModifier, 0f, dimensions(composer).groupSpacing, 0f, 0f, 13
            )
            // Locale.ROOT keeps the casing independent of the device locale, so letters such as i
            // are not uppercased by Turkish rules.
            val inviteFriendsTitle = v0_2.b0(R.string.referrals_invite_friends, composer).uppercase(Locale.ROOT)
            // The title uses TextKt.b with the label typography rather than PawnsTextAuto, so it
            // gets none of the arguments passed to the headline and description.
            TextKt.b(
                inviteFriendsTitle,
                inviteFriendsModifier,
                0L,
                0L,
                null,
                null,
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
                typography(composer).label,
                composer,
                0,
                0,
                65532
            )
            // shareYourReferralLink goes to the field as its fourth argument, while linkText is
            // the field's value. With no link yet, the field shows the please-wait text.
            val shareYourReferralLink = v0_2.b0(R.string.share_your_referral_link, composer)
            val linkFieldModifier = LayoutModifiers.paddingWithDefaults(
                emptyModifier, 0f, dimensions(composer).sectionSpacing, 0f, 0f, 13
            )
            // Read-only field: edits are ignored
            PawnsTextFieldString(
                linkText,
                { _: String -> },
                linkFieldModifier,
                shareYourReferralLink,
                null,
                false,
                true,
                null,
                false,
                null,
                null,
                null,
                null,
                false,
                null,
                0,
                null,
                null,
                composer,
                1572912,
                0,
                262064
            )

            // The copy button follows the link field at sectionSpacing, while the share button
            // below uses the smaller-named groupSpacing.
            val copyModifier = LayoutModifiers.paddingWithDefaults(
                emptyModifier, 0f, dimensions(composer).sectionSpacing, 0f, 0f, 13
            )
            val copyLabel = v0_2.b0(R.string.common_copy, composer)

            // A new CopyReferralLinkAction is built on every invocation with the current state,
            // context and linkText. Its own referralLink check means the button does nothing while
            // the please-wait text is showing.
            PawnsButtonPrimary(
                0,
                0,
                4088,
                0L,
                0L,
                null,
                null,
                composer,
                copyModifier,
                null,
                copyLabel,
                CopyReferralLinkAction(
                    state = state,
                    context = context,
                    linkText = linkText
                ),
                false,
                false,
                false,
                false
            )

            val shareModifier = LayoutModifiers.paddingWithDefaults(
                emptyModifier, 0f, dimensions(composer).groupSpacing, 0f, 0f, 13
            )
            val shareLabel = v0_2.b0(R.string.common_share, composer)

            // The share button has the R.drawable.ic_share icon. Its action receives only context
            // and linkText, not state, so it does no referralLink check of its own.
            PawnsButtonSecondary(
                0,
                0,
                4024,
                0L,
                0L,
                null,
                null,
                composer,
                shareModifier,
                R.drawable.ic_share,
                shareLabel,
                ShareReferralEmailAction(
                    context = context,
                    linkText = linkText
                ),
                false,
                false,
                false,
                false
            )
        }
    }
}

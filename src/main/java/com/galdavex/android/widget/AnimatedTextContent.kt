/*
 * Renders a CharSequence as a column of three children: a spacer sized by the theme's topSpacing,
 * the text, then a spacer sized by itemSpacing. The class implements a three-argument function
 * type, so an instance built from a text and a kind can be passed wherever that function type is
 * expected, and all of its work happens in invoke. Both branches of invoke build the column the
 * same way and differ only in the text color. Kind 0 reads the color from a material3 theme local,
 * and any other kind uses AppColors.messageColor(). The runtime type of text picks the text call:
 * String, AnnotatedString, or neither, in which case only the two spacers are emitted.
 */
package com.galdavex.android.widget

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import colors.AppColors
import layout.ColumnMeasure
import layout.ColumnScopeInstance
import com.galdavex.android.theme.Dimens as PawnsSpacing
import theme.PawnsThemeLocals
import theme.PawnsTypography

/**
 * Both fields are vals read on each invoke, so one instance renders the same text and color choice
 * every time it is called.
 */
class AnimatedTextContent(
    val text: CharSequence,
    val kind: Int,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        // Only 0 is matched explicitly; every other value, including negatives, takes the else
        // branch.
        when (kind) {
            0 -> {
                // Column layout node holding the text between two spacers.
                val measurePolicy = ColumnMeasure.columnMeasurePolicy(
                    Arrangement.Top,
                    androidx.compose.ui.d_2.m,
                    composer,
                    0,
                )
                // The cast runs after the measure policy is computed but before any node setup, so
                // a Composer of another class throws ClassCastException at this point.
                val composerImpl = composer as s_2
                // The hash of T is captured here and later passed to a0_2.v together with f_2.j.
                val keyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materializedModifier = androidx.compose.ui.l.c(composer, Modifier)
                val nodeFactory = androidx.compose.ui.node.f_2.b
                // This h0() call is matched by the q(true) at the end of the branch, after the
                // last spacer; the node setup and all three children sit between them.
                composerImpl.h0()
                // S decides whether nodeFactory is passed to l or r0 is called instead; the
                // property calls below run in both cases.
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.r0()
                }
                // The measure policy, local map, key hash and materialized modifier are handed
                // over in this order, all before any child is emitted.
                androidx.compose.runtime.a0_2.I(composer, androidx.compose.ui.node.f_2.g, measurePolicy)
                androidx.compose.runtime.a0_2.I(composer, androidx.compose.ui.node.f_2.f, localMap)
                androidx.compose.runtime.a0_2.v(composer, keyHash, androidx.compose.ui.node.f_2.j)
                androidx.compose.runtime.a0_2.F(composer, androidx.compose.ui.node.f_2.k)
                androidx.compose.runtime.a0_2.I(composer, androidx.compose.ui.node.f_2.d, materializedModifier)

                val spacingLocal = PawnsThemeLocals.spacing
                // The value read from the spacing local is cast to Dimens; a provided value of
                // another type throws ClassCastException.
                val topSpacing = (composerImpl.k(spacingLocal) as PawnsSpacing).topSpacing
                val columnScope = ColumnScopeInstance
                PawnsSpacers.VerticalSpacer(columnScope, topSpacing, composer, 6)

                val title = text
                // String goes to z3_2.b and AnnotatedString goes to z3_2.c; each path opens with
                // its own d0 key.
                if (title is String) {
                    composerImpl.d0(-1279575512)
                    // The color argument is the w field of the material3 m object read from n_2.a,
                    // and the style is messageStyle from the typography local.
                    androidx.compose.material3.z3_2.b(
                        title,
                        null,
                        (composerImpl.k(androidx.compose.material3.n_2.a) as androidx.compose.material3.m).w,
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
                        (composerImpl.k(PawnsThemeLocals.typography) as PawnsTypography).messageStyle,
                        composer,
                        0,
                        0,
                        131066,
                    )
                    // On the String path this q(false) closes the d0 above, while the other two
                    // paths share the q(false) after the inner if, so each path makes exactly one
                    // d0 call and one q(false) call.
                    composerImpl.q(false)
                } else {
                    if (title is AnnotatedString) {
                        composerImpl.d0(-1279292792)
                        androidx.compose.material3.z3_2.c(
                            title,
                            null,
                            (composerImpl.k(androidx.compose.material3.n_2.a) as androidx.compose.material3.m).w,
                            0L,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            (composerImpl.k(PawnsThemeLocals.typography) as PawnsTypography).messageStyle,
                            composer,
                            0,
                            0,
                            262138,
                        )
                    } else {
                        // Any other CharSequence, for example a StringBuilder, only takes this key
                        // and emits no text, leaving just the two spacers in the column.
                        composerImpl.d0(-1289900806)
                    }
                    composerImpl.q(false)
                }

                // itemSpacing comes from the same spacing local as topSpacing, so one theme value
                // set controls both gaps.
                val itemSpacing = (composerImpl.k(spacingLocal) as PawnsSpacing).itemSpacing
                PawnsSpacers.VerticalSpacer(columnScope, itemSpacing, composer, 6)
                // Closes the h0() opened before the node setup; it has to come after the second
                // spacer so that the spacer stays inside the column.
                composerImpl.q(true)
            }
            else -> {
                // Column layout node holding the text between two spacers.
                val measurePolicy = ColumnMeasure.columnMeasurePolicy(
                    Arrangement.Top,
                    androidx.compose.ui.d_2.m,
                    composer,
                    0,
                )
                val composerImpl = composer as s_2
                val keyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materializedModifier = androidx.compose.ui.l.c(composer, Modifier)
                val nodeFactory = androidx.compose.ui.node.f_2.b
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.r0()
                }
                androidx.compose.runtime.a0_2.I(composer, androidx.compose.ui.node.f_2.g, measurePolicy)
                androidx.compose.runtime.a0_2.I(composer, androidx.compose.ui.node.f_2.f, localMap)
                androidx.compose.runtime.a0_2.v(composer, keyHash, androidx.compose.ui.node.f_2.j)
                androidx.compose.runtime.a0_2.F(composer, androidx.compose.ui.node.f_2.k)
                androidx.compose.runtime.a0_2.I(composer, androidx.compose.ui.node.f_2.d, materializedModifier)

                val spacingLocal = PawnsThemeLocals.spacing
                val topSpacing = (composerImpl.k(spacingLocal) as PawnsSpacing).topSpacing
                val columnScope = ColumnScopeInstance
                PawnsSpacers.VerticalSpacer(columnScope, topSpacing, composer, 6)

                // This branch follows the same flow as kind 0, and only the color argument
                // differs.
                val message = text
                if (message is String) {
                    // These d0 keys are different numbers from the ones used in the kind 0 branch.
                    composerImpl.d0(-1787539590)
                    // The color comes from AppColors.messageColor() on the colors local instead of
                    // the material3 local.
                    androidx.compose.material3.z3_2.b(
                        message,
                        null,
                        (composerImpl.k(PawnsThemeLocals.colors) as AppColors).messageColor(),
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
                        (composerImpl.k(PawnsThemeLocals.typography) as PawnsTypography).messageStyle,
                        composer,
                        0,
                        0,
                        131066,
                    )
                    composerImpl.q(false)
                } else {
                    if (message is AnnotatedString) {
                        composerImpl.d0(-1787249926)
                        androidx.compose.material3.z3_2.c(
                            message,
                            null,
                            (composerImpl.k(PawnsThemeLocals.colors) as AppColors).messageColor(),
                            0L,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            (composerImpl.k(PawnsThemeLocals.typography) as PawnsTypography).messageStyle,
                            composer,
                            0,
                            0,
                            262138,
                        )
                    } else {
                        // As in kind 0, a text that is neither a String nor an AnnotatedString
                        // only leaves the two spacers.
                        composerImpl.d0(-1798656655)
                    }
                    composerImpl.q(false)
                }

                val itemSpacing = (composerImpl.k(spacingLocal) as PawnsSpacing).itemSpacing
                PawnsSpacers.VerticalSpacer(columnScope, itemSpacing, composer, 6)
                // Closes the h0() of this branch after the final spacer.
                composerImpl.q(true)
            }
        }
    }
}

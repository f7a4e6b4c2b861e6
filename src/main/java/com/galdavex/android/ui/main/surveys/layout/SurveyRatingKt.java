/*
 * Draws a star icon, tinted with the theme accent colour, followed by the rating formatted through
 * the survey_rating string in emphasized or regular typography. It first merges the caller's
 * changed bits and defaults into a dirty mask, then either lays out the pair or calls W(), and
 * finally stores a SurveyRatingLambda so the same call can be repeated.
 */
package com.galdavex.android.ui.main.surveys.layout;

import androidx.compose.material3.z3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.Modifier;

import com.galdavex.android.R;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.widget.PawnsImageKt;

import functions.NoArgFunction;

import layout.Arrangement;
import layout.ColumnLayout;
import layout.PaddingModifier;
import layout.RowMeasurePolicy;
import layout.SizeModifier;

import palette.AppColors;

import resources.StringResources;

import text.TextStyle;

import theme.AppDimens;
import theme.AppTypography;
import theme.ThemeLocals;

public abstract class SurveyRatingKt {
    public static final void SurveyRating(int rating, boolean emphasized, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(-1086603323);
        // The mask starts at 4 or 2 depending on the result of e(rating), and all of the caller's
        // changed bits are kept.
        int dirty = (composerImpl.e(rating) ? 4 : 2) | changed;
        // bit 2 of defaults: emphasized was not passed and takes its default
        int emphasizedDefault = defaults & 2;
        // A defaulted emphasized sets both 0x30 bits; otherwise 32 or 16 is added only when the
        // caller left those bits clear.
        if (emphasizedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(emphasized) ? 32 : 16;
        }
        // The second test is false only when dirty & 0x13 equals 18, for example 2 for rating plus
        // 16 for emphasized with bit 0 clear; with 4 for rating, 4 | 16 = 20 masks to 16 and the
        // test is true.
        if (composerImpl.T(dirty & 1, (dirty & 0x13) != 18)) {
            if (emphasizedDefault != 0) {
                // When defaulted, emphasized is false, and this is applied only inside this
                // branch.
                emphasized = false;
            }
            androidx.compose.ui.h_2 verticalAlignment = androidx.compose.ui.d_2.k;
            RowMeasurePolicy rowMeasurePolicy = ColumnLayout.measurePolicy(Arrangement.start, verticalAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.m();
            androidx.compose.ui.o_2 emptyModifier = androidx.compose.ui.o_2.b;
            Modifier rowModifier = androidx.compose.ui.l.c(composerImpl, emptyModifier);
            androidx.compose.ui.node.g_2.p1.getClass();
            NoArgFunction nodeFactory = androidx.compose.ui.node.f_2.b;
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }
            a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, rowMeasurePolicy);
            a0_2.I(composerImpl, androidx.compose.ui.node.f_2.f, localMap);
            a0_2.v(composerImpl, hashCode, androidx.compose.ui.node.f_2.j);
            a0_2.F(composerImpl, androidx.compose.ui.node.f_2.k);
            a0_2.I(composerImpl, androidx.compose.ui.node.f_2.d, rowModifier);
            z2_2 dimensLocal = ThemeLocals.LocalDimens;
            ((AppDimens) composerImpl.k(dimensLocal)).getClass();
            // getClass on the dimens instance only throws if the local holds null; the size itself
            // is read from the static AppDimens.iconSize.
            Modifier iconModifier = SizeModifier.size(emptyModifier, AppDimens.iconSize);
            PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.ic_star_full);
            long starColor = ((AppColors) composerImpl.k(ThemeLocals.LocalColors)).accent();
            PawnsImageKt.PawnsImage(iconModifier, drawable, new androidx.compose.ui.graphics.n_2(starColor, 5), false, null,
                    false, null, null, null, composerImpl, 0, 504);
            ((AppDimens) composerImpl.k(dimensLocal)).getClass();
            // Only the first of the four padding values is nonzero: spacingSmall.
            Modifier textModifier = PaddingModifier.padding(emptyModifier, AppDimens.spacingSmall, 0.0F, 0.0F, 0.0F, 14);
            // rating is boxed into a one-element array and inserted into the survey_rating string.
            String ratingText = StringResources.getString(R.string.survey_rating, new Object[]{rating}, composerImpl);
            TextStyle textStyle;
            // True selects the emphasized style; false, including the defaulted value, selects the
            // regular style.
            if (emphasized) {
                composerImpl.d0(1795666167);
                textStyle = ((AppTypography) composerImpl.k(ThemeLocals.LocalTypography)).emphasized;
            } else {
                composerImpl.d0(1795667506);
                textStyle = ((AppTypography) composerImpl.k(ThemeLocals.LocalTypography)).regular;
            }
            composerImpl.q(false);
            z3_2.b(ratingText, textModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 131068);
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        t1_2 restartScope = composerImpl.u();
        // Nothing is registered when u() returns null.
        if (restartScope != null) {
            // Repeats the call with the current rating, changed and defaults; emphasized may
            // already hold the defaulted false, which the repeated call would apply again anyway
            // because defaults is passed unchanged.
            restartScope.d = new SurveyRatingLambda(rating, changed, defaults, emphasized);
        }
    }
}

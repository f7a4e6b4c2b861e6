/*
 * Draws one of several small Compose bodies chosen by classId, all wired to the same onClick
 * callback: close or back icon buttons, a payout option card with a nested icon, a lucky draw
 * button over a two-stop background, a language or deprecation item, or a view-all outlined
 * button. invoke casts its first argument to the composer and its second to an Integer flag word,
 * runs the branch for classId, and returns the same unit value in every case. Some branches create
 * further instances for nested slots, so one callback passes down through the card into its inner
 * icon.
 */
package com.galdavex.android.ui.main.offers.offerwalls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.n1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.l;
import androidx.compose.ui.o_2;
import androidx.compose.ui.graphics.t_2;
import androidx.compose.ui.graphics.y_2;
import androidx.compose.ui.layout.l0_2;

import colors.AppColors;

import com.galdavex.android.R;
import com.galdavex.android.ui.main.profile.settings.preferences.PreferencesScreenUi;
import com.galdavex.android.widget.AppButtons;
import com.galdavex.android.widget.AppComponents;
import com.galdavex.android.widget.IconButtonKt;
import com.galdavex.android.widget.grid.OsDeprecatedCard;

import e0.c2_2;
import e0.p1_2;
import e0.t1_2;
import e0.v_2;

import kotlin.Pair;

import mr.q_2;

import palette.ColorPalette;

import theme.AppDimens;
import theme.AppTypography;
import theme.ThemeLocals;

public final class OfferwallContent implements as.d_2 {
    /**
     * Selects the branch in invoke; 0 through 10 have their own cases, and any other value, such
     * as 11 or -1, falls to the view-all button.
     */
    public final int classId;
    /**
     * The one callback handed to whichever button, card slot or item the chosen branch draws;
     * nested instances get the same reference.
     */
    public final as.a_2 $onClick;

    // The first argument is ignored; classId selects the body.
    public OfferwallContent(int ignored, int classId, as.a_2 onClick) {
        this.classId = classId;
        this.$onClick = onClick;
    }

    /**
     * Gives the same result as the three-argument constructor.
     */
    public OfferwallContent(int classId, as.a_2 onClick) {
        this.classId = classId;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object $this$CenterAlignedTopAppBar, Object it) {
        q_2 unit = q_2.a;
        Composer composer = (Composer) $this$CenterAlignedTopAppBar;
        // Throws ClassCastException if the second argument is not an Integer; its low two bits
        // feed the check that guards most branches.
        int $dirty = (Integer) it;
        switch (this.classId) {
            case 0: {
                ComposerImpl $composer = (ComposerImpl) composer;
                // The second argument is false only when the low two bits equal 2: flags 6 give 6
                // & 3 = 2 and pass false, while flags 5 give 1 and pass true. When the call
                // returns false, the branch calls W instead of drawing.
                if ($composer.T($dirty & 1, ($dirty & 3) != 2)) {
                    IconButtonKt.IconButton(null, R.drawable.ic_close, 0.0f, 0L, 0.0f, 0L, false, this.$onClick, $composer, 0, 125);
                    break;
                } else {
                    $composer.W();
                    break;
                }
            }
            case 1: {
                ComposerImpl $composer = (ComposerImpl) composer;
                if ($composer.T($dirty & 1, ($dirty & 3) != 2)) {
                    // The card's inner slot is a new instance with classId 2, keyed 1368058273, so
                    // it draws the close icon with this same onClick.
                    AppComponents.PayoutOptionCard(null, 0L, false, u0.c_2.d(1368058273, new OfferwallContent(2, this.$onClick), $composer), null, null, $composer, 3072, 55);
                    break;
                } else {
                    $composer.W();
                    break;
                }
            }
            case 2: {
                ComposerImpl $composer = (ComposerImpl) composer;
                if ($composer.T($dirty & 1, ($dirty & 3) != 2)) {
                    IconButtonKt.IconButton(null, R.drawable.ic_close, 0.0f, 0L, 0.0f, 0L, false, this.$onClick, $composer, 0, 125);
                    break;
                } else {
                    $composer.W();
                    break;
                }
            }
            case 3: {
                ComposerImpl $composer = (ComposerImpl) composer;
                if ($composer.T($dirty & 1, ($dirty & 3) != 2)) {
                    IconButtonKt.IconButton(null, R.drawable.ic_close, 0.0f, 0L, 0.0f, 0L, false, this.$onClick, $composer, 0, 125);
                    break;
                } else {
                    $composer.W();
                    break;
                }
            }
            case 4:
                // Branches 4 and 9 skip the flag check and pass onClick and the composer straight
                // to the shared item, with a0_2.L(1) as the last argument.
                PreferencesScreenUi.languageItem(this.$onClick, composer, a0_2.L(1));
                break;
            case 5: {
                ComposerImpl $composer = (ComposerImpl) composer;
                if ($composer.T($dirty & 1, ($dirty & 3) != 2)) {
                    // Has the same shape as branch 1, but the nested instance uses classId 6, so
                    // the slot shows the chevron-left icon instead of close.
                    AppComponents.PayoutOptionCard(null, 0L, false, u0.c_2.d(1227469424, new OfferwallContent(6, this.$onClick), $composer), null, null, $composer, 3072, 55);
                    break;
                } else {
                    $composer.W();
                    break;
                }
            }
            case 6: {
                ComposerImpl $composer = (ComposerImpl) composer;
                if ($composer.T($dirty & 1, ($dirty & 3) != 2)) {
                    IconButtonKt.IconButton(null, R.drawable.ic_chevron_left, 0.0f, 0L, 0.0f, 0L, false, this.$onClick, $composer, 0, 125);
                    break;
                } else {
                    $composer.W();
                    break;
                }
            }
            case 7: {
                ComposerImpl $composer = (ComposerImpl) composer;
                if ($composer.T($dirty & 1, ($dirty & 3) != 2)) {
                    // Gathers the measure policy, key hash, local map and modifier that the a0_2
                    // calls below pass to the new node before the background and button children
                    // are emitted.
                    l0_2 measurePolicy = e0.q_2.d(androidx.compose.ui.d_2.h, false);
                    int compositeKeyHash$iv = Long.hashCode($composer.T);
                    n1 currentCompositeLocalMap$iv = $composer.m();
                    Modifier materializedModifier$iv = l.c($composer, o_2.b);
                    androidx.compose.ui.node.g_2.p1.getClass();
                    as.a_2 constructor$iv = androidx.compose.ui.node.f_2.b;
                    $composer.h0();
                    // When S is set the constructor is passed to l; otherwise r0 is called.
                    if ($composer.S) {
                        $composer.l(constructor$iv);
                    } else {
                        $composer.r0();
                    }
                    a0_2.I($composer, androidx.compose.ui.node.f_2.g, measurePolicy);
                    a0_2.I($composer, androidx.compose.ui.node.f_2.f, currentCompositeLocalMap$iv);
                    a0_2.v($composer, compositeKeyHash$iv, androidx.compose.ui.node.f_2.j);
                    a0_2.F($composer, androidx.compose.ui.node.f_2.k);
                    a0_2.I($composer, androidx.compose.ui.node.f_2.d, materializedModifier$iv);
                    Modifier modifier$iv$iv = v_2.a.b(c2_2.d(o_2.b, 1.0f));
                    // A full-width background made from two stops: at 0, the theme background
                    // passed through y_2.c with 0.0f; at 0.23, the plain background. The blend
                    // therefore ends within the first 23% of the span.
                    e0.q_2.a(androidx.compose.foundation.j_2.c(modifier$iv$iv, androidx.compose.ui.graphics.s_2.f(t_2.Companion, new Pair[]{new Pair<>(0.0f, new y_2(y_2.c(((AppColors) $composer.k(ThemeLocals.LocalColors)).scheme.background, 0.0f))), new Pair<>(0.23f, new y_2(((AppColors) $composer.k(ThemeLocals.LocalColors)).scheme.background))}), null, 6), $composer, 0);
                    Modifier buttonModifier = p1_2.o(o_2.b);
                    AppDimens appDimens = (AppDimens) $composer.k(ThemeLocals.LocalDimens);
                    appDimens.getClass();
                    float f = AppDimens.topSpacing;
                    AppDimens appDimens2 = (AppDimens) $composer.k(ThemeLocals.LocalDimens);
                    appDimens2.getClass();
                    // Padding uses AppDimens.topSpacing above and AppDimens.bottomSpacing below.
                    // The LocalDimens reads are only null-checked by getClass, because both
                    // spacings are static.
                    AppButtons.styledButtonRes(R.string.lucky_draw_button, this.$onClick, p1_2.v(buttonModifier, 0.0f, f, 0.0f, AppDimens.bottomSpacing, 5), false, null, false, 0L, false, 0L, null, null, null, $composer, 0, 0, 65528);
                    // Paired with the h0 call at the top of this branch; both run only when the
                    // flag check passes.
                    $composer.q(true);
                    break;
                } else {
                    $composer.W();
                    break;
                }
            }
            case 8: {
                ComposerImpl $composer = (ComposerImpl) composer;
                if ($composer.T($dirty & 1, ($dirty & 3) != 2)) {
                    IconButtonKt.IconButton(null, R.drawable.ic_chevron_left, 0.0f, 0L, 0.0f, 0L, false, this.$onClick, $composer, 0, 125);
                    break;
                } else {
                    $composer.W();
                    break;
                }
            }
            case 9:
                OsDeprecatedCard.OsDeprecatedContent(this.$onClick, composer, a0_2.L(1));
                break;
            case 10: {
                ComposerImpl $composer = (ComposerImpl) composer;
                if ($composer.T($dirty & 1, ($dirty & 3) != 2)) {
                    IconButtonKt.IconButton(null, R.drawable.ic_close, 0.0f, 0L, 0.0f, 0L, false, this.$onClick, $composer, 0, 125);
                    break;
                } else {
                    $composer.W();
                    break;
                }
            }
            default: {
                ComposerImpl $composer = (ComposerImpl) composer;
                if ($composer.T($dirty & 1, ($dirty & 3) != 2)) {
                    AppDimens appDimens3 = (AppDimens) $composer.k(ThemeLocals.LocalDimens);
                    appDimens3.getClass();
                    // Draws the common_view_all outlined button padded by
                    // AppDimens.contentPadding, tinted with the palette's accent color and set in
                    // the typography's buttonStyle, with four zero insets.
                    AppComponents.OutlinedButton(R.string.common_view_all, this.$onClick, e0.b_2.s(o_2.b, AppDimens.contentPadding, 0.0f, 2), false, false, false, null, ((ColorPalette) $composer.k(ThemeLocals.LocalColorPalette)).accent(), null, ((AppTypography) $composer.k(ThemeLocals.LocalTypography)).buttonStyle, new t1_2(0.0f, 0.0f, 0.0f, 0.0f), false, $composer, 0, 48, 5496);
                    break;
                } else {
                    $composer.W();
                    break;
                }
            }
        }
        // Every branch ends here, so the caller always gets q_2.a whatever the classId.
        return unit;
    }
}

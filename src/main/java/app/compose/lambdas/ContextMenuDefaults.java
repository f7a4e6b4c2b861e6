/*
 * Builds a context menu from Compose layout nodes. ContextMenuWithAction fills in a default
 * modifier and colors, wraps the action in a ScreenContentLambda through
 * ComposableLambdas.rememberLambda, and hands it to ContextMenuContent, which lays the content out
 * as a column inside a modifier chain carrying elevation, corner radius, background color and
 * vertical padding. MenuEntry draws one row: a click modifier backed by a remembered MenuAction,
 * an optional icon box and a single weighted text. Each method packs its arguments' change state
 * into bit groups and takes the body or the W branch by composerImpl.T. Afterwards it stores its
 * arguments in the scope from composerImpl.u(), if there is one.
 */
package app.compose.lambdas;

import quests.ui.ComposeLambda;

import androidx.compose.foundation.j_2;
import androidx.compose.foundation.text.o0_2;
import androidx.compose.material3.k3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.m;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.l;
import androidx.compose.ui.o_2;
import androidx.compose.ui.graphics.y_2;
import androidx.compose.ui.layout.l0_2;
import androidx.compose.ui.node.f_2;
import androidx.compose.ui.text.font.t_2;

import app.compose.Function0;
import app.compose.Function2;
import app.compose.Function3;

import checks.Preconditions;

import composables.ComposableLambdas;

import kotlin.jvm.functions.Function1;

import layout.Arrangement;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.ColumnScopeHolder;
import layout.HorizontalArrangement;
import layout.IntrinsicModifiers;
import layout.PaddingModifier;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.SizeModifier;
import layout.SpacedArrangement;
import layout.WeightElement;

import shapes.CornerShapes;

import text.TextStyle;

public abstract class ContextMenuDefaults {

    /**
     * Used when bit 2 of ContextMenuWithAction's defaults is set: background y_2.d, text and icon
     * y_2.b, and both disabled colors y_2.c of y_2.b with 0.38F, so disabled text and icon share
     * one value.
     */
    public static final ContextMenuColors defaultColors;

    static {
        e0_2 windowLocal = androidx.compose.ui.window.e_2.a;
        defaultColors = new ContextMenuColors(y_2.d, y_2.b, y_2.b, y_2.c(y_2.b, 0.38F), y_2.c(y_2.b, 0.38F));
    }

    /**
     * The int i holds three bit groups: colors in mask 6, modifier in 48 and content in 384. A
     * group the caller left at zero is filled here with its higher bit when composerImpl.g or i
     * reports a change, else with its lower bit.
     */
    public static final void ContextMenuContent(ContextMenuColors contextMenuColors, Modifier modifier, ComposableLambdaImpl content, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(-527864079);
        int dirty = i;
        if ((i & 6) == 0) {
            dirty = i | (composerImpl.g(contextMenuColors) ? 4 : 2);
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.i(content) ? 256 : 128;
        }
        // The second argument is false only when bit 0 is clear and each group holds just its
        // lower bit, 2, 16 and 128, which sum to 146 within mask 147; in that case the W branch
        // runs instead of the layout.
        if (composerImpl.T(dirty & 1, (dirty & 147) != 146)) {
            // The caller's modifier is wrapped innermost first: androidx.compose.ui.draw.a_2.c
            // with elevation and a rounded cornerRadius shape, then j_2.d with backgroundColor,
            // then IntrinsicModifiers.maxWidth, then verticalPadding, and last j_2.r with
            // j_2.q(composerImpl).
            Modifier menuModifier = j_2.r(PaddingModifier.padding(IntrinsicModifiers.maxWidth(j_2.d(androidx.compose.ui.draw.a_2.c(modifier, ContextMenuDimens.elevation, CornerShapes.rounded(ContextMenuDimens.cornerRadius), 0L, 0L, 28), contextMenuColors.backgroundColor, androidx.compose.ui.graphics.g0_2.b)), 0.0F, ContextMenuDimens.verticalPadding, 1), j_2.q(composerImpl), true, true);
            int shiftedFlags = dirty << 3 & 7168;
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangement.top, androidx.compose.ui.d_2.m, composerImpl, 0);
            // Node setup follows the same order used twice in MenuEntry: key hash, local map,
            // materialized modifier, h0, l or r0 chosen by composerImpl.S, then the f_2 setters
            // for measure policy, local map, key hash, f_2.k and modifier; q(true) follows the
            // children.
            int keyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.m();
            Modifier materialized = l.c(composerImpl, menuModifier);
            androidx.compose.ui.node.g_2.p1.getClass();
            Function0 constructor = f_2.b;
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.r0();
            }
            a0_2.I(composerImpl, f_2.g, measurePolicy);
            a0_2.I(composerImpl, f_2.f, localMap);
            a0_2.v(composerImpl, keyHash, f_2.j);
            a0_2.F(composerImpl, f_2.k);
            a0_2.I(composerImpl, f_2.d, materialized);
            // The content group moves from bits 7 to 9 down to bits 4 to 6, and 6 fills the
            // ColumnScopeHolder receiver's group; changed content gives 256, then 2048, then 32,
            // so content gets 38.
            Integer contentFlags = shiftedFlags >> 6 & 112 | 6;
            content.invoke(ColumnScopeHolder.INSTANCE, composerImpl, contentFlags);
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        // This runs after either branch; the stored ComposeLambda gets the original i, not dirty,
        // together with all three arguments and selector 8.
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new ComposeLambda(i, 8, contextMenuColors, modifier, content);
        }
    }

    /**
     * Bit 1 of defaults swaps in o_2.b for the modifier and bit 2 swaps in defaultColors. A
     * defaulted group is marked 6 or 48 without calling g, and the substitution itself happens
     * only inside the T branch.
     */
    public static final void ContextMenuWithAction(Modifier modifier, ContextMenuColors colors, Function1 onAction, Composer composer, int changed, int defaults) {
        Modifier currentModifier = modifier;
        ContextMenuColors contextMenuColors = colors;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(-625529233);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed | (composerImpl.g(currentModifier) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else {
            dirty |= composerImpl.g(contextMenuColors) ? 32 : 16;
        }
        // The onAction group is always computed here; no bits of changed are checked for it first.
        dirty |= composerImpl.i(onAction) ? 256 : 128;
        if (composerImpl.T(dirty & 1, (dirty & 147) != 146)) {
            if ((defaults & 1) != 0) {
                currentModifier = o_2.b;
            }
            if ((defaults & 2) != 0) {
                contextMenuColors = defaultColors;
            }
            // The flags are regrouped for ContextMenuContent: modifier bits 1 to 3 shift up to 4
            // to 6, colors bits 4 to 6 shift down to 1 to 3, and 384 marks the lambda. A changed
            // modifier (4) and unchanged colors (16) give 32 | 2 | 384 = 418.
            ContextMenuContent(contextMenuColors, currentModifier, ComposableLambdas.rememberLambda(-250345048, new ScreenContentLambda(0, onAction, contextMenuColors), composerImpl), composerImpl, (dirty << 3 & 112) | ((dirty >> 3 & 14) | 384));
        } else {
            composerImpl.W();
        }
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            // The stored modifier and colors are the values after any default substitution;
            // changed and defaults are passed through as received.
            scope.d = new ComposeLambda(currentModifier, contextMenuColors, onAction, changed, defaults, 7);
        }
    }

    /**
     * Groups: text 6, enabled 48, colors 384, modifier 3072, composeBase 24576, compose 196608;
     * the all-unchanged value 74898 within mask 74899 selects the W branch at the T call.
     */
    public static final void MenuEntry(String text, boolean enabled, ContextMenuColors contextMenuColors, Modifier modifier, Function3 composeBase, Function0 compose, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(-2001167027);
        int dirty;
        if ((i & 6) == 0) {
            dirty = i | (composerImpl.g(text) ? 4 : 2);
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.h(enabled) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.g(contextMenuColors) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composerImpl.g(modifier) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composerImpl.i(composeBase) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            dirty |= composerImpl.i(compose) ? 131072 : 65536;
        }
        if (composerImpl.T(dirty & 1, (dirty & 74899) != 74898)) {
            androidx.compose.ui.h_2 verticalAlignment = ContextMenuDimens.centerAlignment;
            HorizontalArrangement startArrangement = Arrangement.start;
            float horizontalPadding = ContextMenuDimens.horizontalPadding;
            SpacedArrangement arrangement = Arrangement.spacedBy(horizontalPadding);
            // The click handler is remembered and recreated when "enabled" or the action changes.
            int invalid = ((dirty & 112) == 32 ? 1 : 0) | ((458752 & dirty) == 131072 ? 1 : 0);
            // A new MenuAction is built and stored through o0 when invalid is set or Q() returns
            // m.a; otherwise the stored instance is reused.
            Object clickAction = composerImpl.Q();
            if (invalid != 0 || clickAction == m.a) {
                clickAction = new MenuAction(enabled, compose);
                composerImpl.o0(clickAction);
            }
            Modifier clickableModifier = SizeModifier.fillMaxWidth(j_2.j(modifier, enabled, text, (Function0) clickAction), 1.0F);
            float minWidth = ContextMenuDimens.minWidth;
            float maxWidth = ContextMenuDimens.maxWidth;
            float itemHeight = ContextMenuDimens.itemHeight;
            // itemHeight is both the minimum and the maximum height, which fixes each row at 48,
            // while width may range from 112 to 280; horizontalPadding of 12 is applied after
            // that.
            Modifier rowModifier = PaddingModifier.padding(SizeModifier.sizeIn(clickableModifier, minWidth, itemHeight, maxWidth, itemHeight), horizontalPadding, 0.0F, 2);
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(arrangement, verticalAlignment, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.m();
            Modifier materialized = l.c(composerImpl, rowModifier);
            androidx.compose.ui.node.g_2.p1.getClass();
            Function0 constructor = f_2.b;
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.r0();
            }
            Function2 setMeasurePolicy = f_2.g;
            a0_2.I(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = f_2.f;
            a0_2.I(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = f_2.j;
            a0_2.v(composerImpl, keyHashValue, setKeyHash);
            Function1 applyPending = f_2.k;
            a0_2.F(composerImpl, applyPending);
            Function2 setModifier = f_2.d;
            a0_2.I(composerImpl, setModifier, materialized);
            // Each branch opens its own d0 key and ends with q(false); the composeBase branch
            // first closes its iconSize-square box with q(true).
            if (composeBase == null) {
                composerImpl.d0(-1597947094);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1597947093);
                float iconSize = ContextMenuDimens.iconSize;
                Modifier iconModifier = SizeModifier.sizeInWithDefaults(o_2.b, iconSize, 0.0F, iconSize, iconSize, 2);
                l0_2 boxPolicy = BoxLayout.measurePolicy(androidx.compose.ui.d_2.a, false);
                int iconKeyHash = Long.hashCode(composerImpl.T);
                CompositionLocalMap iconLocalMap = composerImpl.m();
                Modifier iconMaterialized = l.c(composerImpl, iconModifier);
                composerImpl.h0();
                if (composerImpl.S) {
                    composerImpl.l(constructor);
                } else {
                    composerImpl.r0();
                }
                a0_2.I(composerImpl, setMeasurePolicy, boxPolicy);
                a0_2.I(composerImpl, setLocalMap, iconLocalMap);
                androidx.datastore.preferences.protobuf.e_2.w(iconKeyHash, composerImpl, setKeyHash, composerImpl, applyPending);
                a0_2.I(composerImpl, setModifier, iconMaterialized);
                // Icon and text colors both follow enabled: iconColor and textColor when true,
                // otherwise disabledIconColor and disabledTextColor.
                long iconColor = enabled ? contextMenuColors.iconColor : contextMenuColors.disabledIconColor;
                composeBase.invoke(new y_2(iconColor), composerImpl, 0);
                composerImpl.q(true);
                composerImpl.q(false);
            }
            long textColor = enabled ? contextMenuColors.textColor : contextMenuColors.disabledTextColor;
            int textAlign = ContextMenuDimens.textAlign;
            long fontSize = ContextMenuDimens.fontSize;
            t_2 fontWeight = ContextMenuDimens.fontWeight;
            long lineHeight = ContextMenuDimens.lineHeight;
            long letterSpacing = ContextMenuDimens.letterSpacing;
            TextStyle textStyle = new TextStyle(textColor, fontSize, fontWeight, null, letterSpacing, textAlign, lineHeight, 16613240);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            WeightElement weight = new WeightElement(1.0f, true);
            // Only the text group, dirty & 14, is forwarded, and text is the first argument here
            // as well.
            o0_2.b(text, weight, textStyle, null, 0, false, 1, 0, null, composerImpl, (dirty & 14) | 1572864, 952);
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            // k3_2 receives all six arguments and the original i.
            scope.d = new k3_2(text, enabled, contextMenuColors, modifier, composeBase, compose, i);
        }
    }
}

/*
 * Builds a PawnsButton from a title, subtitle, image, colours, an expanded flag and an optional
 * action, and emits it through material3 w3_2.a with a PawnsDialogContentLambda as content.
 * Composer checks on each argument are combined into a bit mask. Colours and expanded fall back to
 * defaults when their bits in the default mask are set, with colours read from jm.e_2.a. When
 * enabled is false and the action has a non-null k, a throttled click modifier is added. At the
 * end a PawnsButtonUpdater with the resolved values is attached to the returned scope so that the
 * call can be repeated.
 */
package com.galdavex.android.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import com.galdavex.android.dto.PawnsButtonSource;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.extensions.Extensions;

public abstract class PawnsButtonComposables {
    public static final void PawnsButton(Modifier modifier, String title, String subtitle, long backgroundColor, long textColor, PawnsImageSource image, boolean expanded, boolean enabled, PawnsButtonSource.Primary action, Composer $composer, int $changed, int $default) {
        ComposerImpl $composer2;
        Modifier resolvedModifier;
        $composer2 = (ComposerImpl) $composer;
        $composer2.f0(-536492752);
        // The default mask marks the modifier as defaulted with bit 1. Bits 8, 16 and 64 do the
        // same for background colour, text colour and expanded.
        int modifierDefault = $default & 1;
        // Each argument owns a slot in the mask: title adds 32 or 16 depending on the composer
        // check, and a defaulted modifier adds 6.
        int $dirty = $changed | (modifierDefault != 0 ? 6 : ($composer2.g(modifier) ? 4 : 2)) | (!$composer2.g(title) ? 16 : 32) | (!$composer2.g(subtitle) ? 128 : 256) | ((($default & 8) == 0 && $composer2.f(backgroundColor)) ? 2048 : 1024) | ((($default & 16) == 0 && $composer2.f(textColor)) ? 16384 : 8192) | (!$composer2.g(image) ? 65536 : 131072);
        int expandedDefault = $default & 64;
        if (expandedDefault != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= $composer2.h(expanded) ? 1048576 : 524288;
        }
        // 805306368 is always ORed in, and action adds 67108864 or 33554432 depending on the
        // composer check.
        int dirtyFlags = (!$composer2.i(action) ? 33554432 : 67108864) | $dirty | 805306368;
        if ($composer2.T(dirtyFlags & 1, (dirtyFlags & 306783379) != 306783378)) {
            $composer2.Y();
            androidx.compose.ui.o_2 baseModifier = androidx.compose.ui.o_2.b;
            // Defaults are filled when the lowest bit of the incoming mask is clear or the
            // composer's C call returns true; otherwise the supplied values are kept.
            if (($changed & 1) == 0 || $composer2.C()) {
                if (modifierDefault != 0) {
                    resolvedModifier = baseModifier;
                } else {
                    resolvedModifier = modifier;
                }
                if (($default & 8) != 0) {
                    // -7169 is the complement of 7168 (1024|2048|4096), so this clears the
                    // background-colour slot once a default value replaces it. -57345 below does
                    // the same for the text-colour slot, 57344.
                    dirtyFlags &= -7169;
                    // The default background and text colours come from the object read for
                    // jm.e_2.a, through its e() and J() accessors.
                    backgroundColor = ((lm.a_2) $composer2.k(jm.e_2.a)).e();
                }
                if (($default & 16) != 0) {
                    dirtyFlags &= -57345;
                    textColor = ((lm.a_2) $composer2.k(jm.e_2.a)).J();
                }
                if (expandedDefault != 0) {
                    expanded = false;
                }
            } else {
                $composer2.W();
                if (($default & 8) != 0) {
                    dirtyFlags &= -7169;
                }
                if (($default & 16) != 0) {
                    dirtyFlags &= -57345;
                }
                resolvedModifier = modifier;
            }
            $composer2.r();
            $composer2.d0(-173440693);
            Modifier insetModifier = Extensions.applyLocalInsets($composer2, resolvedModifier);
            h0.e_2 large = jm.b_2.c;
            Modifier styledModifier = androidx.compose.ui.draw.h_2.b(insetModifier, large);
            // A click is attached only when enabled is false and the action has a non-null k; with
            // enabled true, no click is added here.
            if (!enabled && action != null && action.k != null) {
                boolean actionChanged = $composer2.i(action);
                Object rememberedClick = $composer2.Q();
                // The click lambda is rebuilt only when action changed or nothing is stored yet,
                // and the new lambda is stored for later passes.
                if (actionChanged || rememberedClick == androidx.compose.runtime.m.a) {
                    rememberedClick = new PrimaryButtonClickAction(action, 0);
                    $composer2.o0(rememberedClick);
                }

                // The result is combined after the styled modifier, so the click applies on top of
                // the insets and the h_2.b styling.
                Modifier modifierClick = Extensions.clickableThrottled(baseModifier, false, null, null, (as.a_2) rememberedClick, $composer2, 31);
                styledModifier = styledModifier.k(modifierClick);
            }
            $composer2.q(false);

            PawnsDialogContentLambda content = new PawnsDialogContentLambda(
                    expanded,
                    image,
                    title,
                    textColor,
                    subtitle,
                    action,
                    enabled
            );

            // Shifting right by 3 and masking with 896 moves the background-colour slot: 7168 >> 3
            // is 896. This is then combined with the constant 12582960.
            androidx.compose.material3.w3_2.a(styledModifier, large, backgroundColor, 0L, 0.0f, 0.0f, null, u0.c_2.d(-1296176309, content, $composer2), $composer2, (dirtyFlags >> 3 & 896) | 12582960, 120);

        } else {
            $composer2.W();
            resolvedModifier = modifier;
        }

        // When the composer returns a scope, its d field gets a PawnsButtonUpdater carrying the
        // resolved modifier and the final colours and expanded value.
        androidx.compose.runtime.t1_2 scope = $composer2.u();
        if (scope != null) {
            scope.d = new PawnsButtonUpdater(resolvedModifier, title, subtitle, backgroundColor, textColor, image, expanded, enabled, action, $changed, $default);
        }
    }
}

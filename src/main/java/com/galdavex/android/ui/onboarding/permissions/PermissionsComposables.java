/*
 * Composables for the onboarding permissions step. LocationPermissionContent and
 * NotificationPermissionContent share one layout: an illustration, a title padded by spacingLarge
 * and a message padded by spacingMedium. They differ only in drawable, string resources, group key
 * and the kind they pass to PermissionContentSwitch. PermissionsScreen builds a six-input change
 * mask and hands PawnsScreen a PermissionsContent, obtained through ComposeLambdas.rememberLambda,
 * that holds the state and every callback.
 */
package com.galdavex.android.ui.onboarding.permissions;

import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.o_2;
import androidx.compose.ui.r_2;

import app.compose.Action2;
import app.compose.Action3;

import ch.StringResources;

import com.galdavex.android.R;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.ui.main.balance.payoutMethods.PayoutComposableDelegate;
import com.galdavex.android.widget.PawnsComponents;
import com.galdavex.android.widget.PawnsScreenKt;
import com.galdavex.android.widget.PawnsImageKt2;

import e0.Paddings;

import jm.AppDimens;
import jm.AppTypography;
import jm.ThemeLocals;

import kotlin.jvm.functions.Function1;

import u0.ComposeLambdas;

/**
 * Composable functions for the onboarding permissions screen.
 */
public abstract class PermissionsComposables {
    public static final void LocationPermissionContent(int $changed, n_2 $composer) {
        s_2 $composer2 = (s_2) $composer;
        $composer2.f0(-1875978245);
        // There are no parameters to compare, so only bit 0 of $changed drives T: $changed 0 gives
        // T(0, false), and 1 gives T(1, true).
        int $dirty = $changed & 1;
        if ($composer2.T($dirty, $dirty != 0)) {
            // The illustration comes first, followed by the title and message.
            PawnsImageKt2.PawnsImage(null, new PawnsImageSource.Drawable(R.drawable.il_permission_location), null, false, null, false, null, null, null, $composer2, 0, 509);
            z2_2 dimensLocal = ThemeLocals.LocalDimens;
            ((AppDimens) $composer2.k(dimensLocal)).getClass();
            float spacingLarge = AppDimens.spacingLarge;
            o_2 modifier = o_2.b;
            r_2 modifierV = Paddings.paddingWithDefaults(modifier, 0.0f, spacingLarge, 0.0f, 0.0f, 13);
            String string = StringResources.getString(R.string.title_permissions_location, $composer2);
            z2_2 typographyLocal = ThemeLocals.LocalTypography;
            PawnsComponents.StyledText(string, modifierV, 0L, 0L, 0L, 0L, 3, 0L, 0, false, 0, ((AppTypography) $composer2.k(typographyLocal)).title, null, null, false, false, $composer2, 0, 0, 2063356);
            ((AppDimens) $composer2.k(dimensLocal)).getClass();
            // The message padding starts from a fresh o_2.b rather than extending modifierV, so it
            // carries only spacingMedium.
            r_2 modifierMessage = Paddings.paddingWithDefaults(modifier, 0.0f, AppDimens.spacingMedium, 0.0f, 0.0f, 13);
            // Same call shape as the title, but with the body style instead of title.
            PawnsComponents.StyledText(StringResources.getString(R.string.permissions_location_message, $composer2), modifierMessage, 0L, 0L, 0L, 0L, 3, 0L, 0, false, 0, ((AppTypography) $composer2.k(typographyLocal)).body, null, null, false, false, $composer2, 0, 0, 2063356);
        } else {
            $composer2.W();
        }
        t1_2 scope = $composer2.u();
        if (scope != null) {
            // Kind 0 must stay paired with this function, because PermissionContentSwitch maps 0
            // to LocationPermissionContent; another value would re-run the notification content
            // instead.
            scope.d = new PermissionContentSwitch($changed, 0);
        }
    }

    public static final void NotificationPermissionContent(int $changed, n_2 $composer) {
        s_2 $composer2 = (s_2) $composer;
        $composer2.f0(145436337);
        // Same bit-0-only gating as the location variant.
        int $dirty = $changed & 1;
        if ($composer2.T($dirty, $dirty != 0)) {
            PawnsImageKt2.PawnsImage(null, new PawnsImageSource.Drawable(R.drawable.il_permission_notification), null, false, null, false, null, null, null, $composer2, 0, 509);
            z2_2 dimensLocal = ThemeLocals.LocalDimens;
            ((AppDimens) $composer2.k(dimensLocal)).getClass();
            float spacingLarge = AppDimens.spacingLarge;
            o_2 modifier = o_2.b;
            r_2 modifierV = Paddings.paddingWithDefaults(modifier, 0.0f, spacingLarge, 0.0f, 0.0f, 13);
            String string = StringResources.getString(R.string.title_permissions_notification, $composer2);
            z2_2 typographyLocal = ThemeLocals.LocalTypography;
            PawnsComponents.StyledText(string, modifierV, 0L, 0L, 0L, 0L, 3, 0L, 0, false, 0, ((AppTypography) $composer2.k(typographyLocal)).title, null, null, false, false, $composer2, 0, 0, 2063356);
            ((AppDimens) $composer2.k(dimensLocal)).getClass();
            r_2 modifierMessage = Paddings.paddingWithDefaults(modifier, 0.0f, AppDimens.spacingMedium, 0.0f, 0.0f, 13);
            PawnsComponents.StyledText(StringResources.getString(R.string.permissions_notification_message, $composer2), modifierMessage, 0L, 0L, 0L, 0L, 3, 0L, 0, false, 0, ((AppTypography) $composer2.k(typographyLocal)).body, null, null, false, false, $composer2, 0, 0, 2063356);
        } else {
            $composer2.W();
        }
        t1_2 scope = $composer2.u();
        if (scope != null) {
            // Kind 1 reaches the default branch of PermissionContentSwitch, which calls this
            // function again.
            scope.d = new PermissionContentSwitch($changed, 1);
        }
    }

    /**
     * Main screen composable for onboarding permissions.
     */
    public static final void PermissionsScreen(OnboardingPermissionsState state, Action2 logPermissionEvent, Function1 onNotificationSettingChanged, Action3 onResume, Action3 onBackClick, Function1 onNextPageTrigger, n_2 $composer, int $changed) {
        s_2 $composer2 = (s_2) $composer;
        $composer2.f0(-640006500);
        // Six bit pairs, from 2/4 for state up to 65536/131072 for onNextPageTrigger. A callback
        // is checked with i only when the caller left its pair at 0 in $changed.
        int $dirty = ($composer2.g(state) ? 4 : 2) | $changed;
        if (($changed & 48) == 0) {
            $dirty |= $composer2.i(logPermissionEvent) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.i(onNotificationSettingChanged) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.i(onResume) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.i(onBackClick) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer2.i(onNextPageTrigger) ? 131072 : 65536;
        }
        // 74899 is bit 0 plus the lower bit of each pair. With all six inputs unchanged, $dirty &
        // 74899 is 74898 and the test is false.
        if ($composer2.T(($dirty & 1), ($dirty & 74899) != 74898)) {
            // PermissionsContent takes the inputs in a different order from this function's
            // parameters: onBackClick, onResume, onNextPageTrigger, onNotificationSettingChanged,
            // logPermissionEvent, then state.
            PawnsScreenKt.PawnsScreen(null, null, null, false, 0.0f, false, false, false, false, null, 0L, null, null, null, false, null, null, null, null, null, null, ComposeLambdas.rememberLambda(113957368, new PermissionsContent(onBackClick, onResume, onNextPageTrigger, onNotificationSettingChanged, logPermissionEvent, state), $composer2), $composer2, 0, 0, 384, 4194303);
        } else {
            $composer2.W();
        }
        t1_2 scope = $composer2.u();
        if (scope != null) {
            // The stored object captures all six inputs and the original $changed, not $dirty.
            scope.d = new PayoutComposableDelegate(state, logPermissionEvent, onNotificationSettingChanged, onResume, onBackClick, onNextPageTrigger, $changed);
        }
    }
}

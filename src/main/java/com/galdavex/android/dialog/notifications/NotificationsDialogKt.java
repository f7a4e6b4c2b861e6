/*
 * Composable that renders the enable-notifications prompt through PawnsWidgets.PawnsDialog and
 * picks the primary button label from the state and the permission result. It records which
 * arguments changed, skips the body when none did, and registers itself to re-run with the same
 * arguments.
 */
package com.galdavex.android.dialog.notifications;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.galdavex.android.R;
import com.galdavex.android.dto.DialogText;
import com.galdavex.android.dto.PawnsButtonSource;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.widget.PawnsWidgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class NotificationsDialogKt {

    public static final void EnableNotificationsDialog(
        final EnableNotificationsState state,
        final boolean isPermissionGranted,
        final Function0 onEnableClick,
        final Function0 onSkip,
        Composer composer,
        final int i
    ) {
        ComposerImpl t0 = (ComposerImpl) composer;
        t0.startRestartGroup(694446017);
        // Each argument gets two bits: the higher value (4, 32, 256, 2048) marks a change and the
        // lower one (2, 16, 128, 1024) marks none.
        int i2 = i | (t0.changed(state) ? 4 : 2) | (t0.changed(isPermissionGranted) ? 32 : 16)
                | (t0.changedInstance(onEnableClick) ? 256 : 128) | (t0.changedInstance(onSkip) ? 2048 : 1024);
        // 1171 covers the four unchanged bits (sum 1170) plus bit 0, so the body is skipped only
        // when all four read unchanged and bit 0 is clear.
        if (t0.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            PawnsImageSource.Drawable image = new PawnsImageSource.Drawable(R.drawable.il_enable_notifications_from_survey);
            String title = StringResources_androidKt.stringResource(R.string.notifications_dont_miss_out, t0, 0);
            String description = StringResources_androidKt.stringResource(R.string.notifications_enable_and_never_miss_opportunity, t0, 0);
            // The label is go-to-settings only when notifications are off in the system and the
            // permission is either not required or not granted. Example: off, required and granted
            // gives continue; off and not required gives go-to-settings.
            PawnsButtonSource.Primary primaryButton = new PawnsButtonSource.Primary(new DialogText.Resource((!state.isEnabledInSystem && (!state.isPermissionRequired || !isPermissionGranted)) ? R.string.common_go_to_settings : R.string.common_continue, null), null, true, state.isLoading, null, null, false, null, null, onEnableClick);
            PawnsButtonSource.Text secondaryButton = EnableNotificationsBottomSheetKt.textButton(new DialogText.Resource(R.string.common_maybe_later, null), onSkip);
            // i2 >> 6 moves onSkip's bits (1024/2048) to 16/32, and 112 keeps only that slot,
            // which matches onSkip as the dialog's second argument, so dismissing acts like
            // skipping.
            PawnsWidgets.PawnsDialog(
                Modifier.Companion,
                onSkip,
                false,
                null,
                null,
                image,
                null,
                title,
                description,
                primaryButton,
                null,
                secondaryButton,
                null,
                t0,
                i2 >> 6 & 112 | 6,
                0,
                5212
            );
        } else {
            t0.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = t0.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((composer2, changed) -> {
                // i | 1 sets bit 0, so the masked value cannot equal 1170 and the re-run executes
                // the body.
                EnableNotificationsDialog(state, isPermissionGranted, onEnableClick, onSkip, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }
}

package com.galdavex.android.dialog.notifications;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.t1_2;

import com.galdavex.android.R;
import com.galdavex.android.dto.DialogText;
import com.galdavex.android.dto.PawnsButtonSource;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.widget.PawnsWidgets;

import functions.Function0;

import utils.StringResources;

public abstract class NotificationsDialogKt {

    /**
     * Dialog asking to enable notifications. onSkip is passed both to the dialog itself and to the
     * Maybe later button.
     */
    public static final void EnableNotificationsDialog(
        final EnableNotificationsState state,
        final boolean isPermissionGranted,
        final Function0 onEnableClick,
        final Function0 onSkip,
        Composer composer,
        final int i
    ) {
        ComposerImpl t0 = (ComposerImpl) composer;
        t0.f0(694446017);
        int i2 = i | (t0.g(state) ? 4 : 2) | (t0.h(isPermissionGranted) ? 32 : 16)
                | (t0.i(onEnableClick) ? 256 : 128) | (t0.i(onSkip) ? 2048 : 1024);
        // Each check sets one of two flags per argument: 4/2, 32/16, 256/128 or 2048/1024. 1170 =
        // 2+16+128+1024, so this test is false only when bit 1 is clear and every check returned
        // false.
        if (t0.T(i2 & 1, (i2 & 1171) != 1170)) {
            PawnsImageSource.Drawable image = new PawnsImageSource.Drawable(R.drawable.il_enable_notifications_from_survey);
            String title = StringResources.stringResource(R.string.notifications_dont_miss_out, t0);
            String description = StringResources.stringResource(R.string.notifications_enable_and_never_miss_opportunity, t0);
            // Go to settings shows only when notifications are off in the system and either no
            // permission is required or it is not granted; otherwise Continue.
            PawnsButtonSource.Primary primaryButton = new PawnsButtonSource.Primary(new DialogText.Resource((!state.isEnabledInSystem && (!state.isPermissionRequired || !isPermissionGranted)) ? R.string.common_go_to_settings : R.string.common_continue), false, state.isLoading, null, null, onEnableClick, null, 3062);
            PawnsButtonSource.Text secondaryButton = new PawnsButtonSource.Text(new DialogText.Resource(R.string.common_maybe_later), false, onSkip, null, 94);
            // i2 >> 6 & 112 moves onSkip's flags from 1024/2048 to 16/32, the slot of the dialog's
            // second argument.
            PawnsWidgets.PawnsDialog(
                null,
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
            t0.W();
        }
        t1_2 scopeUpdateScope = t0.u();
        if (scopeUpdateScope != null) {
            // Stores the original i, not i2.
            scopeUpdateScope.d = new NotificationsComposable(state, isPermissionGranted, onEnableClick, onSkip, i);
        }
    }
}

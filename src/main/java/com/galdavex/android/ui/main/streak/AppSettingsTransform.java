/*
 * Acts as a one-argument function that maps an AppSettings to a copy with a single setting
 * replaced. classId chooses which setting changes, and receiver supplies the source of the new
 * value.
 */
package com.galdavex.android.ui.main.streak;

import com.galdavex.android.dto.AppSettings;

import kotlin.collections.e0_2;
import kotlin.jvm.functions.Function1;

import app.ui.dialog.BaseViewModel;

public final class AppSettingsTransform implements Function1 {
    public final int classId;
    public final Object receiver;

    public AppSettingsTransform(Object obj, int classId) {
        this.classId = classId;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                Integer num = (Integer) this.receiver;
                AppSettings appSettings = (AppSettings) obj;
                // classId 0 expects an Integer receiver and replaces seenStreakIntroduction with
                // e0_2.X of the old value and that Integer; the mask passed last tells
                // copy$default which of the placeholder arguments to take.
                return AppSettings.copy$default(appSettings, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, e0_2.X(appSettings.seenStreakIntroduction, num), 0.0d, false, null, null, null, 1065353215);
            default:
                // Any other classId expects a StreakViewModel receiver and copies in the
                // rewardAmount of its state as read at call time, not at construction.
                BaseViewModel streakViewModel = (StreakViewModel) this.receiver;
                return AppSettings.copy$default((AppSettings) obj, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, null, ((StreakState) streakViewModel.publicState.getValue()).rewardAmount, false, null, null, null, 1056964607);
        }
    }
}

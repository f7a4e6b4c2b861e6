/*
 * Serves as a restart block for two composables. Kind 0 calls AvatarScreens.AvatarGrid again, and
 * any other kind calls QuestGemsBadge.gemsReward, each with the stored $columns and a forced flag
 * from updateChangedFlags(1).
 */
package com.galdavex.android.ui.main.profile.avatar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import com.galdavex.android.widget.QuestGemsBadge;

import app.compose.Function2;

import lang.Unit;

public final class AvatarGridLambda implements Function2 {
    public final int kind;
    public final int $columns;

    /**
     * changed is accepted but not stored, because each restart computes its own flags.
     */
    public AvatarGridLambda(int $columns, int changed, int kind) {
        this.kind = kind;
        this.$columns = $columns;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        // Only the first argument, the composer, is read; the second is ignored.
        Composer composer = (Composer) first;
        switch (kind) {
            case 0:
                {
                    int flags = SnapshotStateKt.updateChangedFlags(1);
                    AvatarScreens.AvatarGrid($columns, flags, composer);
                    break;
                }
            default:
                {
                    int flags = SnapshotStateKt.updateChangedFlags(1);
                    QuestGemsBadge.gemsReward($columns, flags, composer);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

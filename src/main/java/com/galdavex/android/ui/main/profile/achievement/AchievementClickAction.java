/*
 * One click callback serving two paths chosen by kind; target and argument change type with it.
 */
package com.galdavex.android.ui.main.profile.achievement;

import app.compose.Function0;

import com.galdavex.android.R;
import com.galdavex.android.dialog.sharekit.ShareKitDialog;
import com.galdavex.android.dialog.sharekit.ShareKitDialogFactory;
import com.galdavex.android.dto.ImageWrapper;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.dto.achievement.Achievement;
import com.galdavex.android.manager.DialogManager;

import kotlin.jvm.functions.Function1;

import lang.Unit;

public final class AchievementClickAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public AchievementClickAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // app.compose.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kind 0: target is an optional Function1 that receives the argument as an
                // Achievement, and a null target makes the click do nothing.
                if (((Function1) this.target) != null) {
                    ((Function1) this.target).invoke((Achievement) this.argument);
                }
                return unit;
            // Any other kind: target is an AchievementsViewModel and argument is the image URL
            // string. That URL is shown in a share dialog titled with the achievement share
            // string, through the view model's dialog manager.
            default:
                DialogManager.showDialog(((AchievementsViewModel) this.target).dialogManager, ShareKitDialogFactory.createDialog(ShareKitDialog.Companion, new ImageWrapper(new PawnsImageSource.Url(14, null, (String) this.argument)), R.string.share_kit_achievement_title), 6);
                return unit;
        }
    }
}

/*
 * Restart callback for two composables, chosen by the constructor that built it: kind 0 re-renders
 * one achievement item and kind 1 re-renders an achievement list. The shared fields hold different
 * types per kind, and invoke casts them back to match.
 */
package com.galdavex.android.ui.main.profile.achievement;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.r_2;

import app.compose.Function0;
import app.compose.Function2;

import com.galdavex.android.dto.achievement.Achievement;
import com.galdavex.android.widget.PawnsWidgets;

import java.util.List;

import kotlin.jvm.functions.Function1;

import lang.Function;
import lang.Unit;

public final class AchievementItemWrapper implements Function2 {
    public final Function callback;
    public final int changedBits;
    public final int defaultBits;
    public final boolean flag;
    public final int kind;
    public final Object target;
    public final Object value;

    /**
     * Kind 0: target is the modifier, value the achievement and callback its click handler.
     */
    public AchievementItemWrapper(r_2 target, Achievement value, Function1 callback, boolean flag, int changedBits, int defaultBits) {
        this.kind = 0;
        this.target = target;
        this.value = value;
        this.callback = callback;
        this.flag = flag;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // app.compose.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                // The second invoke argument is ignored; changedBits goes on with bit 0 set, while
                // defaultBits is passed as stored.
                AchievementItem.renderAchievement((r_2) this.target, (Achievement) this.value, (Function1) this.callback, this.flag, composer, androidx.compose.runtime.a0_2.L(this.changedBits | 1), this.defaultBits);
                break;
            default:
                PawnsWidgets.AchievementList((Function0) this.target, this.flag, (List) this.value, (androidx.compose.runtime.internal.a_2) this.callback, composer, androidx.compose.runtime.a0_2.L(this.changedBits | 1), this.defaultBits);
                break;
        }
        return unit;
    }

    /**
     * Kind 1: target is an action, value the list of achievements and callback the composable
     * lambda forwarded to the list.
     */
    public AchievementItemWrapper(Function0 function0, boolean z, List list, androidx.compose.runtime.internal.a_2 composableLambda, int i, int i2) {
        this.kind = 1;
        this.target = function0;
        this.flag = z;
        this.value = list;
        this.callback = composableLambda;
        this.changedBits = i;
        this.defaultBits = i2;
    }
}

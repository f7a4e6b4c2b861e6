/*
 * Item-content callback shared by two lazy layouts and chosen by the kind passed last to the
 * constructor: kind 0 draws achievements in a grid, and any other kind draws profiling answer
 * options in a list. In both branches the incoming index selects the element from items, and the
 * stored function renders it.
 */
package com.galdavex.android.ui.main.profile.achievement;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.compose.Function4;

import com.galdavex.android.dto.achievement.Achievement;
import com.galdavex.android.dto.profiling.ProfilingAnswerOption;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import lang.Function;
import lang.Unit;

public final class LazyItemContent implements Function4 {
    public final int kind;
    public final List items;
    public final Function itemContent;

    public LazyItemContent(List list, Function function, int i) {
        this.kind = i;
        this.items = list;
        this.itemContent = function;
    }

    @Override // app.compose.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.grid.m gridScope = (androidx.compose.foundation.lazy.grid.m) obj;
                int gridIndex = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int gridChanged = ((Number) obj4).intValue();
                // The grid scope lands in bits 1–3 and the index in bits 4–6, as 4 or 32 when
                // changed and 2 or 16 when unchanged; a group is probed only when the caller left
                // it empty.
                int i = (gridChanged & 6) == 0 ? gridChanged | (((ComposerImpl) composer).g(gridScope) ? 4 : 2) : gridChanged;
                if ((gridChanged & 48) == 0) {
                    i |= ((ComposerImpl) composer).e(gridIndex) ? 32 : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(i & 1, (i & 147) != 146)) {
                    // The index must lie within items; List.get throws IndexOutOfBoundsException
                    // otherwise.
                    Achievement achievement = (Achievement) this.items.get(gridIndex);
                    composerImpl.d0(-472415976);
                    // The default mask 9 sets bits 0 and 3, matching the null modifier and the
                    // false flag passed as the first and fourth parameters.
                    AchievementItem.renderAchievement(null, achievement, (Function1) this.itemContent, false, composerImpl, 0, 9);
                    composerImpl.q(false);
                } else {
                    composerImpl.W();
                }
                break;
            default:
                androidx.compose.foundation.lazy.e_2 itemScope = (androidx.compose.foundation.lazy.e_2) obj;
                int listIndex = ((Number) obj2).intValue();
                Composer listComposer = (Composer) obj3;
                int listChanged = ((Number) obj4).intValue();
                int i2 = (listChanged & 6) == 0 ? listChanged | (((ComposerImpl) listComposer).g(itemScope) ? 4 : 2) : listChanged;
                if ((listChanged & 48) == 0) {
                    i2 |= ((ComposerImpl) listComposer).e(listIndex) ? 32 : 16;
                }
                ComposerImpl listComposerImpl = (ComposerImpl) listComposer;
                if (listComposerImpl.T(i2 & 1, (i2 & 147) != 146)) {
                    // This branch requires items to be an ArrayList and itemContent to be the
                    // composable lambda type, which is given the option, the composer and 0.
                    ProfilingAnswerOption profilingAnswerOption = (ProfilingAnswerOption) ((ArrayList) this.items).get(listIndex);
                    listComposerImpl.d0(-974532079);
                    ((androidx.compose.runtime.internal.a_2) this.itemContent).g(profilingAnswerOption, listComposerImpl, 0);
                    listComposerImpl.q(false);
                } else {
                    listComposerImpl.W();
                }
                break;
        }
        return unit;
    }
}

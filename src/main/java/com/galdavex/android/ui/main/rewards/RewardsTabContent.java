/*
 * Draws one page of the rewards tabs: the page index picks an entry of RewardsTab.ENTRIES. Ordinal
 * 0 builds content from spinState, onSpin and onSpinResult shown on listState; ordinal 1 builds
 * content from the three quest callbacks shown on questsListState. Each branch is bracketed by d0,
 * with its own key, and q(false). Each reuses or rebuilds a RewardsLazyContent and passes it with
 * the shared contentPadding to r_2.a.
 */
package com.galdavex.android.ui.main.rewards;

import androidx.compose.foundation.lazy.b0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.x0_2;

import com.galdavex.android.dto.rewards.RewardsTab;
import com.galdavex.android.ui.main.rewards.spinthewheel.SpinTheWheelState;

import common.UnitValue;

import functions.Lambda0;
import functions.Lambda5;

import kotlin.jvm.functions.Function1;

import layout.ContentPadding;

public final class RewardsTabContent implements Lambda5 {
    public final b0_2 listState;
    public final ContentPadding contentPadding;
    public final RewardsState state;
    public final SpinTheWheelState spinState;
    public final Lambda0 onSpin;
    public final Function1 onSpinResult;
    public final b0_2 questsListState;
    public final Function1 onQuestClick;
    public final Function1 onQuestInfo;
    public final Function1 onQuestComplete;

    public RewardsTabContent(final b0_2 lazyListState, final ContentPadding padding, final RewardsState rewardsState, final SpinTheWheelState spinTheWheelState, final Lambda0 function0, final Function1 function1, final b0_2 lazyListState2, final Function1 function12, final Function1 function13, final Function1 function14) {
        this.listState = lazyListState;
        this.contentPadding = padding;
        this.state = rewardsState;
        this.spinState = spinTheWheelState;
        this.onSpin = function0;
        this.onSpinResult = function1;
        this.questsListState = lazyListState2;
        this.onQuestClick = function12;
        this.onQuestInfo = function13;
        this.onQuestComplete = function14;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3, final Object obj4, final Object obj5) {
        androidx.compose.animation.f_2 contentScope = (androidx.compose.animation.f_2) obj;
        int page = ((Integer) obj2).intValue();
        boolean isVisible = ((Boolean) obj3).booleanValue();
        Composer composer = (Composer) obj4;
        int intValue = ((Integer) obj5).intValue();
        // page goes through ENTRIES.get first, so an index outside its range throws there before
        // any branch; page 1 reads the second entry and branches on its ordinal.
        int tabIndex = ((RewardsTab) RewardsTab.ENTRIES.get(page)).ordinal();
        ContentPadding paddingValues = this.contentPadding;
        RewardsState rewardsState = this.state;
        x0_2 companion = androidx.compose.runtime.m.a;
        // Any ordinal other than 0 or 1 reaches the throw on the next line.
        if (tabIndex != 0) {
            if (tabIndex != 1) {
                throw com.google.android.gms.internal.mlkit_common.a_2.p((ComposerImpl) composer, -2024552214, false);
            }
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.d0(-2024534031);
            // For intValue & 896, the visibility term works like this: 256 makes it true without
            // calling h, 128 or 384 make it false, and 0 or 512 and up defer to h(isVisible). The
            // other terms join with |, not ||, so every g call runs.
            boolean zChanged = composerImpl.g(rewardsState) | (((intValue & 896) ^ 384) > 256 && composerImpl.h(isVisible) || (intValue & 384) == 256) | composerImpl.g(this.onQuestClick) | composerImpl.g(this.onQuestInfo) | composerImpl.g(this.onQuestComplete);
            Object objQ = composerImpl.Q();
            // A new RewardsLazyContent is built only when that combined result is true or Q
            // returns the m.a marker, and it is then handed to o0. Otherwise Q's object is used as
            // the Function1.
            if (zChanged || objQ == companion) {
                objQ = new RewardsLazyContent(rewardsState, isVisible, this.onQuestClick, this.onQuestInfo, this.onQuestComplete);
                composerImpl.o0(objQ);
            }
            // This branch passes questsListState and the other passes listState; both share
            // contentPadding and the fixed 0 and 505.
            androidx.compose.foundation.lazy.r_2.a(null, this.questsListState, paddingValues, null, null, null, false, null, (Function1) objQ, composerImpl, 0, 505);
            composerImpl.q(false);
        } else {
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            composerImpl2.d0(-2024550650);
            // Same rule as the quests branch, but spinState, onSpin and onSpinResult take the
            // place of the three quest callbacks in the check.
            boolean zChanged2 = composerImpl2.g(rewardsState) | composerImpl2.g(this.spinState) | (((intValue & 896) ^ 384) > 256 && composerImpl2.h(isVisible) || (intValue & 384) == 256) | composerImpl2.g(this.onSpin) | composerImpl2.g(this.onSpinResult);
            Object objQ2 = composerImpl2.Q();
            if (zChanged2 || objQ2 == companion) {
                objQ2 = new RewardsLazyContent(rewardsState, this.spinState, isVisible, this.onSpin, this.onSpinResult);
                composerImpl2.o0(objQ2);
            }
            androidx.compose.foundation.lazy.r_2.a(null, this.listState, paddingValues, null, null, null, false, null, (Function1) objQ2, composerImpl2, 0, 505);
            composerImpl2.q(false);
        }
        return UnitValue.INSTANCE;
    }
}

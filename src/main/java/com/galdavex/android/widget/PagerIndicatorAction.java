/*
 * A zero-argument action with two modes. Mode 0 launches
 * PawnsIndicatorsKt$PawnsIndicators$1$1$2$1$1 in the given coroutine scope, with the pager and the
 * page index. Mode 1 passes the page index to the selection state and then runs the tab item's
 * onClick.
 */
package com.galdavex.android.widget;

import kotlinx.coroutines.CoroutineScope;

public final class PagerIndicatorAction implements as.a_2 {
    public final int $r8$classId;
    public final int page;
    /**
     * pagerState and target hold different types in each mode: pager and scope in mode 0, state
     * holder and tab item in mode 1. invoke casts them by mode.
     */
    public final Object pagerState;
    public final Object target;

    public PagerIndicatorAction(CoroutineScope coroutineScope, androidx.compose.foundation.pager.c_2 pager, int i) {
        this.$r8$classId = 0;
        this.target = coroutineScope;
        this.pagerState = pager;
        this.page = i;
    }

    public PagerIndicatorAction(int i, PawnsTabItem pawnsTabItem, androidx.compose.runtime.c1_2 selectedState) {
        this.$r8$classId = 1;
        this.page = i;
        this.target = pawnsTabItem;
        this.pagerState = selectedState;
    }

    @Override
    public final Object invoke() {
        int i = this.$r8$classId;
        int pageIndex = this.page;
        switch (i) {
            case 0:
                // Only the coroutine is launched here. invoke returns at once, without waiting for
                // it to run.
                kotlinx.coroutines.d0_2.A((CoroutineScope) this.target, null, null,
                        new PawnsIndicatorsKt$PawnsIndicators$1$1$2$1$1((androidx.compose.foundation.pager.c_2) this.pagerState, pageIndex, null), 3);
                break;
            default:
                ((androidx.compose.runtime.o2_2) ((androidx.compose.runtime.c1_2) this.pagerState)).j(pageIndex);
                ((PawnsTabItem) this.target).onClick.invoke();
                break;
        }
        return mr.q_2.a;
    }
}

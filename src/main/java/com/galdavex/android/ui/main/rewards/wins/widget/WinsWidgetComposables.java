/*
 * Holds shared wrapper objects built once when the class loads, each pairing a fixed integer key
 * with a ContentLambda variant (17 to 21) and false. Fields and static blocks run in source order,
 * so the two unkept y_2 wrappers are built just before and just after winsDividerContent is
 * assigned. All fields are final, so nothing here changes after class initialisation.
 */
package com.galdavex.android.ui.main.rewards.wins.widget;

import androidx.compose.foundation.lazy.y_2;

import lambdas.ContentLambda;

public abstract class WinsWidgetComposables {
    public static final androidx.compose.runtime.internal.a_2 emptyWinsContent = new androidx.compose.runtime.internal.a_2(1978518658, new ContentLambda(17), false);
    public static final androidx.compose.runtime.internal.a_2 winsListHeader = new androidx.compose.runtime.internal.a_2(-283966752, new ContentLambda(18), false);
    public static final androidx.compose.runtime.internal.a_2 winsItemContent = new androidx.compose.runtime.internal.a_2(1379839625, new ContentLambda(19), false);
    public static final androidx.compose.runtime.internal.a_2 winsFooterContent = new androidx.compose.runtime.internal.a_2(2038222504, new ContentLambda(20), false);

    static {
        // Created without keeping the result.
        new androidx.compose.runtime.internal.a_2(-1168055275, new y_2(26), false);
    }

    public static final androidx.compose.runtime.internal.a_2 winsDividerContent = new androidx.compose.runtime.internal.a_2(-1362213563, new ContentLambda(21), false);

    static {
        // Created without keeping the result.
        new androidx.compose.runtime.internal.a_2(2048665210, new y_2(27), false);
    }
}

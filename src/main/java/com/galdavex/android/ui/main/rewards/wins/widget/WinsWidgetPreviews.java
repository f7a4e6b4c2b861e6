/*
 * Builds three wrapper objects when the class loads, each pairing a fixed integer key with a
 * lambda and false. Two are kept in public fields, one backed by a p_2 and one by ContentLambda
 * variant 22, and a third backed by a y_2 is built in the static block.
 */
package com.galdavex.android.ui.main.rewards.wins.widget;

import androidx.compose.foundation.lazy.y_2;
import androidx.compose.foundation.text.selection.p_2;

import lambdas.ContentLambda;

public abstract class WinsWidgetPreviews {
    public static final androidx.compose.runtime.internal.a_2 winsPlaceholderContent = new androidx.compose.runtime.internal.a_2(369076253, new p_2(3), false);
    public static final androidx.compose.runtime.internal.a_2 winsEmptyStateContent = new androidx.compose.runtime.internal.a_2(-270946911, new ContentLambda(22), false);

    static {
        // Created without keeping the result.
        new androidx.compose.runtime.internal.a_2(-1155035434, new y_2(28), false);
    }
}

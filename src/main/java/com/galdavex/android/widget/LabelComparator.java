/*
 * Orders two js.l values by passing the a field of each one's a() result to bg.b_2.r.
 */
package com.galdavex.android.widget;

import java.util.Comparator;

public final class LabelComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return bg.b_2.r(((js.l) first).a().a, ((js.l) second).a().a);
    }
}

/*
 * Returns the boxed Integer 3 on every call and holds no state.
 */
package com.galdavex.android.ui.main.profile.profiling;

import app.compose.Lambda0;

public final class ProfilingThreeProvider implements Lambda0 {
    @Override
    public final Object invoke() {
        return 3;
    }
}

/*
 * Base Glance widget whose Content renders the given composable inside p_2, following the Compose
 * runtime's group, skip and restart steps. Each instance also fixes a state definition, a v0_2
 * value and a lazily built value.
 */
package com.galdavex.android.appwidget;

import androidx.compose.runtime.internal.a_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.snapshots.m;
import androidx.compose.runtime.t1_2;
import androidx.glance.appwidget.v0_2;
import androidx.glance.appwidget.z_2;
import androidx.glance.p_2;

import compose.ComposeLambdas;
import app.json.JsonObjectNode;
import utils.FileUtils;
import app.widget3.WidgetStateDefinition;

public abstract class AppWidgetContent2 extends z_2 {
    public final WidgetStateDefinition colorProvider = WidgetStateDefinition.INSTANCE;
    public final v0_2 theme = v0_2.a;
    public final JsonObjectNode lazyContent = FileUtils.lazy(new m(13));

    public final void Content(a_2 content, n_2 composer, int idx) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.f0(1479013895);
        // Adds 32 when the composer reports this widget as changed and 16 otherwise, keeping the
        // caller's idx bits; for example, idx 0 with no change gives 16.
        int compositeKeyHashCode = (composerImpl.i(this) ? 32 : 16) | idx;
        // Renders the content only when the composition cannot be skipped
        if (composerImpl.T(compositeKeyHashCode & 1, (compositeKeyHashCode & 0x13) != 18)) {
            p_2.a(null, ComposeLambdas.composableLambda(-1359182864, new AppWidgetContent(content, this),
                    composerImpl), composerImpl, 48, 1);
        } else {
            composerImpl.W();
        }
        t1_2 updateScope = composerImpl.u();
        if (updateScope != null) {
            // The restart lambda lets the runtime recompose this call on its own with the same
            // content and idx.
            updateScope.d = new AppWidgetContent(this, content, idx);
        }
    }
}

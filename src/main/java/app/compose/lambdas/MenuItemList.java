/*
 * Keeps menu items as composable lambdas in a SnapshotStateList and composes them in insertion
 * order with one set of colors. addItem wraps each entry's callbacks, together with the owning
 * list, in a MenuItemLambda.
 */
package app.compose.lambdas;

import androidx.compose.foundation.gestures.x0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.t1_2;

import app.compose.Function0;
import app.compose.Function2;
import app.compose.Function3;

public final class MenuItemList {

    public final SnapshotStateList items = new SnapshotStateList();

    public static void addItem(MenuItemList menu, Function2 onClick, ComposableLambdaImpl onContextClick, Function0 onKeyClicked, int i) {
        // Bit 8 of i sets onContextClick to null, whatever was passed.
        if ((i & 8) != 0) {
            onContextClick = null;
        }
        menu.items.add(new ComposableLambdaImpl(-1789283891, new MenuItemLambda(onClick, menu, onContextClick, onKeyClicked), true));
    }

    public final void renderItems(ContextMenuColors colors, Composer composable, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composable;
        composerImpl.f0(-798501095);
        // Colors use 4 or 2 and the list itself 32 or 16; changed is ORed in without guarding
        // either group, and 18 within mask 19 means both unchanged.
        int dirty = (composerImpl.g(colors) ? 4 : 2) | changed | (composerImpl.g(this) ? 32 : 16);
        if (composerImpl.T(dirty & 1, (dirty & 19) != 18)) {
            SnapshotStateList items = this.items;
            // size is read once, so items added during this loop are not reached in this pass.
            int size = items.size();
            for (int index = 0; index < size; index++) {
                ((Function3) items.get(index)).invoke(colors, composerImpl, dirty & 14);
            }
        } else {
            composerImpl.W();
        }
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new x0_2(this, changed, 7, colors);
        }
    }
}

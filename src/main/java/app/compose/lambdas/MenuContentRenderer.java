/*
 * Adapts the seven-argument render call to MenuEntry. The five values are cast to label, enabled
 * flag, colors, composeBase and click action, and the modifier is fixed to o_2.b. The change bits
 * are then computed and passed on with the groups reordered.
 */
package app.compose.lambdas;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.o_2;

import app.compose.ComposableFunction7;
import app.compose.Function0;
import app.compose.Function3;

import core.Unit;

public final class MenuContentRenderer implements ComposableFunction7 {
    @Override
    public final Object render(Object label, Boolean enabled, Object colors, Object icon, Object onClick, ComposerImpl composer, Integer changed) {
        String string = (String) label;
        boolean booleanValue = enabled.booleanValue();
        ContextMenuColors contextMenuColors = (ContextMenuColors) colors;
        Function3 composeInterface = (Function3) icon;
        Function0 onClickCompose = (Function0) onClick;
        int changedFlags = changed;
        o_2 modifier = o_2.b;
        // Each parameter owns a bit group: "changed" or "same" unless the caller already decided.
        int i;
        if ((changedFlags & 6) == 0) {
            i = (composer.g(modifier) ? 4 : 2) | changedFlags;
        } else {
            i = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            i |= composer.g(string) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            i |= composer.h(booleanValue) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            i |= composer.g(contextMenuColors) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            i |= composer.i(composeInterface) ? 16384 : 8192;
        }
        if ((changedFlags & 196608) == 0) {
            i |= composer.i(onClickCompose) ? 131072 : 65536;
        }
        if (composer.T(i & 1, (i & 599187) != 599186)) {
            // Here modifier sits at bits 1 to 3, followed by label, enabled and colors; MenuEntry
            // wants text, enabled, colors, then modifier. So (i >> 3) & 1022 moves three groups
            // down, (i << 9) & 7168 lifts the modifier group, and the last two groups keep their
            // places. A changed label, 32, becomes 4.
            ContextMenuDefaults.MenuEntry(string, booleanValue, contextMenuColors, modifier, composeInterface, onClickCompose, composer, (i >> 3) & 1022 | (i << 9) & 7168 | i & 57344 | i & 458752);
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}

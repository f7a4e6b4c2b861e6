/*
 * Composes an avatar picker inside a sheet. It records in bit masks which arguments changed, and
 * fills in defaults for loading, the button source, the select callback and the overlay. It then
 * emits one layout node whose background comes from backgroundColors, and calls PawnsSheet inside
 * that node with an AvatarPickerContent built from the resolved arguments, followed by the
 * optional overlay. The same resolved values are handed to the scope from composer.u() at the end.
 */
package com.galdavex.android.widget;

import com.galdavex.android.R;
import com.galdavex.android.dto.DialogText;
import com.galdavex.android.dto.PawnsButtonSource;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public abstract class AvatarPickerSheet {
    /**
     * Bits of defaults mark arguments the caller left out: 8 for loading, 0x40 for buttonSource,
     * 0x80 for onSelect and 0x100 for overlay. The changed and dirty masks give each argument its
     * own group of bits, from 0x6 for onClose up to 0x30000000 for content.
     */
    public static final void showAvatarPicker(as.a_2 onClose, as.a_2 onDismissRequest, boolean loading, List backgroundColors,
            List items, PawnsButtonSource buttonSource, Function1 onSelect, as.e_2 overlay,
            androidx.compose.runtime.internal.a_2 content, androidx.compose.runtime.n_2 composerParam, int changed,
            int defaults) {
        androidx.compose.runtime.s_2 composer = (androidx.compose.runtime.s_2) composerParam;
        composer.f0(860619495);
        as.a_2 dismissHandler = onClose;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(onClose) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The onDismissRequest group is set to 0x10 without asking the composer, and the group at
        // 0x180 is set on the next line with no check at all.
        if ((changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        int dirty1 = dirty | 0x180;
        int loadingDefault = defaults & 8;
        if (loadingDefault != 0) {
            dirty1 = dirty | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            dirty1 |= composer.h(loading) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty1 |= composer.g(backgroundColors) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty1 |= composer.i(items) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            // A defaulted buttonSource is never passed to composer.i; its group records 524288
            // instead.
            dirty1 |= (defaults & 0x40) == 0 && composer.i(buttonSource) ? 1048576 : 524288;
        }
        int onSelectDefault = defaults & 0x80;
        Function1 selectHandler;
        if (onSelectDefault != 0) {
            dirty1 |= 0xc00000;
            selectHandler = onSelect;
        } else if ((0xc00000 & changed) == 0) {
            selectHandler = onSelect;
            dirty1 |= composer.i(onSelect) ? 8388608 : 4194304;
        } else {
            selectHandler = onSelect;
        }
        int overlayDefault = defaults & 0x100;
        as.e_2 overlayContent;
        if (overlayDefault != 0) {
            dirty1 |= 0x6000000;
            overlayContent = overlay;
        } else if ((0x6000000 & changed) == 0) {
            overlayContent = overlay;
            dirty1 |= composer.i(overlay) ? 67108864 : 33554432;
        } else {
            overlayContent = overlay;
        }
        if ((0x30000000 & changed) == 0) {
            dirty1 |= composer.i(content) ? 536870912 : 268435456;
        }
        PawnsButtonSource resolvedSource;
        // The second argument is false only when bit 0 is clear and every bit of the 0x12492492
        // pattern is set in dirty1. For example, dirty1 = 0x12492492 gives false, while
        // 0x12492482, with bit 0x10 clear, gives true.
        if (composer.T(dirty1 & 1, (0x12492493 & dirty1) != 306783378)) {
            composer.Y();
            PawnsButtonSource sourceValue;
            int resolvedDirty;
            // The arguments are taken as passed when bit 0 of changed is set and composer.C() is
            // false. Here dismissHandler switches to onDismissRequest, and the onDismissRequest
            // group (0x70) is cleared from resolvedDirty, along with the buttonSource group
            // (0x380000) when that argument was defaulted.
            if ((changed & 1) != 0 && !composer.C()) {
                composer.W();
                sourceValue = buttonSource;
                resolvedDirty = (defaults & 0x40) != 0 ? dirty1 & ~0x380070 : dirty1 & ~0x70;
                dismissHandler = onDismissRequest;
            } else {
                // Apply default argument values.
                resolvedDirty = dirty1 & ~0x70;
                // On this path dismissHandler keeps its initial value onClose, so onDismissRequest
                // is not read.
                if (loadingDefault != 0) {
                    loading = false;
                }
                if ((defaults & 0x40) != 0) {
                    // The default button is a text source showing the R.string.common_close
                    // resource.
                    sourceValue = new PawnsButtonSource.Text(new DialogText.Resource(R.string.common_close), false, null,
                            null, 126);
                    resolvedDirty = dirty1 & ~0x380070;
                } else {
                    sourceValue = buttonSource;
                }
                if (onSelectDefault != 0) {
                    // A new DefaultCallback(2) is built and stored through composer.o0 only when
                    // composer.Q() returns androidx.compose.runtime.m.a; any other result is
                    // reused as the select handler.
                    Object cached = composer.Q();
                    if (cached == androidx.compose.runtime.m.a) {
                        cached = new DefaultCallback(2);
                        composer.o0(cached);
                    }
                    selectHandler = (Function1) cached;
                }
                if (overlayDefault != 0) {
                    overlayContent = null;
                }
            }
            composer.r();
            androidx.compose.ui.o_2 base = androidx.compose.ui.o_2.b;
            androidx.compose.ui.r_2 modifier = e0.c2_2.c(base, 1.0F);
            // One color gives a solid background, several give a gradient from the first to the last.
            if (backgroundColors.size() == 1) {
                modifier = modifier.k(androidx.compose.foundation.j_2.d(base,
                        ((androidx.compose.ui.graphics.y_2) kotlin.collections.n_2.r0(backgroundColors)).a,
                        androidx.compose.ui.graphics.g0_2.b));
            }
            // For three colors A, B and C, the two stops are A at 0.0 and C at 0.33, so B is not
            // used. An empty list matches neither branch and adds no background.
            if (backgroundColors.size() > 1) {
                androidx.compose.ui.graphics.s_2 brushCompanion = androidx.compose.ui.graphics.t_2.Companion;
                Pair[] stops = new Pair[2];
                Float start = 0.0F;
                Object firstColor = kotlin.collections.n_2.r0(backgroundColors);
                stops[0] = new Pair<>(start, firstColor);
                Float end = 0.33F;
                Object lastColor = kotlin.collections.n_2.y0(backgroundColors);
                stops[1] = new Pair<>(end, lastColor);
                modifier = modifier.k(androidx.compose.foundation.j_2.c(base, androidx.compose.ui.graphics.s_2.f(brushCompanion, stops), null, 6));
            }
            androidx.compose.ui.layout.l0_2 measurePolicy = e0.q_2.d(androidx.compose.ui.d_2.b, false);
            int compositeKey = Long.hashCode(composer.T);
            androidx.compose.runtime.n1 localMap = composer.m();
            androidx.compose.ui.r_2 materialized = androidx.compose.ui.l.c(composer, modifier);
            androidx.compose.ui.node.g_2.p1.getClass();
            as.a_2 constructor = androidx.compose.ui.node.f_2.b;
            composer.h0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            androidx.compose.runtime.a0_2.I(composer, androidx.compose.ui.node.f_2.g, measurePolicy);
            androidx.compose.runtime.a0_2.I(composer, androidx.compose.ui.node.f_2.f, localMap);
            androidx.compose.runtime.a0_2.v(composer, compositeKey, androidx.compose.ui.node.f_2.j);
            androidx.compose.runtime.a0_2.F(composer, androidx.compose.ui.node.f_2.k);
            androidx.compose.runtime.a0_2.I(composer, androidx.compose.ui.node.f_2.d, materialized);
            resolvedSource = sourceValue;
            // PawnsSheet gets the resolved dismiss handler, while AvatarPickerContent gets onClose
            // directly, together with loading, the resolved button source, items, the colors, the
            // select handler and content.
            PawnsSheetKt.PawnsSheet(dismissHandler, androidx.compose.ui.graphics.y_2.g, false,
                    u0.c_2.d(-1756548855,
                    new com.galdavex.android.ui.main.profile.avatar.AvatarPickerContent(loading, onClose, resolvedSource,
                    items, backgroundColors, selectHandler, content), composer), composer, 3504, 0);
            // A null overlay, which is the default when bit 0x100 of defaults is set, opens an
            // empty group and draws nothing after the sheet.
            if (overlayContent == null) {
                composer.d0(-300555832);
            } else {
                composer.d0(-1672263335);
                // Shifts the overlay group down by 21 bits so that it lands in the 0x70 position,
                // then ORs in 6 for the first group. For example, 0x6000000 becomes 0x30.
                Integer overlayChanged = 6 | resolvedDirty >> 21 & 0x70;
                overlayContent.g(e0.v_2.a, composer, overlayChanged);
            }
            composer.q(false);
            composer.q(true);
        } else {
            // No defaults are applied here: loading, the select handler and the overlay keep the
            // values passed in, and dismissHandler becomes onDismissRequest.
            composer.W();
            dismissHandler = onDismissRequest;
            resolvedSource = buttonSource;
        }
        androidx.compose.runtime.t1_2 scope = composer.u();
        if (scope != null) {
            // The scope receives onClose and the resolved dismiss handler, button source, select
            // handler and overlay, plus the original changed and defaults rather than dirty1.
            scope.d = new androidx.compose.foundation.lazy.d_2(onClose, dismissHandler, loading, backgroundColors, items,
                    resolvedSource, selectHandler, overlayContent, content, changed, defaults);
        }
    }
}

/*
 * Serves two unrelated composable calls from one class, chosen by kind. The constructor sets kind
 * to 0 or 1 and packs that call's arguments into shared, loosely typed fields. invoke casts those
 * fields back to the types for that kind and calls either PawnsImageKt.PawnsToolbarWallet or
 * PawnsButtonGroupKt.ButtonGroup. Both paths set the low bit of changed through
 * androidx.compose.runtime.a0_2.L and return mr.q_2.a.
 */
package com.galdavex.android.widget;

import com.galdavex.android.dto.PawnsImageSource;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SourceSwitchComposable implements as.d_2 {
    /**
     * Only the constructors set kind, so it always matches the runtime types stored in the three
     * Object fields.
     */
    public final int kind;
    /**
     * Holds a modifier for kind 0 and the list of items to display for kind 1.
     */
    public final Object modifierOrItems;
    public final String sourceType;
    /**
     * Holds the image for kind 0 and the labels list for kind 1. placeholderOrOnClick likewise
     * holds the placeholder image or the Function1 click handler.
     */
    public final Object imageOrLabels;
    public final Object placeholderOrOnClick;
    /**
     * For kind 1, enabled and scrimmable hold isOpen and isLong.
     */
    public final boolean enabled;
    public final boolean scrimmable;
    public final as.a_2 onClick;
    public final int changed;
    public final int changedFlags;

    public SourceSwitchComposable(androidx.compose.ui.r_2 modifier, String sourceType, PawnsImageSource image, PawnsImageSource placeholder, boolean enabled, boolean scrimmable, as.a_2 onNavigate, int changed, int changedFlags) {
        this.kind = 0;

        this.modifierOrItems = modifier;
        this.sourceType = sourceType;
        this.imageOrLabels = image;
        this.placeholderOrOnClick = placeholder;
        this.enabled = enabled;
        this.scrimmable = scrimmable;
        this.onClick = onNavigate;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * onOpenPalette is stored in onClick, which kind 0 uses for its navigation callback.
     */
    public SourceSwitchComposable(String sourceType, as.a_2 onOpenPalette, List toDisplay, boolean isOpen, boolean isLong, List labels, Function1 onSourceClick, int changed, int changedFlags) {
        this.kind = 1;

        this.sourceType = sourceType;
        this.onClick = onOpenPalette;
        this.modifierOrItems = toDisplay;
        this.enabled = isOpen;
        this.scrimmable = isLong;
        this.imageOrLabels = labels;
        this.placeholderOrOnClick = onSourceClick;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Any kind other than 0 takes the ButtonGroup path.
        switch (kind) {
            case 0: {
                androidx.compose.ui.r_2 modifier = (androidx.compose.ui.r_2) modifierOrItems;
                PawnsImageSource image = (PawnsImageSource) imageOrLabels;
                PawnsImageSource placeholder = (PawnsImageSource) placeholderOrOnClick;

                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) o;

                ((Integer) o1).getClass();

                // For example, a changed of 6 becomes 7 before a0_2.L; changedFlags is passed as
                // stored.
                int updatedChanged = androidx.compose.runtime.a0_2.L(changed | 0x1);

                PawnsImageKt.PawnsToolbarWallet(modifier,
                        sourceType,
                        image,
                        placeholder,
                        enabled,
                        scrimmable,
                        onClick,
                        composer,
                        updatedChanged,
                        changedFlags);
                break;
            }

            default: {
                // These casts succeed because the kind-1 constructor stored exactly a List, a List
                // and a Function1 in these fields.
                List toDisplay = (List) modifierOrItems;
                List labels = (List) imageOrLabels;
                Function1 onSourceClick = (Function1) placeholderOrOnClick;

                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) o;

                ((Integer) o1).getClass();

                int updatedChanged = androidx.compose.runtime.a0_2.L(changed | 0x1);

                PawnsButtonGroupKt.ButtonGroup(sourceType,
                        onClick,
                        toDisplay,
                        enabled,
                        scrimmable,
                        labels,
                        onSourceClick,
                        composer,
                        updatedChanged,
                        changedFlags);
                break;
            }
        }
        return mr.q_2.a;
    }
}

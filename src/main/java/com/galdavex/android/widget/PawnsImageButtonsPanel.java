/*
 * Captures the arguments of one AuthenticationPanel call, namely two click callbacks, a visibility
 * flag, an item list, several strings, an image, three button sources and a footer slot. It
 * replays that call when invoked with a composer. The remaining three ints supply the call's
 * trailing flag arguments rather than content.
 */
package com.galdavex.android.widget;

import com.galdavex.android.dto.PawnsButtonSource;
import com.galdavex.android.dto.PawnsImageSource;

import java.util.List;

public final class PawnsImageButtonsPanel implements app.compose.Function2 {
    public final functions.Function0 onPrimaryClick;
    public final functions.Function0 onSecondaryClick;
    public final boolean isVisible;
    public final List items;
    public final String title;
    public final PawnsImageSource image;
    public final String subtitle;
    public final String description;
    public final String label;
    public final PawnsButtonSource primaryButton;
    public final PawnsButtonSource secondaryButton;
    public final PawnsButtonSource tertiaryButton;
    public final app.compose.Function3 footer;
    public final int elevation;
    public final int flags;
    public final int color;

    public PawnsImageButtonsPanel(functions.Function0 onPrimaryClick, functions.Function0 onSecondaryClick, boolean isVisible, List items, String title, PawnsImageSource image, String subtitle, String description, String label, PawnsButtonSource primaryButton, PawnsButtonSource secondaryButton, PawnsButtonSource tertiaryButton, app.compose.Function3 footer, int elevation, int flags, int color) {
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.isVisible = isVisible;
        this.items = items;
        this.title = title;
        this.image = image;
        this.subtitle = subtitle;
        this.description = description;
        this.label = label;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.footer = footer;
        this.elevation = elevation;
        this.flags = flags;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        ((Number) obj2).intValue();
        // elevation is treated as a flag word. The | 1 sets its lowest bit, so 2 becomes 3 before
        // L.
        int changed = androidx.compose.runtime.a0_2.L(this.elevation | 1);
        // After the composer come L of that value, L of flags unchanged, and color as a plain int.
        // Swapping any of these would put a flag word in the wrong slot of AuthenticationPanel.
        PawnsWidgets.AuthenticationPanel(this.onPrimaryClick, this.onSecondaryClick, this.isVisible, this.items, this.title, this.image, this.subtitle, this.description, this.label, this.primaryButton, this.secondaryButton, this.tertiaryButton, this.footer, composer, changed, androidx.compose.runtime.a0_2.L(this.flags), this.color);
        return lang.Unit.INSTANCE;
    }
}

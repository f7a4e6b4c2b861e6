/*
 * Captures the arguments of one SourceButtonsPanel call, namely callbacks, flags, text, an image,
 * button sources and composable slots, and replays that call when invoked with a composer. Its
 * three trailing ints are not content; they become the flag arguments placed after the composer.
 */
package com.galdavex.android.widget;

import com.galdavex.android.dto.PawnsButtonSource;
import com.galdavex.android.dto.PawnsImageSource;

import kotlin.jvm.functions.Function1;

public final class PawnsCardButtons implements app.compose.Function2 {
    public final functions.Function0 onPrimaryClick;
    public final functions.Function0 onSecondaryClick;
    public final boolean enabled;
    public final boolean isVisible;
    public final long duration;
    public final Function1 onChange;
    public final app.compose.Function3 leadingContent;
    public final PawnsImageSource image;
    public final String title;
    public final String subtitle;
    public final app.compose.Function3 startContent;
    public final app.compose.Function3 endContent;
    public final PawnsButtonSource primaryButton;
    public final PawnsButtonSource secondaryButton;
    public final int minLines;
    public final int maxLines;
    public final int defaultMask;

    public PawnsCardButtons(functions.Function0 onPrimaryClick, functions.Function0 onSecondaryClick, boolean enabled, boolean isVisible, long duration, Function1 onChange, app.compose.Function3 leadingContent, PawnsImageSource image, String title, String subtitle, app.compose.Function3 startContent, app.compose.Function3 endContent, PawnsButtonSource primaryButton, PawnsButtonSource secondaryButton, int minLines, int maxLines, int defaultMask) {
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.enabled = enabled;
        this.isVisible = isVisible;
        this.duration = duration;
        this.onChange = onChange;
        this.leadingContent = leadingContent;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.startContent = startContent;
        this.endContent = endContent;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        ((Number) obj2).intValue();
        // Whatever minLines holds is used as a flag word, not a line count. Its lowest bit is
        // forced on before L, so 4 becomes 5 and 5 stays 5.
        int changed = androidx.compose.runtime.a0_2.L(this.minLines | 1);
        // maxLines goes through L unchanged and becomes the second flag word.
        int changed1 = androidx.compose.runtime.a0_2.L(this.maxLines);
        // The argument order must match SourceButtonsPanel exactly. The composer sits after the
        // second button source, followed by the two L results and then defaultMask as given.
        // Moving any field shifts every later argument into the wrong slot.
        PawnsWidgets.SourceButtonsPanel(this.onPrimaryClick, this.onSecondaryClick, this.enabled, this.isVisible, this.duration, this.onChange, this.leadingContent, this.image, this.title, this.subtitle, this.startContent, this.endContent, this.primaryButton, this.secondaryButton, composer, changed, changed1, this.defaultMask);
        return lang.Unit.INSTANCE;
    }
}

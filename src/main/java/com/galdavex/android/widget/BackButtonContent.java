/*
 * Holds a back-click callback and an optional description prefix, and when invoked with a composer
 * and change flags either emits an icon button with the back drawable or emits nothing. The button
 * is produced only when the callback is non-null. A null callback takes a separate branch under
 * its own key that adds no content.
 */
package com.galdavex.android.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import com.galdavex.android.R;

public final class BackButtonContent implements as.d_2 {
    public final as.a_2 $onBackClick;
    public final String $contentDescriptionPrefix;

    public BackButtonContent(as.a_2 onBackClick, String contentDescriptionPrefix) {
        this.$onBackClick = onBackClick;
        this.$contentDescriptionPrefix = contentDescriptionPrefix;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int num = (Integer) changedArg;
        // changed is false only when the low two bits of the flags are exactly 2: for example 6
        // (binary 110) gives false, while 3 or 7 gives true.
        boolean changed = (num & 3) != 2;
        int forceFlag = num & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(forceFlag, changed)) {
            as.a_2 onClick = this.$onBackClick;
            if (onClick != null) {
                composerImpl.d0(-1158763854);
                String contentPrefix = this.$contentDescriptionPrefix;
                Modifier modifier = androidx.compose.ui.o_2.b;
                // A prefix of "Home" yields "Home:Back" for h1_2.A, and a null prefix leaves the
                // base modifier as it is.
                modifier = contentPrefix != null ? androidx.compose.ui.platform.h1_2.A(modifier, contentPrefix + ":Back") : modifier;
                // Only the modifier, the back drawable and the callback come from this object;
                // every other argument is a fixed constant.
                PawnsIconButtons.IconButton(modifier, R.drawable.ic_back, 0.0f, 0L, 0.0f, 0L, false, onClick, composerImpl, 0, 124);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1163563801);
                composerImpl.q(false);
            }
        } else {
            // Taken when the composer call above returns false, in which case no button is
            // emitted.
            composerImpl.W();
        }
        return mr.q_2.a;
    }
}

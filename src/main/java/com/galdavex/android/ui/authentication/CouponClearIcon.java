/*
 * Draws a tinted cross-circle image whose click passes an empty string to onValueChange. The click
 * action is an ActionAdapter with tag 0, stored in the composition and rebuilt only when
 * onValueChange changes. The interaction source is fetched or created the same way.
 */
package com.galdavex.android.ui.authentication;

import androidx.compose.material3.h2_2;
import androidx.compose.material3.i2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.h1_2;

import colors.AppColors;

import com.galdavex.android.R;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.extensions.ModifierExtensions;
import com.galdavex.android.widget.PawnsImageKt2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import theme.ThemeLocals;

public final class CouponClearIcon implements Function2 {
    public final Function1 onValueChange;

    public CouponClearIcon(Function1 b) {
        this.onValueChange = b;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int flags = ((Integer) o2).intValue();
        // Same flag rule as the other blocks: flags 2 sends false as T's second argument, and a
        // false result from T goes to W with nothing drawn.
        if (((ComposerImpl) composer).T(flags & 1, (flags & 3) != 2)) {
            androidx.compose.ui.r_2 clearModifier = h1_2.A(androidx.compose.ui.o_2.b, "Authentication:CouponCode:Clear");
            Object sourceObj = ((ComposerImpl) composer).Q();
            // the helper stores a new interaction source in the composition itself
            c0.j_2 interactionSource = (c0.j_2) (sourceObj == androidx.compose.runtime.m.a ? android.support.v4.media.session.a_2.g((ComposerImpl) composer) : sourceObj);

            i2_2 clearSpec = h2_2.a(0.0f, 6, 0L, false);

            Function1 onValueChange = this.onValueChange;
            // When g reports true for onValueChange, or Q returns the m.a marker, a new
            // ActionAdapter is built and passed to o0. Otherwise the object Q returned is reused.
            boolean changed = ((ComposerImpl) composer).g(onValueChange);
            Object action;
            Object current = ((ComposerImpl) composer).Q();
            if (!changed && current != androidx.compose.runtime.m.a) {
                action = current;
            } else {
                // Tag 0 makes ActionAdapter call onValueChange with an empty string.
                action = new ActionAdapter(onValueChange, 0);
                ((ComposerImpl) composer).o0(action);
            }

            // The modifier already carries the clear tag string before clickable is applied, and 7
            // is passed as given.
            androidx.compose.ui.r_2 finalModifier = ModifierExtensions.clickable(clearModifier, false, clearSpec, interactionSource, (Function0) action, (ComposerImpl) composer, 7);
            PawnsImageSource.Drawable icon = new PawnsImageSource.Drawable(R.drawable.ic_cross_circle);

            // The tint color comes from iconTint in the theme colors, with 5 as the second
            // constructor argument.
            androidx.compose.ui.graphics.n_2 tintFilter = new androidx.compose.ui.graphics.n_2(((AppColors) ((ComposerImpl) composer).k(ThemeLocals.colors)).iconTint(), 5);

            PawnsImageKt2.PawnsImage(
                    finalModifier,
                    icon,
                    tintFilter,
                    false,
                    null,
                    false,
                    null,
                    null,
                    null,
                    (ComposerImpl) composer,
                    0,
                    0x1F8
            );
        } else {
            ((ComposerImpl) composer).W();
        }
        return Unit.INSTANCE;
    }
}

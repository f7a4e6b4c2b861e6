/*
 * Stores the arguments of either a bulleted text section call or a success popup call, and replays
 * that call when invoked with a composer. The first constructor sets mode 0 and the second sets
 * mode 1. The Object fields take different types in each mode, and invoke casts them back
 * according to mode. Both branches pass changed with bit 0 set and pass the stored defaults word
 * unchanged.
 */
package com.galdavex.android.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;
import androidx.compose.ui.Modifier;

import app.compose.a_2;
import app.compose.d_2;

import com.galdavex.android.dto.PawnsImageSource;

import java.util.List;

import kotlin.jvm.functions.Function1;

import mr.q_2;

// Restart lambda shared by two composables; mode selects which one is re-invoked.
public final class ImageOrTextLambda implements d_2 {

    public final int mode;
    /**
     * Holds a Modifier in mode 0 and a PawnsImageSource in mode 1.
     */
    public final Object modifierOrImage;
    public final boolean visible;
    public final boolean enabled;
    public final String title;
    /**
     * Holds the List of items in mode 0 and the a_2 dismiss callback in mode 1.
     */
    public final Object itemsOrOnDismiss;
    /**
     * Holds the footer String in mode 0 and the Function1 result callback in mode 1.
     */
    public final Object footerOrOnResult;
    public final long color;
    public final int changed;
    /**
     * Passed on unchanged in both modes, unlike changed, which gets bit 0 set.
     */
    public final int defaults;

    public ImageOrTextLambda(Modifier modifier, boolean visible, boolean enabled, String title, List items, String footer, long color, int changed, int defaults) {
        this.mode = 0;
        this.modifierOrImage = modifier;
        this.visible = visible;
        this.enabled = enabled;
        this.title = title;
        this.itemsOrOnDismiss = items;
        this.footerOrOnResult = footer;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The arguments arrive in a different order than in the mode-0 constructor. Each one is routed
     * to the slot that the mode-1 branch of invoke reads.
     */
    public ImageOrTextLambda(boolean visible, String title, PawnsImageSource image, long color, boolean enabled, Function1 onResult, a_2 onDismiss, int changed, int defaults) {
        this.mode = 1;
        this.visible = visible;
        this.title = title;
        this.modifierOrImage = image;
        this.color = color;
        this.enabled = enabled;
        this.footerOrOnResult = onResult;
        this.itemsOrOnDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.mode) {
            case 0: {
                Modifier modifier = (Modifier) this.modifierOrImage;
                // A non-null slot of the wrong type for the current mode throws ClassCastException
                // here, before the composable runs.
                List items = (List) this.itemsOrOnDismiss;
                String footer = (String) this.footerOrOnResult;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                PawnsWidgets.BulletedTextSection(modifier, this.visible, this.enabled, this.title, items, footer, this.color, composer, a0_2.L(this.changed | 1), this.defaults);
                break;
            }
            default: {
                PawnsImageSource image = (PawnsImageSource) this.modifierOrImage;
                Function1 onResult = (Function1) this.footerOrOnResult;
                a_2 onDismiss = (a_2) this.itemsOrOnDismiss;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Flags are handled as in mode 0: with changed 8, the call receives L of 9.
                PawnsSuccessPopup.ShowPopup(this.visible, this.title, image, this.color, this.enabled, onResult, onDismiss, composer, a0_2.L(this.changed | 1), this.defaults);
                break;
            }
        }
        return q_2.a;
    }
}

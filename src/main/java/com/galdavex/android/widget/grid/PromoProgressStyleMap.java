/*
 * Builds a lookup array, indexed by PromoProgressStyle ordinal, that holds a case number for each
 * style: ordinal 2 maps to 1, ordinal 0 to 2 and ordinal 1 to 3. Any slot not assigned stays 0.
 */
package com.galdavex.android.widget.grid;

import com.galdavex.android.dto.promo.PromoProgressStyle;

// Maps PromoProgressStyle ordinals to switch case indices.
public abstract class PromoProgressStyleMap {
    public static final int[] $SwitchMap$com$galdavex$android$dto$promo$PromoProgressStyle;

    static {
        int[] switchMap = new int[PromoProgressStyle.values().length];
        // Each store has its own try, so a NoSuchFieldError in one leaves the other stores in
        // place.
        try {
            PromoProgressStyle.Companion companion = PromoProgressStyle.Companion;
            switchMap[2] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            PromoProgressStyle.Companion companion = PromoProgressStyle.Companion;
            switchMap[0] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            PromoProgressStyle.Companion companion = PromoProgressStyle.Companion;
            switchMap[1] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$galdavex$android$dto$promo$PromoProgressStyle = switchMap;
    }
}

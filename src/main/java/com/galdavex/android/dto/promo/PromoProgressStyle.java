/*
 * Progress display styles for a promo, serialized by kotlinx.serialization under lowercase names
 * matched by position: BUBBLE as "bubble", TROLLEY as "trolley", BAR as "bar".
 */
package com.galdavex.android.dto.promo;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

import kotlinx.serialization.KSerializer;




@Serializable
public enum PromoProgressStyle {
    BUBBLE,
    TROLLEY,
    BAR;

    public static final Companion Companion = new Companion();

    // Serializer built lazily on first use (safe publication).
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createMarkedEnumSerializer("com.galdavex.android.dto.promo.PromoProgressStyle", values(), new String[]{"bubble", "trolley", "bar"}, new java.lang.annotation.Annotation[values().length][]));

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the serializer built on first access; later calls reuse it, and a new constant
         * needs a matching names entry at the same index.
         */
        public final KSerializer<PromoProgressStyle> serializer() {
            return (KSerializer) ((Lazy) PromoProgressStyle.lazySerializer).getValue();
        }
    }
}

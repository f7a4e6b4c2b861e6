/*
 * Offer impression kinds, encoded by kotlinx.serialization with the constant names unchanged, so
 * PREVIEW maps to the string "PREVIEW".
 */
package com.galdavex.android.dto.offers;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;



@Serializable
public enum OfferImpressionType {
    SHOW,
    PREVIEW,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    // Serializer built lazily on first use (safe publication).
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("com.galdavex.android.dto.offers.OfferImpressionType", values()));

    public static final class Companion {
        private Companion() {
        }

        /**
         * Reads the value of the lazy holder, which builds the name-based enum serializer on first
         * access and returns that same instance afterwards.
         */
        public final KSerializer<OfferImpressionType> serializer() {
            return (KSerializer) ((Lazy) OfferImpressionType.lazySerializer).getValue();
        }
    }
}

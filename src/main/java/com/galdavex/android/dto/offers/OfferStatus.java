/*
 * Offer lifecycle states, serialized under their exact constant names, so PAID is written as
 * "PAID" and read back from "PAID".
 */
package com.galdavex.android.dto.offers;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;



@Serializable
public enum OfferStatus {
    INITIATED,
    COMPLETED,
    PAID,
    INVALID,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    // Serializer built lazily on first use (safe publication).
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("com.galdavex.android.dto.offers.OfferStatus", values()));

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the lazily built serializer; because lazySerializer is an Object field, it is
         * cast to Lazy and then to KSerializer.
         */
        public final KSerializer<OfferStatus> serializer() {
            return (KSerializer) ((Lazy) OfferStatus.lazySerializer).getValue();
        }
    }
}

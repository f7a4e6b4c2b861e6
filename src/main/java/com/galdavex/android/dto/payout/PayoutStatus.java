/*
 * Payout states whose serializer uses custom wire names paired with the constants by position,
 * such as IN_PROGRESS as "in-progress", while UNKNOWN's null entry leaves it as "UNKNOWN".
 */
package com.galdavex.android.dto.payout;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

import kotlinx.serialization.internal.EnumsKt;

import kotlinx.serialization.Serializable;

@Serializable
public enum PayoutStatus {
    PAID,
    IN_PROGRESS,
    REJECTED,
    /**
     * On the wire this constant is spelled "cancelled", with two l's, taken from the fourth names
     * entry.
     */
    CANCELED,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    // Serializer built lazily on first use (safe publication).
    public static final Object lazySerializer =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                    () -> EnumsKt.createMarkedEnumSerializer("com.galdavex.android.dto.payout.PayoutStatus", values(), new String[]{"paid", "in-progress", "rejected", "cancelled", null}, new java.lang.annotation.Annotation[values().length][]));

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the one serializer built on first use; with PUBLICATION mode only the first
         * built instance is ever returned.
         */
        public final KSerializer<PayoutStatus> serializer() {
            return (KSerializer) ((Lazy) PayoutStatus.lazySerializer).getValue();
        }
    }
}

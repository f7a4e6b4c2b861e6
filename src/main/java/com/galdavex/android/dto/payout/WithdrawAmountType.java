/*
 * Withdrawal amount modes serialized under custom names that differ from the constants, paired by
 * position with values().
 */
package com.galdavex.android.dto.payout;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

import kotlinx.serialization.internal.EnumsKt;

import kotlinx.serialization.Serializable;

@Serializable
public enum WithdrawAmountType {
    /**
     * Encoded and decoded as "fixed", not "options", since it takes the first entry of the names
     * array.
     */
    OPTIONS,
    CUSTOM;

    public static final Companion Companion = new Companion();

    // Serializer built lazily on first use (safe publication).
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createMarkedEnumSerializer("com.galdavex.android.dto.payout.WithdrawAmountType", values(), new String[]{"fixed", "custom"}, new java.lang.annotation.Annotation[values().length][]));

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the lazily created serializer; the names array has exactly one entry per
         * constant, so adding a constant needs a matching entry at the same position.
         */
        public final KSerializer<WithdrawAmountType> serializer() {
            return (KSerializer) ((Lazy) WithdrawAmountType.lazySerializer).getValue();
        }
    }
}

/*
 * Defines the two coupon reward kinds and their lower-case wire names, served by a serializer
 * built once on first use.
 */
package com.galdavex.android.dto;

import kotlinx.serialization.internal.EnumsKt;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

import kotlinx.serialization.Serializable;

@Serializable
public enum CouponRewardType {
    MONEY,
    GEMS,
    ;

    public static final Companion Companion = new Companion();

    // Serializer is created on first access
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createMarkedEnumSerializer("com.galdavex.android.dto.CouponRewardType", values(), new String[]{"money", "gems"}, new java.lang.annotation.Annotation[values().length][]));

    public static final class Companion {

        /**
         * PUBLICATION mode may run the builder more than once under contention, but every caller
         * gets the first stored instance.
         */
        public final KSerializer serializer() {
            return (KSerializer) ((Lazy) serializerLazy).getValue();
        }
    }
}

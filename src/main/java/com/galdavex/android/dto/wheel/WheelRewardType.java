/*
 * Lists the rewards a wheel spin can yield, with a serializer that is built once and shared
 * through Companion.serializer().
 */
package com.galdavex.android.dto.wheel;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;



@Serializable
public enum WheelRewardType {
    BALANCE,
    BOOST,
    GEMS,
    LUCKY_DRAW,
    NOTHING,
    UNKNOWN;

    public static final Companion Companion = new Companion();
    /**
     * Serial names equal the constant names, for example "LUCKY_DRAW". Renaming a constant breaks
     * compatibility with existing data.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("com.galdavex.android.dto.wheel.WheelRewardType", values()));

    public static final class Companion {
        public final KSerializer serializer() {
            // Casts the Object field to Lazy to fetch the cached serializer.
            return (KSerializer) ((Lazy) WheelRewardType.serializerLazy).getValue();
        }
    }
}

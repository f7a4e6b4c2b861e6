/*
 * Seven constants with a lazily created kotlinx.serialization serializer that uses each constant
 * name as its serial name, so LOTTERY_TICKET maps to "LOTTERY_TICKET".
 */
package com.galdavex.android.dto.quests;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;



@Serializable
public enum QuestsRewardType {
    BALANCE,
    EARNING_BOOST,
    WHEEL,
    POINTS,
    LOTTERY_TICKET,
    NOTHING,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("com.galdavex.android.dto.quests.QuestsRewardType", values()));

    public static final class Companion {
        /**
         * Casts the Object-typed delegate to Lazy and returns its value, building the serializer
         * on first use.
         */
        public final KSerializer serializer() {
            return (KSerializer) ((Lazy) serializerDelegate).getValue();
        }
    }
}

/*
 * Three constants with a lazily created kotlinx.serialization serializer whose serial names equal
 * the constant names, so WINNER maps to "WINNER".
 */
package com.galdavex.android.dto.rewards.luckyDraw;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;



@Serializable
public enum QuestsLotteryParticipationStatus {
    LOSER,
    WINNER,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("com.galdavex.android.dto.rewards.luckyDraw.QuestsLotteryParticipationStatus", values()));

    public static final class Companion {
        public final KSerializer serializer() {
            // Casts the Object-typed delegate to Lazy; the first call builds the serializer and
            // later calls reuse the cached one.
            return (KSerializer) ((Lazy) serializerDelegate).getValue();
        }
    }
}

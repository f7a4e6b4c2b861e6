/*
 * Lottery outcome of a participant, serialized by kotlinx.serialization under each constant's own
 * name, e.g. WINNER as "WINNER" and UNKNOWN as "UNKNOWN".
 */
package com.galdavex.android.dto.luckyDraw;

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

    // Serializer built lazily on first use (safe publication).
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("com.galdavex.android.dto.luckyDraw.QuestsLotteryParticipationStatus", values()));

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the cached serializer; the cast is needed because lazySerializer is typed as
         * Object, and the Lazy builds the serializer only on the first call.
         */
        public final KSerializer<QuestsLotteryParticipationStatus> serializer() {
            return (KSerializer) ((Lazy) QuestsLotteryParticipationStatus.lazySerializer).getValue();
        }
    }
}

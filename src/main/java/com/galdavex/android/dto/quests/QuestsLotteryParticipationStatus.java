/*
 * Lists five lottery participation states and supplies a kotlinx.serialization serializer, built
 * on the first Companion call and then cached.
 */
package com.galdavex.android.dto.quests;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;



import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;


@Serializable
public enum QuestsLotteryParticipationStatus {
    NOT_PARTICIPATING,
    PARTICIPATING,
    LOSER,
    WINNER,
    UNKNOWN;

    public static final Companion Companion = new Companion();
    /**
     * PUBLICATION mode may run this builder on several racing threads, yet every caller receives
     * the first stored serializer.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("com.galdavex.android.dto.quests.QuestsLotteryParticipationStatus", values()));

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) ((Lazy) QuestsLotteryParticipationStatus.serializerLazy).getValue();
        }
    }
}

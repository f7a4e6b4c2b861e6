/*
 * Lists three lottery kinds and exposes their kotlinx.serialization serializer through the
 * Companion, created once on demand.
 */
package com.galdavex.android.dto.quests;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;



import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;


@Serializable
public enum QuestsLotteryType {
    BASIC,
    SYNDICATE,
    UNKNOWN;

    public static final Companion Companion = new Companion();
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("com.galdavex.android.dto.quests.QuestsLotteryType", values()));

    public static final class Companion {
        public final KSerializer serializer() {
            // The field is typed Object, so it is cast back to Lazy; getValue builds the
            // serializer on first access only.
            return (KSerializer) ((Lazy) QuestsLotteryType.serializerLazy).getValue();
        }
    }
}

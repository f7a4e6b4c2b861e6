/*
 * Lists five lottery progress states with a lazily built, cached kotlinx.serialization serializer
 * reachable through the Companion.
 */
package com.galdavex.android.dto.quests;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;



import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;


@Serializable
public enum QuestsLotteryStatusType {
    NOT_STARTED,
    IN_PROGRESS,
    NOT_DRAWN,
    FINISHED,
    UNKNOWN;

    public static final Companion Companion = new Companion();
    /**
     * The serial name is the fully qualified enum name; changing it or the constant set alters the
     * serialized descriptor.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("com.galdavex.android.dto.quests.QuestsLotteryStatusType", values()));

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) ((Lazy) QuestsLotteryStatusType.serializerLazy).getValue();
        }
    }
}

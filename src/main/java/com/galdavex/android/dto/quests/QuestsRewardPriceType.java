/*
 * Five constants read and written by a kotlinx.serialization serializer under their exact constant
 * names, so SHARING_TIME maps to "SHARING_TIME".
 */
package com.galdavex.android.dto.quests;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;



@Serializable
public enum QuestsRewardPriceType {
    POINTS,
    SHARING_TIME,
    TIME,
    VIDEO,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    /**
     * Created on the first Companion.serializer() call and cached; PUBLICATION mode may run the
     * lambda twice under a race but keeps one result.
     */
    public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("com.galdavex.android.dto.quests.QuestsRewardPriceType", values()));

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) ((Lazy) serializerDelegate).getValue();
        }
    }
}

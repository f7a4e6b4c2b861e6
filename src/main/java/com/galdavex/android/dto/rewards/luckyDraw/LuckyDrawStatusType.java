/*
 * Five constants with a kotlinx.serialization serializer that uses each constant name unchanged as
 * its serial name, so NOT_DRAWN maps to "NOT_DRAWN".
 */
package com.galdavex.android.dto.rewards.luckyDraw;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;



@Serializable
public enum LuckyDrawStatusType {
    NOT_STARTED,
    IN_PROGRESS,
    NOT_DRAWN,
    FINISHED,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    /**
     * Created once on first access through Companion.serializer(); PUBLICATION mode keeps the
     * first published result.
     */
    public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("com.galdavex.android.dto.rewards.luckyDraw.LuckyDrawStatusType", values()));

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) ((Lazy) serializerDelegate).getValue();
        }
    }
}

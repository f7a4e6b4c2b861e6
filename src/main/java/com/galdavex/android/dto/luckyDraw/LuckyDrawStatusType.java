/*
 * Lucky draw states that kotlinx.serialization encodes by each constant's exact name, so
 * IN_PROGRESS is written and read as "IN_PROGRESS".
 */
package com.galdavex.android.dto.luckyDraw;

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

    // Serializer built lazily on first use (safe publication).
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("com.galdavex.android.dto.luckyDraw.LuckyDrawStatusType", values()));

    public static final class Companion {
        private Companion() {
        }

        /**
         * Fetches the serializer from the lazy holder; the first call builds it from values(), and
         * concurrent first calls may build extras but all receive the first published one.
         */
        public final KSerializer<LuckyDrawStatusType> serializer() {
            return (KSerializer) ((Lazy) LuckyDrawStatusType.lazySerializer).getValue();
        }
    }
}

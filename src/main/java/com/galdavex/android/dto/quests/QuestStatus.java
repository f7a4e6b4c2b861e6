/*
 * Quest progress states with hyphenated wire names matched by position, so NOT_STARTED is
 * "not-started" and IN_PROGRESS is "in-progress".
 */
package com.galdavex.android.dto.quests;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

import kotlinx.serialization.KSerializer;




@Serializable
public enum QuestStatus {
    NOT_STARTED,
    IN_PROGRESS,
    COMPLETED,
    /**
     * A null names entry keeps this constant's own name, so it serializes as "UNKNOWN".
     */
    UNKNOWN;

    public static final Companion Companion = new Companion();

    // Serializer built lazily on first use (safe publication).
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createMarkedEnumSerializer("com.galdavex.android.dto.quests.QuestStatus", values(), new String[]{"not-started", "in-progress", "completed", null}, new java.lang.annotation.Annotation[values().length][]));

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the lazily created serializer; the cast is needed since the holder field is
         * declared as Object.
         */
        public final KSerializer<QuestStatus> serializer() {
            return (KSerializer) ((Lazy) QuestStatus.lazySerializer).getValue();
        }
    }
}

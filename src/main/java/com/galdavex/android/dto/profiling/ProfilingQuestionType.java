/*
 * Profiling question input kinds whose serializer maps each constant to a server name by position,
 * e.g. RADIO_BUTTON as "single_check" and CHECK_BOX as "multi_check".
 */
package com.galdavex.android.dto.profiling;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

import kotlinx.serialization.KSerializer;




@Serializable
public enum ProfilingQuestionType {
    INPUT_NUMBER,
    INPUT_TEXT,
    RADIO_BUTTON,
    CHECK_BOX,
    INPUT_DATE,
    /**
     * Its names entry is null, so it is written and read as "UNKNOWN" rather than a lowercase
     * name.
     */
    UNKNOWN;

    public static final Companion Companion = new Companion();

    // Serializer built lazily on first use (safe publication).
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createMarkedEnumSerializer("com.galdavex.android.dto.profiling.ProfilingQuestionType", values(), new String[]{"numeric_text", "text", "single_check", "multi_check", "date", null}, new java.lang.annotation.Annotation[values().length][]));

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the lazily created serializer shared by all callers after the first published
         * build.
         */
        public final KSerializer<ProfilingQuestionType> serializer() {
            return (KSerializer) ((Lazy) ProfilingQuestionType.lazySerializer).getValue();
        }
    }
}

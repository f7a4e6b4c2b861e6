/*
 * Streak states serialized by kotlinx.serialization under hyphenated lowercase names paired with
 * the constants by position, e.g. IN_PROGRESS_RISK_EARNED as "in-progress-risk-earned" and
 * NOT_STARTED_AGAIN as "not-started-again".
 */
package com.galdavex.android.dto.streak;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

import kotlinx.serialization.internal.EnumsKt;

import kotlinx.serialization.Serializable;

@Serializable
public enum StreakStatus {
    /**
     * The names array lists eleven entries in this declaration order, so inserting or moving a
     * constant here requires the same change in that array.
     */
    NOT_STARTED,
    IN_PROGRESS_NOT_EARNED,
    IN_PROGRESS_EARNED,
    IN_PROGRESS_RISK_NOT_EARNED,
    IN_PROGRESS_RISK_EARNED,
    IN_PROGRESS_EXTENDED,
    COMPLETED_UNCLAIMED,
    COMPLETED_CLAIMED,
    NOT_STARTED_AGAIN,
    LOST,
    /**
     * Paired with the last, null names entry, so it keeps its constant name and serializes as
     * "UNDEFINED".
     */
    UNDEFINED;

    public static final Companion Companion = new Companion();

    // Serializer built lazily on first use (safe publication).
    public static final Object lazySerializer =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                    () -> EnumsKt.createMarkedEnumSerializer("com.galdavex.android.dto.streak.StreakStatus", values(), new String[]{"not-started", "in-progress-not-earned", "in-progress-earned", "in-progress-risk-not-earned", "in-progress-risk-earned", "in-progress-extended", "completed-unclaimed", "completed-claimed", "not-started-again", "lost", null}, new java.lang.annotation.Annotation[values().length][]));

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the one serializer built on first use; PUBLICATION mode lets racing first calls
         * each build one, but only the first result is stored and returned.
         */
        public final KSerializer<StreakStatus> serializer() {
            return (KSerializer) ((Lazy) StreakStatus.lazySerializer).getValue();
        }
    }
}

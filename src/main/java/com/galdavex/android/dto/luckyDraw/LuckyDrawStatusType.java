package com.galdavex.android.dto.luckyDraw;

import kn.AirbridgeDeeplinkCallback;

import kotlin.LazyThreadSafetyMode;
import kotlin.a_2;

import kotlinx.serialization.KSerializer;

import mr.LazySerializer;

import vs.KotlinxSerializable;

@KotlinxSerializable
public enum LuckyDrawStatusType {
    NOT_STARTED,
    IN_PROGRESS,
    NOT_DRAWN,
    FINISHED,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    // Serializer built lazily on first use (safe publication).
    public static final Object lazySerializer =
            a_2.b(LazyThreadSafetyMode.PUBLICATION,
                    new AirbridgeDeeplinkCallback(24));

    public static final class Companion {
        /**
         * The private constructor keeps the static Companion field the single instance.
         */
        private Companion() {
        }

        public final KSerializer<LuckyDrawStatusType> serializer() {
            // Under PUBLICATION mode, concurrent first calls may each build a serializer, but
            // every caller receives the one published first.
            return (KSerializer) ((LazySerializer) LuckyDrawStatusType.lazySerializer).getValue();
        }
    }
}

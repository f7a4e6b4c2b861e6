package com.galdavex.android.dto.luckyDraw;

import kn.AirbridgeDeeplinkCallback;

import kotlin.LazyThreadSafetyMode;
import kotlin.a_2;

import kotlinx.serialization.KSerializer;

import mr.LazySerializer;

import vs.KotlinxSerializable;

@KotlinxSerializable
public enum QuestsLotteryParticipationStatus {
    LOSER,
    WINNER,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    // Serializer built lazily on first use (safe publication).
    public static final Object lazySerializer =
            a_2.b(LazyThreadSafetyMode.PUBLICATION,
                    new AirbridgeDeeplinkCallback(25));

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<QuestsLotteryParticipationStatus> serializer() {
            // The cast assumes the lazy holder is a LazySerializer; anything else throws
            // ClassCastException on first use.
            return (KSerializer) ((LazySerializer) QuestsLotteryParticipationStatus.lazySerializer).getValue();
        }
    }
}

package com.galdavex.android.dto.rewards.luckyDraw;

import androidx.compose.foundation.z0_2;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import lazyvalue.LazyValue;

import serialmark.SerialType;

/**
 * Lucky draw state; NOT_DRAWN comes before FINISHED, and UNKNOWN is kept apart.
 */
@SerialType
public enum LuckyDrawStatusType {
    NOT_STARTED,
    IN_PROGRESS,
    NOT_DRAWN,
    FINISHED,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    /**
     * The serializer is created lazily on first access and one instance is shared.
     */
    public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new z0_2(25));

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) ((LazyValue) serializerDelegate).getValue();
        }
    }
}

/*
 * Enumerates three earning goals and offers a kotlinx.serialization serializer for them through
 * Companion. The serializer is built lazily on first request and uses the enum's fully qualified
 * name as its serial name.
 */
package com.galdavex.android.dto;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum EarningGoal {
    PAY_UTILITIES,
    SMALL_TREATS,
    SAVE_AND_INVEST;

    public static final Companion Companion;
    public static final Lazy<KSerializer<?>> lazySerializer;

    static {
        kotlin.enums.a.a(values());
        Companion = new Companion();
        // In PUBLICATION mode, concurrent first callers may each build a serializer, but only one
        // value is kept and returned to all of them.
        lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("com.galdavex.android.dto.EarningGoal", values()));
    }

    public static final class Companion {
        public final KSerializer<EarningGoal> serializer() {
            return (KSerializer) EarningGoal.lazySerializer.getValue();
        }
    }
}

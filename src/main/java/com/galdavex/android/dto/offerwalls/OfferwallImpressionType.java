/*
 * Offerwall impression kinds whose serializer swaps in lowercase wire names: SHOW is "show", CLICK
 * is "click", and UNKNOWN, having a null entry, keeps its constant name "UNKNOWN".
 */
package com.galdavex.android.dto.offerwalls;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

import kotlinx.serialization.KSerializer;




@Serializable
public enum OfferwallImpressionType {
    SHOW,
    CLICK,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    // Serializer built lazily on first use (safe publication).
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createMarkedEnumSerializer("com.galdavex.android.dto.offerwalls.OfferwallImpressionType", values(), new String[]{"show", "click", null}, new java.lang.annotation.Annotation[values().length][]));

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the lazily built marked serializer; its names array lines up with values() by
         * position, so reordering constants without reordering the array would pair the wrong
         * strings.
         */
        public final KSerializer<OfferwallImpressionType> serializer() {
            return (KSerializer) ((Lazy) OfferwallImpressionType.lazySerializer).getValue();
        }
    }
}

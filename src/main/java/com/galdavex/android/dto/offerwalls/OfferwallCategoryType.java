/*
 * Five constants, each paired with an optional drawable resource id and serialized by
 * kotlinx.serialization under its constant name, such as "GAMES". The serializer is created lazily
 * and returned by the Companion, while getIcon exposes the id for display.
 */
package com.galdavex.android.dto.offerwalls;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;


import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;



@Serializable
public enum OfferwallCategoryType {
    GAMES(Integer.valueOf(R.drawable.ic_offerwall_category_games)),
    OFFERS(Integer.valueOf(R.drawable.ic_offerwall_category_offers)),
    PLAYTIME(Integer.valueOf(R.drawable.ic_offerwall_category_playtime)),
    RECEIPTS(Integer.valueOf(R.drawable.ic_offerwall_category_receipt)),
    UNKNOWN(null);


    public static final Companion Companion = new Companion();
    /**
     * Null only for UNKNOWN, so callers of getIcon() must handle a missing icon.
     */
    private final Integer icon;

    /**
     * A simple serializer with no renamed entries, so each serial name equals name().
     */
    public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("com.galdavex.android.dto.offerwalls.OfferwallCategoryType", values()));


    OfferwallCategoryType(Integer num) {
        this.icon = num;
    }

    public final Integer getIcon() {
        return this.icon;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) ((Lazy) OfferwallCategoryType.serializerDelegate).getValue();
        }
    }
}

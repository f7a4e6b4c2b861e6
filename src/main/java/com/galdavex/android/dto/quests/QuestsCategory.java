/*
 * Declares the quest categories as an enum serializable with kotlinx.serialization, whose
 * companion hands out one enum serializer that is created on first request and then reused.
 */
package com.galdavex.android.dto.quests;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;


import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

@Serializable
public enum QuestsCategory {
  INTRODUCTORY,
  DAILY,
  WEEKLY,
  MONTHLY,
  CHALLENGE,
  CUSTOM,
  UNKNOWN;

  public static final Companion Companion = new Companion();
  // Lazily created serializer for this enum
  public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("com.galdavex.android.dto.quests.QuestsCategory", values()));

  public static final class Companion {
    public final KSerializer<QuestsCategory> serializer() {
      // PUBLICATION mode lets concurrent first calls each build a serializer, but only the first
      // one stored is returned from then on.
      return (KSerializer)((nd.f_2)QuestsCategory.lazySerializer).getValue();
    }
  }
}

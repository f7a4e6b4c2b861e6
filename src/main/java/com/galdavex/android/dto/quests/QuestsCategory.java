package com.galdavex.android.dto.quests;

import Aa.a_2;

import Xd.f_2;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

@f_2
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
  public static final Object lazySerializer = kotlin.a_2.b(LazyThreadSafetyMode.PUBLICATION, new a_2(16));

  /**
   * The serializer is built on the first call, not at class load; under PUBLICATION several
   * threads may build it at once, but every caller gets the same one.
   */
  public static final class Companion {
    public final KSerializer<QuestsCategory> serializer() {
      return (KSerializer)((nd.f_2)QuestsCategory.lazySerializer).getValue();
    }
  }
}

/*
 * Maps an integer index to a serializer for the stories types: 0 yields an enum serializer for
 * Story, 1 yields a sealed serializer for the whole StoriesCollection hierarchy, and every other
 * value yields a singleton serializer for one of its fourteen objects. The index is fixed at
 * construction and is the only state. Invoke reads it on each call and returns the chosen
 * serializer typed as Any?, so callers cast the result to the type they expect. The fourteen
 * objects handled here are the same ones whose Parcelable creators in this package restore them
 * from a parcel, so adding an object touches both places.
 */
package com.galdavex.android.ui.stories

import functions.ValueProvider
import kotlinx.serialization.KSerializer
import serializers.SealedSerializer
import serializers.SingletonSerializer
import serialsupport.EnumSerializers
import serialsupport.SerializerWrapper

// Builds the serializer of a stories type, chosen by index.
public class StoriesSerializerProvider(
    @JvmField
    val index: Int
) : ValueProvider<Any?> {
    override fun invoke(): Any? {
        // Index to result: 0 gives the Story enum, 1 gives the whole StoriesCollection hierarchy,
        // k in 2..14 gives the object at position k − 2 of the subclass list in branch 1, and
        // anything else gives WhatsNew. For example, index 9 gives 9 − 2 = 7, the eighth entry,
        // QuestsLotteries.
        return when (index) {
            // Index 0 handles Story, an enum, so it goes through EnumSerializers rather than
            // SingletonSerializer.
            0 -> {
                // Story.values() supplies every constant in declaration order, alongside the
                // enum's fully qualified name; the wrapper's second argument, 0, is passed on
                // unchanged.
                SerializerWrapper(
                    EnumSerializers.create("com.galdavex.android.ui.stories.Story", Story.values()),
                    0
                )
            }
            // Index 1 describes the sealed base: its serial name, its class, then parallel arrays
            // of fourteen subclasses and fourteen serializers, and an empty annotation array last.
            1 -> {
                // Both arrays follow the same alphabetical order, so the n-th class and the n-th
                // serializer name the same object; for example, position 7 is QuestsLotteries in
                // each. A new subtype needs entries in both arrays at the same position, and the
                // standalone branches below follow this same order.
                SealedSerializer(
                    "com.galdavex.android.ui.stories.StoriesCollection",
                    StoriesCollection::class,
                    arrayOf(
                        StoriesCollection.BoostIntroduction::class,
                        StoriesCollection.CommunityPokeOnboarding::class,
                        StoriesCollection.Custom::class,
                        StoriesCollection.LeaderboardOnboarding::class,
                        StoriesCollection.OffersIntro::class,
                        StoriesCollection.Onboarding::class,
                        StoriesCollection.QuestsIntro::class,
                        StoriesCollection.QuestsLotteries::class,
                        StoriesCollection.QuestsLotteryIntro::class,
                        StoriesCollection.QuestsLotterySyndicate::class,
                        StoriesCollection.ReferralGiftsOnboardingInvited::class,
                        StoriesCollection.ReferralGiftsOnboardingInviter::class,
                        StoriesCollection.ReferralSocialPostIntro::class,
                        StoriesCollection.WhatsNew::class
                    ),
                    arrayOf<KSerializer<*>>(
                        SingletonSerializer(
                            "com.galdavex.android.ui.stories.StoriesCollection.BoostIntroduction",
                            StoriesCollection.BoostIntroduction,
                            emptyArray<Annotation>()
                        ),
                        SingletonSerializer(
                            "com.galdavex.android.ui.stories.StoriesCollection.CommunityPokeOnboarding",
                            StoriesCollection.CommunityPokeOnboarding,
                            emptyArray<Annotation>()
                        ),
                        SingletonSerializer(
                            "com.galdavex.android.ui.stories.StoriesCollection.Custom",
                            StoriesCollection.Custom,
                            emptyArray<Annotation>()
                        ),
                        SingletonSerializer(
                            "com.galdavex.android.ui.stories.StoriesCollection.LeaderboardOnboarding",
                            StoriesCollection.LeaderboardOnboarding,
                            emptyArray<Annotation>()
                        ),
                        SingletonSerializer(
                            "com.galdavex.android.ui.stories.StoriesCollection.OffersIntro",
                            StoriesCollection.OffersIntro,
                            emptyArray<Annotation>()
                        ),
                        SingletonSerializer(
                            "com.galdavex.android.ui.stories.StoriesCollection.Onboarding",
                            StoriesCollection.Onboarding,
                            emptyArray<Annotation>()
                        ),
                        SingletonSerializer(
                            "com.galdavex.android.ui.stories.StoriesCollection.QuestsIntro",
                            StoriesCollection.QuestsIntro,
                            emptyArray<Annotation>()
                        ),
                        SingletonSerializer(
                            "com.galdavex.android.ui.stories.StoriesCollection.QuestsLotteries",
                            StoriesCollection.QuestsLotteries,
                            emptyArray<Annotation>()
                        ),
                        SingletonSerializer(
                            "com.galdavex.android.ui.stories.StoriesCollection.QuestsLotteryIntro",
                            StoriesCollection.QuestsLotteryIntro,
                            emptyArray<Annotation>()
                        ),
                        SingletonSerializer(
                            "com.galdavex.android.ui.stories.StoriesCollection.QuestsLotterySyndicate",
                            StoriesCollection.QuestsLotterySyndicate,
                            emptyArray<Annotation>()
                        ),
                        SingletonSerializer(
                            "com.galdavex.android.ui.stories.StoriesCollection.ReferralGiftsOnboardingInvited",
                            StoriesCollection.ReferralGiftsOnboardingInvited,
                            emptyArray<Annotation>()
                        ),
                        SingletonSerializer(
                            "com.galdavex.android.ui.stories.StoriesCollection.ReferralGiftsOnboardingInviter",
                            StoriesCollection.ReferralGiftsOnboardingInviter,
                            emptyArray<Annotation>()
                        ),
                        SingletonSerializer(
                            "com.galdavex.android.ui.stories.StoriesCollection.ReferralSocialPostIntro",
                            StoriesCollection.ReferralSocialPostIntro,
                            emptyArray<Annotation>()
                        ),
                        SingletonSerializer(
                            "com.galdavex.android.ui.stories.StoriesCollection.WhatsNew",
                            StoriesCollection.WhatsNew,
                            emptyArray<Annotation>()
                        )
                    ),
                    emptyArray<Annotation>()
                )
            }
            // Indexes 2 to 14 each return one object's serializer on its own, at subclass position
            // index − 2; here 2 − 2 = 0 gives BoostIntroduction.
            2 -> {
                // Each SingletonSerializer gets the serial name, the object instance itself and no
                // annotations, exactly as in the sealed list, so the standalone and nested
                // serializers for one object use the same name.
                SingletonSerializer(
                    "com.galdavex.android.ui.stories.StoriesCollection.BoostIntroduction",
                    StoriesCollection.BoostIntroduction,
                    emptyArray<Annotation>()
                )
            }
            // 3 − 2 = 1 gives CommunityPokeOnboarding.
            3 -> {
                SingletonSerializer(
                    "com.galdavex.android.ui.stories.StoriesCollection.CommunityPokeOnboarding",
                    StoriesCollection.CommunityPokeOnboarding,
                    emptyArray<Annotation>()
                )
            }
            // 4 − 2 = 2 gives Custom.
            4 -> {
                SingletonSerializer(
                    "com.galdavex.android.ui.stories.StoriesCollection.Custom",
                    StoriesCollection.Custom,
                    emptyArray<Annotation>()
                )
            }
            // 5 − 2 = 3 gives LeaderboardOnboarding.
            5 -> {
                SingletonSerializer(
                    "com.galdavex.android.ui.stories.StoriesCollection.LeaderboardOnboarding",
                    StoriesCollection.LeaderboardOnboarding,
                    emptyArray<Annotation>()
                )
            }
            // 6 − 2 = 4 gives OffersIntro.
            6 -> {
                SingletonSerializer(
                    "com.galdavex.android.ui.stories.StoriesCollection.OffersIntro",
                    StoriesCollection.OffersIntro,
                    emptyArray<Annotation>()
                )
            }
            // 7 − 2 = 5 gives Onboarding, which is told apart from the other onboarding objects by
            // its full serial name.
            7 -> {
                SingletonSerializer(
                    "com.galdavex.android.ui.stories.StoriesCollection.Onboarding",
                    StoriesCollection.Onboarding,
                    emptyArray<Annotation>()
                )
            }
            // 8 − 2 = 6 gives QuestsIntro, the first of the four quests objects.
            8 -> {
                SingletonSerializer(
                    "com.galdavex.android.ui.stories.StoriesCollection.QuestsIntro",
                    StoriesCollection.QuestsIntro,
                    emptyArray<Annotation>()
                )
            }
            // 9 − 2 = 7 gives QuestsLotteries.
            9 -> {
                SingletonSerializer(
                    "com.galdavex.android.ui.stories.StoriesCollection.QuestsLotteries",
                    StoriesCollection.QuestsLotteries,
                    emptyArray<Annotation>()
                )
            }
            // 10 − 2 = 8 gives QuestsLotteryIntro.
            10 -> {
                SingletonSerializer(
                    "com.galdavex.android.ui.stories.StoriesCollection.QuestsLotteryIntro",
                    StoriesCollection.QuestsLotteryIntro,
                    emptyArray<Annotation>()
                )
            }
            // 11 − 2 = 9 gives QuestsLotterySyndicate.
            11 -> {
                SingletonSerializer(
                    "com.galdavex.android.ui.stories.StoriesCollection.QuestsLotterySyndicate",
                    StoriesCollection.QuestsLotterySyndicate,
                    emptyArray<Annotation>()
                )
            }
            // 12 − 2 = 10 gives ReferralGiftsOnboardingInvited, the first of two referral-gift
            // objects whose names differ only in their last letter.
            12 -> {
                SingletonSerializer(
                    "com.galdavex.android.ui.stories.StoriesCollection.ReferralGiftsOnboardingInvited",
                    StoriesCollection.ReferralGiftsOnboardingInvited,
                    emptyArray<Annotation>()
                )
            }
            // 13 − 2 = 11 gives ReferralGiftsOnboardingInviter; its serial name differs from the
            // one in the branch above only in its last letter, so the two strings must stay
            // distinct.
            13 -> {
                SingletonSerializer(
                    "com.galdavex.android.ui.stories.StoriesCollection.ReferralGiftsOnboardingInviter",
                    StoriesCollection.ReferralGiftsOnboardingInviter,
                    emptyArray<Annotation>()
                )
            }
            // 14 − 2 = 12 gives ReferralSocialPostIntro, the last index with its own branch.
            14 -> {
                SingletonSerializer(
                    "com.galdavex.android.ui.stories.StoriesCollection.ReferralSocialPostIntro",
                    StoriesCollection.ReferralSocialPostIntro,
                    emptyArray<Annotation>()
                )
            }
            else -> {
                // Every other index falls through to here, including 15, negatives such as −1, and
                // large values, and all of them resolve to WhatsNew, position 13 of the subclass
                // list. No index makes this when throw.
                SingletonSerializer(
                    "com.galdavex.android.ui.stories.StoriesCollection.WhatsNew",
                    StoriesCollection.WhatsNew,
                    emptyArray<Annotation>()
                )
            }
        }
    }
}

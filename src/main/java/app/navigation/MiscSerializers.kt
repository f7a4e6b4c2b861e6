/*
 * Maps an integer index to a value built on demand: enum and wrapped serializers, new empty lists,
 * theme objects and a default padding. Two indexes throw IllegalStateException naming a value that
 * was not provided, so reaching them is a failure path. Any index outside 0..28 falls through to a
 * wrapped BooleanSerializers. invoke holds no state, so every call re-runs its branch.
 */
package app.navigation

import api.ApiRequest
import json.JsonElementSerializer
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.ErrorCode
import com.galdavex.android.dto.ScreenAnim
import com.galdavex.android.dto.ShareTarget
import com.galdavex.android.dto.badges.BadgeTag
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.network.exceptions.DemographicDataRequirement
import layout.PaddingValuesImpl
import theme.AppDimens
import theme.AppTypography
import theme.ThemeLocals
import codecs.IntSerializer
import codecs.LongSerializer
import kotlinx.serialization.builtins.nullable
import palette.AppColors
import adapters.InstantSerializer
import adapters.NullableWrapper
import serialization.Clock
import serializers.BooleanSerializers
import serializers.EmptySerializers
import serializers.PairSerializer
import serializers.SerializerWrapper
import serializers.StringSerializers

/**
 * Lazily created serializers and default values, selected by [index].
 */
class MiscSerializers(val index: Int) : Function0<Any?> {

    override fun invoke(): Any? = when (index) {
        0 -> EmptySerializers.enumSerializer("com.galdavex.android.dto.ScreenAnim", ScreenAnim.values())
        1 -> EmptySerializers.enumSerializer("com.galdavex.android.analytics.ConfluenceScreenKeys", ConfluenceScreenKeys.values())
        2 -> EmptySerializers.enumSerializer("com.galdavex.android.dto.ScreenAnim", ScreenAnim.values())
        3 -> EmptySerializers.enumSerializer("com.galdavex.android.analytics.ConfluenceScreenKeys", ConfluenceScreenKeys.values())
        4 -> EmptySerializers.enumSerializer("com.galdavex.android.dto.ScreenAnim", ScreenAnim.values())
        // Twelve ShareTarget constants pair with the names by position; the twelfth entry is null,
        // so only the first eleven get explicit serial names.
        5 -> EmptySerializers.enumSerializerWithNames(
            "com.galdavex.android.dto.ShareTarget",
            ShareTarget.values(),
            arrayOf("messages", "whatsapp", "instagram", "messenger", "facebook", "twitter", "telegram", "save", "copy", "qr", "more", null),
            arrayOfNulls(12)
        )
        6 -> ErrorCode.serializer()
        // Builds a Clock for ApiRequest and sets its annotations from an empty array, so no
        // class-level annotation is passed in here.
        7 -> {
            val classAnnotations = arrayOf<Annotation>()
            val serializer = Clock(ApiRequest::class)
            serializer.annotations = kotlin.collections.m.d0(classAnnotations)
            serializer
        }
        8 -> SerializerWrapper(DemographicDataRequirement.serializer(), 0)
        // Each call constructs a new empty ArrayList, so two invocations never hand out the same
        // list.
        9 -> ArrayList<Any?>()
        10 -> ArrayList<Any?>()
        11 -> io.ktor.util.e_2()
        12 -> okhttp3.c0_2(okhttp3.b0_2())
        // Index 13 uses the generated BadgeTag serializer, while index 14 builds one directly with
        // hyphenated names matched to BadgeTag.values() by position.
        13 -> BadgeTag.serializer()
        14 -> EmptySerializers.enumSerializerWithNames(
            "com.galdavex.android.dto.badges.BadgeTag",
            BadgeTag.values(),
            arrayOf("surveys-tab", "offers-tab", "rewards-tab", "community-tab", "profile-tab"),
            arrayOfNulls(5)
        )
        15 -> AppColors
        16 -> org.slf4j.helpers.i_2.r(AppColors)
        17 -> AppDimens
        18 -> AppTypography(AppColors)
        // Reading ThemeLocals.local forces the ThemeLocals object to initialise; the branch then
        // returns null as its value.
        19 -> {
            ThemeLocals.local
            null
        }
        // All four sides are zero, giving a padding that adds no space.
        20 -> PaddingValuesImpl(0f, 0f, 0f, 0f)
        // Neither throwing branch returns, so a missing value shows up as an exception at the
        // first read instead of as a placeholder.
        21 -> throw IllegalStateException("LocalNavController not provided")
        22 -> throw IllegalStateException("LocalWindowInfo not provided")
        23 -> EmptySerializers.enumSerializer("com.galdavex.android.dto.balance.BalanceType", BalanceType.values())
        24 -> PairSerializer(StringSerializers, IntSerializer)
        25 -> SerializerWrapper(LongSerializer, 0)
        26 -> SerializerWrapper(InstantSerializer, 0)
        // The nullable form of the JSON element serializer lets a JSON null decode to null instead
        // of failing.
        27 -> NullableWrapper(JsonElementSerializer.nullable)
        28 -> SerializerWrapper(JsonElementSerializer, 0)
        else -> SerializerWrapper(BooleanSerializers, 0)
    }
}

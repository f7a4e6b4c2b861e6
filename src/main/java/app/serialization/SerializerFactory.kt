/*
 * Builds serializers on demand: each instance holds one integer, and every call runs a single when
 * over it and returns a new serializer object typed only as Any. Branches return a DTO or enum's
 * own serializer(), wrap one in e_2 with 0, build a kotlinx ContextualSerializer, or build an enum
 * serializer through j1_2 from a fully qualified class name and values(). Callers must cast the
 * result to the serializer type they expect.
 */
package app.serialization

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.AdvertPlacementType
import com.galdavex.android.dto.Agreement
import com.galdavex.android.dto.ApiColorStop
import com.galdavex.android.dto.CommandType
import com.galdavex.android.dto.CouponRewardType
import com.galdavex.android.dto.InitialFlowType
import com.galdavex.android.dto.Length
import com.galdavex.android.dto.Orientation
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.QrTemplate
import com.galdavex.android.dto.Tab
import com.galdavex.android.dto.surveys.Survey
import com.galdavex.android.dto.surveys.SurveyEntryStatus
import com.galdavex.android.dto.surveys.SurveyTerminationStatus
import com.galdavex.android.dto.surveys.SurveyType
import com.galdavex.android.dto.user.UserStatsItem
import com.galdavex.android.dto.wheel.WheelItem
import com.galdavex.android.dto.wins.Win
import java.time.Instant
import java.time.LocalDateTime
import kotlinx.serialization.ContextualSerializer
import zs.e_2
import zs.j1_2
import zs.s0_2
import zs.y1_2

// Creates one of the serializers used by the DTOs; kind selects which one.
class SerializerFactory(val kind: Int) : () -> Any {
    /**
     * Because kind is a val, one instance always takes the same branch, though each call
     * constructs a fresh object. Values 0 to 28 have their own branches; any other value,
     * negatives included, falls to the last branch, which builds one for ConfluenceScreenKeys.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> e_2(Survey.serializer(), 0)

            // ContextualSerializer looks up the real LocalDateTime serializer in the
            // SerializersModule at run time; the null fallback means the module must register one.
            1 -> ContextualSerializer(LocalDateTime::class, null, emptyArray())

            2 -> ContextualSerializer(Instant::class, null, emptyArray())

            3 -> e_2(UserStatsItem.serializer(), 0)

            4 -> e_2(WheelItem.serializer(), 0)

            5 -> e_2(Win.serializer(), 0)

            // Kinds 6 and 7 build the same s0_2 pairing of y1_2.a with itself.
            6 -> s0_2(y1_2.a, y1_2.a)

            7 -> s0_2(y1_2.a, y1_2.a)

            8 -> SurveyEntryStatus.serializer()

            9 -> SurveyTerminationStatus.serializer()

            // Kinds 2, 10 and 15 all return equal contextual serializers for Instant.
            10 -> ContextualSerializer(Instant::class, null, emptyArray())

            11 -> SurveyType.serializer()

            12 -> Length.serializer()

            13 -> e_2(y1_2.a, 0)

            // Both arrays have five slots, paired with AdvertPlacementType.values(); only the
            // first name slot is null.
            14 -> j1_2.e(
                "com.galdavex.android.dto.AdvertPlacementType",
                AdvertPlacementType.values(),
                arrayOf(null, "points", "wheel", "survey", "streak"),
                arrayOf<Array<Annotation>?>(null, null, null, null, null)
            )

            15 -> ContextualSerializer(Instant::class, null, emptyArray())

            16 -> e_2(Agreement.serializer(), 0)

            17 -> e_2(ApiColorStop.serializer(), 0)

            18 -> Orientation.serializer()

            19 -> ContextualSerializer(PawnsImageSource::class, null, emptyArray())

            20 -> CommandType.serializer()

            // Kind 20 returns CommandType's own serializer(), while this one is built from the
            // class name and values() alone, without name or annotation arrays.
            21 -> j1_2.f("com.galdavex.android.dto.CommandType", CommandType.values())

            22 -> j1_2.e(
                "com.galdavex.android.dto.CouponRewardType",
                CouponRewardType.values(),
                arrayOf("money", "gems"),
                arrayOf<Array<Annotation>?>(null, null)
            )

            23 -> Tab.serializer()

            24 -> j1_2.f("com.galdavex.android.dto.InitialFlowType", InitialFlowType.values())

            25 -> e_2(QrTemplate.serializer(), 0)

            26 -> AdvertPlacementType.serializer()

            // Unlike kind 14, the null name sits in the last of the four slots.
            27 -> j1_2.e(
                "com.galdavex.android.dto.Length",
                Length.values(),
                arrayOf("short", "medium", "long", null),
                arrayOf<Array<Annotation>?>(null, null, null, null)
            )

            28 -> j1_2.e(
                "com.galdavex.android.dto.Orientation",
                Orientation.values(),
                arrayOf("horizontal", "vertical"),
                arrayOf<Array<Annotation>?>(null, null)
            )

            else -> j1_2.f(
                "com.galdavex.android.analytics.ConfluenceScreenKeys",
                ConfluenceScreenKeys.values()
            )
        }
}

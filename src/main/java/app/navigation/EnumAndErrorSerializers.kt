/*
 * Maps an integer index to a value built on demand: indexes 0 through 28 each return an enum,
 * error or wrapped serializer, or a wrapped logger, and any other index falls through to a wrapped
 * InstantSerializer. invoke keeps no state and caches nothing, so each call re-runs the selected
 * branch. Several indexes build the same kind of serializer, so the index, not the produced type,
 * tells which slot a caller asked for.
 */
package app.navigation

import androidx.compose.runtime.g1_2
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.ErrorCode
import com.galdavex.android.dto.ScreenAnim
import com.galdavex.android.dto.Tab
import com.galdavex.android.dto.UnavailableReason
import com.galdavex.android.dto.achievement.AchievementLevel
import com.galdavex.android.dto.balance.BalanceHistoryItem
import com.galdavex.android.dto.grid.GridDialog
import com.galdavex.android.network.exceptions.DemographicDataRequirement
import com.galdavex.android.network.exceptions.QualificationQuestionError
import java.time.Instant
import json.JsonElementSerializer
import kotlinx.serialization.KSerializer
import adapters.InstantSerializer
import logbinding.LoggerBinding
import logcat.LogcatAdapter
import serialization.ContextualSerializer
import serializers.BooleanSerializers
import serializers.EmptySerializers
import serializers.SerializerWrapper
import serializers.StringSerializers

/**
 * Lazily built serializers and loggers, selected by [index].
 */
class EnumAndErrorSerializers(val index: Int) : Function0<Any?> {

    /**
     * Any index outside 0..28, negatives included, reaches the else branch instead of failing.
     */
    override fun invoke(): Any? = when (index) {
        0 -> EmptySerializers.enumSerializer("com.galdavex.android.dto.ScreenAnim", ScreenAnim.values())
        1 -> EmptySerializers.enumSerializer("com.galdavex.android.dto.grid.GridDialog", GridDialog.values())
        2 -> EmptySerializers.enumSerializer("com.galdavex.android.analytics.ConfluenceScreenKeys", ConfluenceScreenKeys.values())
        3 -> EmptySerializers.enumSerializer("com.galdavex.android.dto.ScreenAnim", ScreenAnim.values())
        4 -> EmptySerializers.enumSerializer("com.galdavex.android.analytics.ConfluenceScreenKeys", ConfluenceScreenKeys.values())
        5 -> EmptySerializers.enumSerializer("com.galdavex.android.analytics.ConfluenceScreenKeys", ConfluenceScreenKeys.values())
        // The names line up with Tab.values() by position, so reordering the enum constants would
        // give them different serial names; the second array holds one null per constant.
        6 -> EmptySerializers.enumSerializerWithNames(
            "com.galdavex.android.dto.Tab",
            Tab.values(),
            arrayOf("surveys", "offers", "rewards", "community", "profile"),
            arrayOfNulls(5)
        )
        // The fifth name is null, so that constant gets no explicit serial name from this array
        // while the other four do.
        7 -> EmptySerializers.enumSerializerWithNames(
            "com.galdavex.android.dto.UnavailableReason",
            UnavailableReason.values(),
            arrayOf("vpn", "blocked_ip", "geo_mismatch", "daily_limit", null),
            arrayOfNulls(5)
        )
        8 -> ErrorCode.serializer()
        // Same positional pairing over three constants: gender and age are named, and the third
        // constant has a null entry.
        9 -> EmptySerializers.enumSerializerWithNames(
            "com.galdavex.android.network.exceptions.DemographicDataRequirement",
            DemographicDataRequirement.values(),
            arrayOf("gender", "age", null),
            arrayOfNulls(3)
        )
        10 -> ErrorCode.serializer()
        11 -> ErrorCode.serializer()
        12 -> ErrorCode.serializer()
        13 -> SerializerWrapper(StringSerializers, 0)
        14 -> ErrorCode.serializer()
        15 -> SerializerWrapper(QualificationQuestionError.serializer(), 0)
        16 -> UnavailableReason.serializer()
        17 -> ErrorCode.serializer()
        18 -> ErrorCode.serializer()
        19 -> ErrorCode.serializer()
        20 -> ErrorCode.serializer()
        21 -> ErrorCode.serializer()
        22 -> SerializerWrapper(AchievementLevel.serializer(), 0)
        // Instant takes no type arguments, so the array of argument serializers is empty.
        23 -> ContextualSerializer(Instant::class, arrayOf<KSerializer<*>>())
        24 -> {
            // Picks what to wrap in g1_2: LogcatAdapter is used only when android.util.Log loads
            // and the logger factory is an org.slf4j.helpers.b_2, and either check failing wraps
            // the bare delegate.
            val delegate = io.ktor.client.plugins.logging.d_2(0)
            // Without android.util.Log the plain delegate is used.
            val logClass = try {
                // Class.forName throws ClassNotFoundException when the class is not on the
                // classpath, and the catch turns that into null.
                Class.forName("android.util.Log")
            } catch (e: ClassNotFoundException) {
                null
            }
            when {
                logClass == null -> g1_2(delegate)
                // The when stops at its first match, so the factory check only runs once logClass
                // is known to be non-null.
                LoggerBinding.provider().loggerFactory() !is org.slf4j.helpers.b_2 -> g1_2(delegate)
                else -> g1_2(LogcatAdapter(logClass, delegate))
            }
        }
        25 -> SerializerWrapper(BalanceHistoryItem.serializer(), 0)
        26 -> ContextualSerializer(Instant::class, arrayOf<KSerializer<*>>())
        27 -> SerializerWrapper(JsonElementSerializer, 0)
        28 -> SerializerWrapper(BooleanSerializers, 0)
        else -> SerializerWrapper(InstantSerializer, 0)
    }
}

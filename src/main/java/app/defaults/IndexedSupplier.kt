/*
 * Maps an integer index to one value, evaluated afresh on each call to invoke with no caching
 * here. Indexes 0 to 9 forward to static calls, 10 to 21 yield serializers for survey enum types,
 * and 22 to 28 return assorted objects, constants or a shared instance. Any other index, negatives
 * included, falls through to 1.0f, so callers depend on the numbering staying stable.
 */
package app.defaults

import androidx.compose.foundation.h1_2
import androidx.compose.foundation.lazy.grid.a0_2
import androidx.compose.material.m
import androidx.compose.ui.graphics.g0_2
import androidx.compose.ui.graphics.y_2

import com.galdavex.android.dto.surveys.SurveyCompensationType
import com.galdavex.android.dto.surveys.SurveyEntryStatus
import com.galdavex.android.dto.surveys.SurveyImpressionType
import com.galdavex.android.dto.surveys.SurveyStatus
import com.galdavex.android.dto.surveys.SurveyTerminationStatus
import com.galdavex.android.dto.surveys.SurveyType

import contextual.ContextSerializer

import dispatching.DispatcherHolder

import java.time.Instant

import kotlinx.serialization.KSerializer

import serializers.EmptySerializers

// Supplies one of several lazily created values, chosen by index.
class IndexedSupplier(val index: Int) : () -> Any? {
    /**
     * The result type is Any?, so each caller must cast it to the type its index is known to
     * produce.
     */
    override fun invoke(): Any? {
        return when (index) {
            // Indexes 0 through 9 each call a different no-argument method on the same class and
            // return its result unchanged.
            0 -> com.fyber.fairbid.internal.d_2.i()
            1 -> com.fyber.fairbid.internal.d_2.b()
            2 -> com.fyber.fairbid.internal.d_2.k()
            3 -> com.fyber.fairbid.internal.d_2.a()
            4 -> com.fyber.fairbid.internal.d_2.d()
            5 -> com.fyber.fairbid.internal.d_2.j()
            6 -> com.fyber.fairbid.internal.d_2.l()
            7 -> com.fyber.fairbid.internal.d_2.h()
            8 -> com.fyber.fairbid.internal.d_2.c()
            9 -> com.fyber.fairbid.internal.d_2.g()
            10 -> SurveyCompensationType.serializer()
            // The names and annotations arrays both have four slots, one per listed position, with
            // null where no name is given.
            11 -> EmptySerializers.createEnumSerializer("com.galdavex.android.dto.surveys.SurveyCompensationType", com.galdavex.android.dto.surveys.SurveyCompensationType.values(), arrayOf<String?>("balance", "lottery-tickets", "points", null), arrayOf<Array<Annotation>?>(null, null, null, null))
            12 -> SurveyType.serializer()
            13 -> SurveyEntryStatus.serializer()
            14 -> SurveyTerminationStatus.serializer()
            // Built with the Instant class and an empty serializer array.
            15 -> ContextSerializer(Instant::class, arrayOf<KSerializer<*>>())
            16 -> EmptySerializers.createEnumSerializer("com.galdavex.android.dto.surveys.SurveyEntryStatus", com.galdavex.android.dto.surveys.SurveyEntryStatus.values(), arrayOf<String?>("initiated", "completed", "terminated", "paid", "invalid", "closed", null), arrayOf<Array<Annotation>?>(null, null, null, null, null, null, null))
            17 -> SurveyImpressionType.serializer()
            18 -> EmptySerializers.createEnumSerializer("com.galdavex.android.dto.surveys.SurveyImpressionType", com.galdavex.android.dto.surveys.SurveyImpressionType.values(), arrayOf<String?>("show", null), arrayOf<Array<Annotation>?>(null, null))
            // Six names, the last null, paired with six empty annotation slots.
            19 -> EmptySerializers.createEnumSerializer("com.galdavex.android.dto.surveys.SurveyStatus", com.galdavex.android.dto.surveys.SurveyStatus.values(), arrayOf<String?>("success", "error", "user_banned", "user_use_proxy", "lucid_api_access_not_available", null), arrayOf<Array<Annotation>?>(null, null, null, null, null, null))
            // Unlike the other built enum serializers here, every one of its five name slots is
            // filled, with no trailing null.
            20 -> EmptySerializers.createEnumSerializer("com.galdavex.android.dto.surveys.SurveyTerminationStatus", com.galdavex.android.dto.surveys.SurveyTerminationStatus.values(), arrayOf<String?>("buyer_failure", "quota", "qualification", "security", "other"), arrayOf<Array<Annotation>?>(null, null, null, null, null))
            21 -> EmptySerializers.createEnumSerializer("com.galdavex.android.dto.surveys.SurveyType", com.galdavex.android.dto.surveys.SurveyType.values(), arrayOf<String?>("internal_qualification", "external_qualification", "internal_survey", "external_survey", null), arrayOf<Array<Annotation>?>(null, null, null, null, null))
            22 -> h1_2()
            23 -> true
            24 -> a0_2(0, 0)
            // Indexes 25 and 26 both give null, so a caller cannot tell them apart by result.
            25 -> null
            26 -> null
            // Returns an existing shared instance rather than building a new object.
            27 -> DispatcherHolder.instance
            // Passes twelve arguments: five built by g0_2.d from fixed numbers and seven taken
            // from y_2 fields.
            28 -> m(g0_2.d(0xFF6200EE), g0_2.d(0xFF3700B3), g0_2.d(0xFF03DAC6), g0_2.d(0xFF018786), y_2.d, y_2.d, g0_2.d(0xFFB00020), y_2.d, y_2.b, y_2.b, y_2.b, y_2.d)
            else -> 1.0f
        }
    }
}

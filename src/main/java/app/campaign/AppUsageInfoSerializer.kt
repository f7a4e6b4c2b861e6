/*
 * Custom serializer that maps AppInfoRecord to a structure with snake_case keys such as
 * package_name and last_aggregation_ts. serialize writes all seven elements in index order. The
 * exception is daily_time, which is dropped when it is zero and the format does not encode
 * defaults. deserialize collects the elements, in any order, into local variables and builds the
 * record at the end. childSerializers, the descriptor and both methods share the same index
 * numbering, from id at 0 to daily_time at 6.
 */
package app.campaign

import com.fentavio.appsprize.data.entity.ActivityEventType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class)
object AppUsageInfoSerializer : GeneratedSerializer<AppInfoRecord> {
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        String.serializer(),
        Long.serializer(),
        Long.serializer(),
        serializer<ActivityEventType>(),
        Long.serializer(),
        Long.serializer(),
    )

    override fun serialize(encoder: Encoder, value: AppInfoRecord) {
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.packageName)
            encodeLongElement(descriptor, 2, value.startTime)
            encodeLongElement(descriptor, 3, value.lastAgg)
            encodeSerializableElement(
                descriptor, 4, serializer<ActivityEventType>(), value.lastEventType
            )
            encodeLongElement(descriptor, 5, value.totalTime)
            // Zero counts as the default. For example, dailyTime 0 with default encoding off
            // writes only six keys, and reading them back still gives dailyTime 0.
            if (shouldEncodeElementDefault(descriptor, 6) || value.dailyTime != 0L) {
                encodeLongElement(descriptor, 6, value.dailyTime)
            }
        }
    }

    override fun deserialize(decoder: Decoder): AppInfoRecord {
        val apps = decoder.beginStructure(descriptor)
        // Numeric locals start at 0, so a missing id, start_ts, last_aggregation_ts or total_time
        // decodes as 0 rather than failing.
        var id = 0
        var packageName: String? = null
        var startTs = 0L
        var lastAgg = 0L
        var totalTime = 0L
        var eventType: ActivityEventType? = null
        // Kept nullable so an absent daily_time can be told apart from a decoded one; it is mapped
        // to 0L when the record is built.
        var dailyTime: Long? = null
        loop@ while (true) {
            when (val i = apps.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> id = apps.decodeIntElement(descriptor, 0)
                1 -> packageName = apps.decodeStringElement(descriptor, 1)
                2 -> startTs = apps.decodeLongElement(descriptor, 2)
                3 -> lastAgg = apps.decodeLongElement(descriptor, 3)
                4 -> eventType = apps.decodeSerializableElement(descriptor, 4, serializer<ActivityEventType>(), eventType)
                5 -> totalTime = apps.decodeLongElement(descriptor, 5)
                6 -> dailyTime = apps.decodeLongElement(descriptor, 6)
                else -> throw UnknownFieldException(i)
            }
        }
        apps.endStructure(descriptor)
        return AppInfoRecord(
            id = id,
            packageName = packageName!!,
            startTime = startTs,
            lastAgg = lastAgg,
            lastEventType = eventType!!,
            totalTime = totalTime,
            dailyTime = dailyTime ?: 0L,
        )
    }

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.fentavio.appsprize.data.entity.AppUsageInfo") {
            element<Int>("id")
            element<String>("package_name")
            element<Long>("start_ts")
            element<Long>("last_aggregation_ts")
            element<ActivityEventType>("last_event_type")
            element<Long>("total_time")
            element<Long>("daily_time", isOptional = true)
        }
}

/*
 * Bundles several unrelated callbacks into one Invokable, where the integer a picks the branch
 * that invoke runs and b and c carry that branch's two inputs. Branches cover applying queued text
 * transformations, opening a clicked URL link, visiting a hash set's occupied slots, checking JSON
 * alternative names for clashes and building class and enum serial descriptors. Each branch casts
 * b and c to the types it expects, so a mismatched pairing fails with a ClassCastException only
 * when invoke runs. Branches with no natural result return Done.INSTANCE.
 */
package androidx.compose.animation.core

import androidx.compose.runtime.snapshots.SnapshotStateList
import backstack.HistoryEntry
import builders.DescriptorBuilders
import density.DensityKey
import functions.Invokable
import generated.EnumDescriptor
import generated.GeneratedDescriptor
import interaction.LinkListener
import io.ktor.http.Url
import jsonformat.AlternativeNames
import jsonformat.FormatSettings
import jsonformat.JsonFormat
import kinds.ClassKind
import kinds.EnumKind
import kinds.SerialKinds
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.internal.JsonException
import results.Done
import richtext.AnnotatedText
import richtext.Link
import richtext.UrlLink
import richtext.ValueBox
import serializers.ClassDescriptorAction
import serializers.ClassSerializer
import serializers.EnumValuesSerializer
import tracking.TrackerLogger

/** Several small callbacks in one class; [a] selects the one that [invoke] runs on [b] and [c]. */
class d_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Invokable {

    /**
     * Always selects branch 3 with link as b and uriHandler as c, so scope is accepted but never
     * stored.
     */
    constructor(
        scope: androidx.compose.foundation.text.e2_2?,
        link: ValueBox,
        uriHandler: androidx.compose.ui.platform.l2_2
    ) : this(3, link, uriHandler)

    /**
     * Any a outside 0 to 11, including negative values, falls through to the final else branch.
     */
    override fun invoke(): Any? {
        when (a) {
            0 -> {
                (b as kotlinx.coroutines.channels.f_2).f(c)
                return Done.INSTANCE
            }
            1 -> {
                val node = b as androidx.compose.foundation.k_2
                val drawScope = c as androidx.compose.ui.node.h0_2
                node.w = node.r.a(drawScope.a.b(), drawScope.layoutDirection, drawScope)
                return Done.INSTANCE
            }
            2 -> {
                val scope = b as androidx.compose.foundation.text.e2_2?
                var text = c as AnnotatedText?
                if (scope != null) {
                    // Each entry is called with the builder as its only argument, in list order,
                    // so later handlers see the edits of earlier ones.
                    val handlers: SnapshotStateList<*> = scope.c
                    val updated: AnnotatedText?
                    if (handlers.isEmpty()) {
                        // With no handlers the stored text stays as it is and no builder is
                        // created.
                        updated = scope.b
                    } else {
                        val current = scope.b
                        val builder = androidx.compose.foundation.text.g1_2(current)
                        val size = handlers.size
                        for (i in 0 until size) {
                            @Suppress("UNCHECKED_CAST")
                            (handlers[i] as (Any?) -> Any?).invoke(builder)
                        }
                        updated = builder.b
                    }
                    // The result is written back to the scope before returning, so the next call
                    // starts from the updated text.
                    scope.b = updated
                    // A null result leaves c as the return value, and a null scope returns c
                    // unchanged.
                    if (updated != null) {
                        text = updated
                    }
                }
                return text
            }
            3 -> {
                val holder = b as ValueBox
                val uriHandler = c as androidx.compose.ui.platform.l2_2
                // Only UrlLink values are acted on; any other link, or a null value, returns
                // Done.INSTANCE with no effect.
                val link = holder.value as Link?
                if (link is UrlLink) {
                    val listener: LinkListener? = link.fallback
                    // A fallback listener on the link takes precedence, and the URI handler is
                    // used only when it is null.
                    if (listener != null) {
                        listener.onLinkClicked(link)
                    } else {
                        // An IllegalArgumentException from the handler is caught here, so an
                        // unopenable URL does not escape invoke.
                        try {
                            val url = link.text
                            (uriHandler as androidx.compose.ui.platform.o0_2).a(url)
                        } catch (ignored: IllegalArgumentException) {
                            // A URL that cannot be opened is ignored.
                        }
                    }
                }
                return Done.INSTANCE
            }
            4 -> {
                val set: androidx.collection.d1_2 = b as androidx.collection.t0_2
                val composition = c as androidx.compose.runtime.z_2
                val elements = set.b
                val metadata = set.a
                // The last metadata word is never read; an array of five words gives lastIndex 3,
                // so words 0 to 3 are scanned.
                val lastIndex = metadata.size - 2
                // Visits every occupied slot, eight metadata bytes per group.
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var word = metadata[i]
                        // A word that fails this mask test is skipped without reading any of its
                        // bytes.
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // The shift yields 0 while i is below lastIndex and 1 at lastIndex, so
                            // every group reads 8 bytes except the last, which reads 7.
                            val count = 8 - (i - lastIndex).inv().ushr(31)
                            for (j in 0 until count) {
                                // A low byte under 128 marks an occupied slot, and its element
                                // sits at i times 8 plus j, so i 2 and j 5 reads elements[21].
                                if ((word and 0xffL) < 128L) {
                                    composition.C(elements[(i shl 3) + j])
                                }
                                word = word shr 8
                            }
                            // Only the final group reads fewer than 8 bytes, so this ends the scan
                            // after it.
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                return Done.INSTANCE
            }
            5 -> {
                (b as androidx.navigation.compose.q_2).i(c as HistoryEntry, false)
                return Done.INSTANCE
            }
            // Returns true only when the tracked count for the key is positive, so zero or a
            // negative count gives false.
            6 -> return (b as TrackerLogger).countFor(c as DensityKey) > 0
            7 -> return Url.f(b as ArrayList<*>, c as Url)
            8 -> return (b as Regex).b(c as CharSequence)
            9 -> {
                val descriptor = b as SerialDescriptor
                val json = c as JsonFormat
                // Keeps a map from each alternative name to the index of the element that declared
                // it, preserving insertion order.
                val map: MutableMap<String, Int> = LinkedHashMap()
                val settings: FormatSettings = json.settings
                kotlinx.serialization.json.internal.r_2.m(json, descriptor)
                val count = descriptor.e()
                for (i in 0 until count) {
                    val annotations = descriptor.g(i) as Iterable<*>
                    val list = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is AlternativeNames) {
                            list.add(annotation)
                        }
                    }
                    val alternativeNames = kotlin.collections.n_2.I0(list) as AlternativeNames?
                    if (alternativeNames != null) {
                        val names = alternativeNames.names()
                        if (names != null) {
                            for (name in names) {
                                val elementKind: String
                                // The kind word only shapes the error message, choosing "enum
                                // value" for enum descriptors and "property" otherwise.
                                if (descriptor.d() == EnumKind.INSTANCE) {
                                    elementKind = "enum value"
                                } else {
                                    elementKind = "property"
                                }
                                // A name already in the map throws; if element 0 lists "id" and
                                // element 2 also lists "id", the error names both elements when
                                // element 2 is reached.
                                if (map.containsKey(name)) {
                                    val message = "The suggested name '" + name + "' for " + elementKind + " " + descriptor.f(i) +
                                        " is already one of the names for " + elementKind + " " +
                                        descriptor.f((kotlin.collections.y_2.h0(name, map) as Number).toInt()) + " in " +
                                        descriptor
                                    throw JsonException(message)
                                }
                                map[name] = i
                            }
                        }
                    }
                }
                // An empty map is not returned itself; g0 is called for the result instead.
                return if (map.isEmpty()) kotlin.collections.y_2.g0() else map
            }
            10 -> {
                val serialName = b as String
                val serializer = c as ClassSerializer
                // The class descriptor is built with no nested descriptors, and element setup is
                // left to the ClassDescriptorAction.
                val descriptors = emptyArray<SerialDescriptor>()
                val action = ClassDescriptorAction(serializer, 0)
                return DescriptorBuilders.buildDescriptor(serialName, ClassKind.INSTANCE, descriptors, action)
            }
            11 -> {
                val serializer = b as EnumValuesSerializer
                val serialName = c as String
                // An existing descriptor on the serializer is returned as is, and the enum values
                // are read only when it is null.
                var descriptor: GeneratedDescriptor? = serializer.descriptor as EnumDescriptor?
                if (descriptor == null) {
                    @Suppress("UNCHECKED_CAST")
                    val values = serializer.values as Array<Enum<*>>
                    val length = values.size
                    descriptor = EnumDescriptor(serialName, length)
                    for (value in values) {
                        // Each constant is added under its enum name, so the element order matches
                        // the order of values.
                        descriptor.addElement(value.name, false)
                    }
                }
                return descriptor
            }
            else -> {
                val serialName = b as String
                val serializer = c as EnumValuesSerializer
                // Builds an ENUM-kind descriptor with no nested descriptors, passing the
                // serializer along with the number 29 in a d1_2 as its builder action.
                return DescriptorBuilders.buildDescriptor(serialName, SerialKinds.ENUM, emptyArray<SerialDescriptor>(), d1_2(serializer, 29))
            }
        }
    }
}

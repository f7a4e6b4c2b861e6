/*
 * Collects helpers built on kotlinx.serialization internals and Android themes. packFloats stores
 * the raw bits of two floats in one Long, with the first value high and the second low, which is
 * the layout ResourceUtils.rectFromPackedFloats unpacks. The descriptor builders check the serial
 * name before constructing descriptors, and for primitives they also check for clashes with
 * built-in serializers. The Context helpers resolve theme attributes in three variants: nullable,
 * defaulting and throwing. lookupSerializer finds a serializer for a KType from the caches first,
 * then from generated, contextual and polymorphic sources.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.common.util

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.findCachedSerializer
import kotlinx.serialization.findParametrizedCachedSerializer
import kotlinx.serialization.internal.BUILTIN_SERIALIZERS
import kotlinx.serialization.internal.PrimitiveSerialDescriptor
import kotlinx.serialization.internal.isInterface
import kotlinx.serialization.internal.kclass
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.serializersForParameters
import kotlin.reflect.KType

// Packs two floats into one Long: the first in the high 32 bits, the second in the low 32 bits.
fun packFloats(val1: Float, val2: Float): Long = (val1.toRawBits().toLong() shl 32) or (val2.toRawBits().toLong() and 0xffffffffL)

/**
 * Rejects a blank name and any name already used by a built-in serializer, such as kotlin.Int, so
 * serial names stay unique.
 */
fun buildPrimitiveDescriptor(
    serialName: String,
    kind: PrimitiveKind
): PrimitiveSerialDescriptor {
    require(serialName.isBlank() == false) { "Blank serial names are prohibited" }
    // Scans every built-in serializer on each call, so the cost grows with the size of
    // BUILTIN_SERIALIZERS.
    for (serializer in BUILTIN_SERIALIZERS.values) {
        require(serialName != serializer.descriptor.serialName) {
            """
                The name of serial descriptor should uniquely identify associated serializer.
                For serial name $serialName there already exists ${serializer::class.simpleName}.
                Please refer to SerialDescriptor documentation for additional information.
            """.trimIndent()
        }
    }
    return PrimitiveSerialDescriptor(serialName, kind)
}

fun buildDescriptor(
    serialName: String,
    vararg typeParameters: SerialDescriptor,
    builder: ClassSerialDescriptorBuilder.() -> Unit
): SerialDescriptorImpl {
    require (serialName.isBlank() == false) { "Blank serial names are prohibited" }
    val sdBuilder = ClassSerialDescriptorBuilder(serialName)
    // The lambda runs before the element count is read, so the descriptor's size equals the number
    // of elements it added.
    builder(sdBuilder)
    return SerialDescriptorImpl(serialName, StructureKind.CLASS, sdBuilder.elementNames.size, typeParameters.toList(), sdBuilder)
}

fun buildDescriptor(
    serialName: String,
    kind: SerialKind,
    vararg typeParameters: SerialDescriptor,
    builder: ClassSerialDescriptorBuilder.() -> Unit
): SerialDescriptorImpl {
    require(serialName.isBlank() == false) { "Blank serial names are prohibited" }
    // CLASS is refused here; the overload without a kind parameter builds CLASS descriptors.
    require(kind != StructureKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
    val sdBuilder = ClassSerialDescriptorBuilder(serialName)
    builder(sdBuilder)
    return SerialDescriptorImpl(serialName, kind, sdBuilder.elementNames.size, typeParameters.toList(), sdBuilder)
}

fun createDescriptor(
    serialName: String,
    kind: SerialKind,
    vararg typeParameters: SerialDescriptor
): SerialDescriptorImpl {
    require(serialName.isBlank() == false) { "Blank serial names are prohibited" }
    require(kind != StructureKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
    // No builder lambda runs, so the descriptor always has zero elements.
    val sdBuilder = ClassSerialDescriptorBuilder(serialName)
    return SerialDescriptorImpl(
        serialName,
        kind,
        sdBuilder.elementNames.size,
        typeParameters.toList(),
        sdBuilder
    )
}

fun Context.resolveTypedValue(@AttrRes attributeResId: Int): TypedValue? {
    val value = TypedValue()
    // resolveRefs is true, so references are followed to their final value; the result is null
    // when the theme lacks the attribute.
    return if (theme.resolveAttribute(attributeResId, value, true)) value else null
}

fun Context.getBooleanFromTheme(@AttrRes attributeResId: Int, defaultValue: Boolean): Boolean {
    val value = resolveTypedValue(attributeResId)
    // Only TYPE_INT_BOOLEAN counts; any other type, even an int 1, falls back to defaultValue, and
    // nonzero data means true.
    return if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) value.data != 0 else defaultValue
}

fun Context.requireTypedValue(@AttrRes attributeResId: Int, name: String): TypedValue {
    // Fails with IllegalArgumentException, naming the caller's name and the attribute's resource
    // name.
    return resolveTypedValue(attributeResId) ?: throw IllegalArgumentException(
        String.format(
            "%1\$s requires a value for the %2\$s attribute to be set in your app theme. "
                + "You can either set the attribute in your theme or update "
                + "your theme to inherit from Theme.MaterialComponents (or a descendant).",
            name,
            resources.getResourceName(attributeResId)
        )
    )
}

fun SerializersModule.lookupSerializer(type: KType, failOnMissingTypeArgSerializer: Boolean): KSerializer<out Any?>? {
    val rootClass = type.kclass()
    val isNullable = type.isMarkedNullable
    // Star projections have a null type and fail here with IllegalArgumentException.
    val typeArguments = type.arguments.map {
        requireNotNull(it.type) { "Star projections in type arguments are not allowed, but had ${it.type}" }
    }
    val cachedSerializer = if (typeArguments.isEmpty()) {
        // An interface with a contextual serializer registered in this module bypasses the cache,
        // leaving the choice to the lookup below.
        if (rootClass.isInterface() && getContextual(rootClass, listOf()) != null) {
            null
        } else {
            findCachedSerializer(rootClass, isNullable)
        }
    } else {
        // Any contextual serializer registered for interfaces disables the cache for generic
        // types.
        if (hasInterfaceContextualSerializers) null
        else findParametrizedCachedSerializer(rootClass, typeArguments, isNullable).getOrNull()
    }
    if (cachedSerializer != null) return cachedSerializer

    // The fallback order is the class's own serializer, then a contextual one, then
    // PolymorphicSerializer for interfaces, otherwise null.
    val serializer: KSerializer<Any>? = if (typeArguments.isEmpty()) {
        rootClass.serializerOrNull() ?:
            getContextual(rootClass, listOf()) ?:
            if (rootClass.isInterface()) PolymorphicSerializer(rootClass) else null
    } else {
        // Returns null when serializers for the type arguments cannot be provided.
        val serializerArguments = serializersForParameters(typeArguments, failOnMissingTypeArgSerializer)
            ?: return null
        rootClass.parametrizedSerializerOrNull(serializerArguments) { typeArguments[0].classifier }
            ?: getContextual(rootClass, serializerArguments)
            ?: if (rootClass.isInterface()) PolymorphicSerializer(rootClass) else null
    }
    if (serializer != null) {
        // Only a freshly found serializer is wrapped for nullability; the cached path already
        // received isNullable.
        return if (isNullable) serializer.nullable else serializer
    }
    return null
}

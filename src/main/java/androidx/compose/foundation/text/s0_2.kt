/*
 * Holds three one-argument lambdas in one function object, chosen by kind. Kind 0 places a text
 * field's content shifted left by its horizontal scroll. Kind 1 places the children of a linear
 * layout at precomputed main-axis positions, using a cross-axis alignment. Kind 2 fills in a
 * navigation argument from one element of a serializer's descriptor. The three untyped slots and
 * index are read according to kind, and every branch returns Unit.
 */
package androidx.compose.foundation.text

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.serialization.KSerializer
import layouts.LayoutSupport
import layouts.LinearMeasurePolicy
import layouts.LinearParentData
import navargs.NavArgumentBuilder
import navroutes.NavTypeLookup

public class s0_2 : (Any?) -> Any? {
    // Selects which of the bundled lambdas invoke() performs.
    @JvmField public val kind: Int
    @JvmField public val firstArg: Any?
    @JvmField public val secondArg: Any?
    @JvmField public val thirdArg: Any?
    @JvmField public val index: Int

    public constructor(
        field: t0_2,
        measureScope: androidx.compose.ui.layout.n0_2,
        placeable: androidx.compose.ui.layout.d1_2,
        index: Int
    ) {
        this.kind = 0
        this.firstArg = field
        this.secondArg = measureScope
        this.thirdArg = placeable
        this.index = index
    }

    /**
     * The type map goes into the second slot and the argument name into the third, which matches
     * the order that the else branch reads them.
     */
    public constructor(serializer: KSerializer<*>, index: Int, typeMap: Map<*, *>, argumentName: String) {
        this.kind = 2
        this.firstArg = serializer
        this.index = index
        this.secondArg = typeMap
        this.thirdArg = argumentName
    }

    public constructor(
        placeables: Array<androidx.compose.ui.layout.d1_2?>,
        measurePolicy: LinearMeasurePolicy,
        index: Int,
        positions: IntArray
    ) {
        this.kind = 1
        this.firstArg = placeables
        this.secondArg = measurePolicy
        this.index = index
        this.thirdArg = positions
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invoke(arg: Any?): Any? {
        when (this.kind) {
            0 -> {
                val field = this.firstArg as t0_2
                val measureScope = this.secondArg as androidx.compose.ui.layout.n0_2
                val placeable = this.thirdArg as androidx.compose.ui.layout.d1_2
                val scope = arg as androidx.compose.ui.layout.c1_2
                val cursorOffset = field.c
                val scrollerPosition = field.b
                val transformedText = field.d
                // The layout result can be null. In that case null is passed to o0_2.i in its
                // place.
                val layoutResult = field.e.invoke() as y1_2?
                val cursorRect = o0_2.i(
                    scope,
                    cursorOffset,
                    transformedText,
                    layoutResult?.a,
                    measureScope.layoutDirection == LayoutDirection.Rtl,
                    placeable.a
                )
                val orientation = Orientation.Horizontal
                val width = placeable.a
                // b is called before a() is read on the next line, so the placement uses whatever
                // value a() gives after this call.
                scrollerPosition.b(orientation, cursorRect, this.index, width)
                // The content is placed at x equal to minus the rounded scroll value and at y 0.
                // For example, a value of 12.6 gives an x of -13.
                androidx.compose.ui.layout.c1_2.i(scope, placeable, Math.round(-scrollerPosition.a()), 0)
                return Unit
            }
            1 -> {
                val placeables = this.firstArg as Array<androidx.compose.ui.layout.d1_2?>
                val measurePolicy = this.secondArg as LinearMeasurePolicy
                val positions = this.thirdArg as IntArray
                val scope = arg as androidx.compose.ui.layout.c1_2
                var i = 0
                for (item in placeables) {
                    val next = i + 1
                    // Every entry of the array must be non-null, because !! throws a
                    // NullPointerException for any gap.
                    val placeable = item!!
                    val parentData = placeable.l() as? LinearParentData
                    val alignment = parentData?.crossAxisAlignment
                    val crossAxisSize = this.index
                    // An alignment in a child's parent data takes precedence over the alignment of
                    // the policy. The child's alignment is always applied with Ltr as the layout
                    // direction.
                    val offset = if (alignment != null) {
                        alignment.align(crossAxisSize, LayoutDirection.Ltr, placeable)
                    } else {
                        measurePolicy.verticalAlignment.a(placeable.b, crossAxisSize)
                    }
                    // Child i is placed at positions[i], so positions needs at least as many
                    // entries as there are placeables.
                    androidx.compose.ui.layout.c1_2.g(scope, placeable, positions[i], offset)
                    i = next
                }
                return Unit
            }
            else -> {
                val serializer = this.firstArg as KSerializer<*>
                val typeMap = this.secondArg as Map<*, *>
                val argumentName = this.thirdArg as String
                val builder = arg as NavArgumentBuilder
                val argument = builder.argument
                val descriptor = serializer.descriptor
                val elementDescriptor = descriptor.getElementDescriptor(this.index)
                val nullable = elementDescriptor.b()
                // If no type is found for the element, an IllegalArgumentException is thrown. Its
                // message is built from the argument name, a value from each of the two
                // descriptors, and the text of the type map.
                val navType = NavTypeLookup.findNavType(elementDescriptor, typeMap)
                    ?: throw IllegalArgumentException(
                        NavTypeLookup.missingNavTypeMessage(
                            argumentName,
                            elementDescriptor.i(),
                            serializer.descriptor.i(),
                            typeMap.toString()
                        )
                    )
                argument.type = navType
                argument.isNullable = nullable
                // Only optional elements set the flag. For all other elements it is left as it
                // was.
                if (serializer.descriptor.isElementOptional(this.index)) {
                    argument.unknownDefaultValuePresent = true
                }
                return Unit
            }
        }
    }
}

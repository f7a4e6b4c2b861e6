/*
 * Implements a one-argument function whose body is picked by the integer type fixed at
 * construction, with target as the captured receiver and p1 as the argument. Each branch casts
 * both values to the types it expects, so a mismatched type, target or argument throws
 * ClassCastException. Types 0 to 4 return a changed copy of an AppSettings. Any type outside 0 to
 * 22 falls to the triple-serializer branch.
 */
package com.galdavex.android.usecase

import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.InitialFlow
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.offers.Offer
import com.galdavex.android.dto.user.Session
import com.galdavex.android.dto.user.User
import com.galdavex.android.network.api.pawns.response.GetInitialFlowResponse
import com.galdavex.android.network.api.pawns.response.GetUserResponse
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.fyber.fairbid.sdk.mediation.adapter.amazon.AmazonAdapter
import fragmentnav.FragmentEntryNavigator
import groups.GroupLookup
import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.ByteReadChannel
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer
import listener.ChangeListener
import navigation.BackStackEntry
import navigation.DestinationArguments
import select.SelectionSite

// One function object shared by many call sites; [type] picks the body that runs on [target].
class DispatchingFunction(private val target: Any?, private val type: Int) : Function1<Any?, Any?> {

    /**
     * Fixes the type to 18, so the mutex becomes that branch's receiver; site is not stored.
     */
    constructor(mutex: kotlinx.coroutines.sync.a_2, site: SelectionSite?) : this(mutex, 18)

    override fun invoke(p1: Any?): Any? {
        when (type) {
            // Each of cases 0 to 4 returns a copy of the settings with one field replaced.
            0 -> with(target as Session) {
                return (p1 as AppSettings).copy(session = this)
            }

            1 -> with(target as ConfigUseCase) {
                return (p1 as AppSettings).copy(packageName = packageName)
            }

            2 -> with(target as GetInitialFlowResponse) {
                return (p1 as AppSettings).copy(initialFlow = InitialFlow(tab, flowKey, false))
            }

            3 -> with(target as List<Offer>) {
                return (p1 as AppSettings).copy(offers = this)
            }

            // With no session in the settings, session?.copy yields null; otherwise only the user
            // is replaced, built from the whole response.
            4 -> with(target as GetUserResponse) {
                return (p1 as AppSettings).run { copy(session = this.session?.copy(user = User(target))) }
            }

            // Only the Bitmap variant passes the cast, and each call creates a new ImageView in
            // the given context.
            5 -> with(target as PawnsImageSource) {
                val context = p1 as Context
                val view = ImageView(context)
                view.setImageBitmap((this as PawnsImageSource.Bitmap).bitmap)
                return view
            }

            6 -> with(target as (Offer, Boolean) -> Unit) {
                invoke((p1 as Offer), true)
                return Unit
            }

            // Passes on the upper 32 bits of the Long from g(), shifted down and cut to Int.
            7 -> with(target as androidx.compose.runtime.o2_2) {
                val coordinates = p1 as androidx.compose.ui.layout.q_2
                j((coordinates.g() shr 32).toInt())
                return Unit
            }

            8 -> with(target as androidx.compose.ui.node.h0_2) {
                p1 as DrawScope
                dev.chrisbanes.haze.e_2.c(this)
                return Unit
            }

            9 -> with(target as dev.chrisbanes.haze.u_2) {
                org.slf4j.helpers.i_2.h(p1 as DrawScope, g)
                return Unit
            }

            // Visits only indices 0 until c of a; the layout argument is only cast.
            10 -> with(target as androidx.compose.runtime.collection.c_2<*>) {
                p1 as androidx.compose.ui.layout.c1_2
                val content = a
                val size = c
                for (index in 0 until size) {
                    (content[index] as androidx.compose.ui.layout.m0_2).b()
                }
                return Unit
            }

            11 -> with(target as AmazonAdapter) {
                return AmazonAdapter.a(this, p1 as String)
            }

            12 -> with(target as ChangeListener) {
                p1 as Boolean
                onChanged()
                return Unit
            }

            13 -> with(target as ByteReadChannel) {
                p1 as HttpResponse
                return this
            }

            14 -> with(target as GroupLookup) {
                return get(p1 as Int)
            }

            // Renders one element; a collection that contains itself prints as (this Collection)
            // instead of recursing into its own toString.
            15 -> with(target as AbstractCollection<*>) {
                return if (p1 === this) "(this Collection)" else (p1?.toString() ?: "null")
            }

            // Renders an entry as key=value with the same self-reference guard, so the entry a to
            // 1 gives a=1.
            16 -> with(target as AbstractMap<*, *>) {
                return (p1 as Map.Entry<*, *>).run {
                    "${if (key === this@with) "(this Map)" else key?.toString() ?: "null"}=${if (value === this@with) "(this Map)" else value?.toString() ?: "null"}"
                }
            }

            17 -> with(target as TypeReference) {
                val projection = p1 as KTypeProjection
                val variance = projection.variance
                val projectedType = projection.type
                // A null variance marks a star projection. Otherwise the type string gets a
                // variance prefix: IN with T gives in T, OUT gives out T, and INVARIANT gives T
                // alone.
                return if (variance == null) {
                    "*"
                } else {
                    val typeString = (projectedType as? TypeReference)?.asString(true) ?: projectedType.toString()
                    when (variance) {
                        KVariance.INVARIANT -> typeString
                        KVariance.IN -> "in $typeString"
                        KVariance.OUT -> "out $typeString"
                    }
                }
            }

            18 -> with(target as kotlinx.coroutines.sync.a_2) {
                p1 as Throwable
                g(null)
                return Unit
            }

            19 -> with(target as PolymorphicSerializer<*>) {
                val builder = p1 as ClassSerialDescriptorBuilder
                // The descriptor has two elements, a type string and a contextual value; for a
                // base class named Shape the value is named
                // kotlinx.serialization.Polymorphic<Shape>.
                builder.element("type", String.serializer().descriptor)
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<${baseClass.simpleName}>",
                        SerialKind.CONTEXTUAL
                    )
                )
                builder.annotations = _annotations
                return Unit
            }

            20 -> with(target as FragmentEntryNavigator) {
                return androidx.core.view.n_2(3, this, p1 as BackStackEntry)
            }

            // Returns true only when the key is absent; the Bundle branch below makes the same
            // test.
            21 -> with(target as DestinationArguments) {
                return !keys().contains(p1 as String)
            }

            22 -> with(target as Bundle) {
                return !containsKey(p1 as String)
            }

            else -> with(target as TripleSerializer<*, *, *>) {
                // Lays out the elements first, second and third from the three component
                // serializers.
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.element("first", aSerializer.descriptor)
                builder.element("second", bSerializer.descriptor)
                builder.element("third", cSerializer.descriptor)
                return Unit
            }
        }
    }
}

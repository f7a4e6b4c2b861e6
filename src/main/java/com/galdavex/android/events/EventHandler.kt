/*
 * Packs many unrelated zero-argument callbacks into one function object: the constructor fixes a
 * target and an integer type, and invoke casts the target to the class that type expects and runs
 * that branch. Most branches act only for their effect and return Unit, while others return a
 * value such as a Boolean, a list of root pairs, a decoded SVG image, a NavController or a
 * saved-state Bundle. No state is kept beyond the two fields. A target of the wrong class for its
 * type fails with ClassCastException at the cast, and any type not listed falls to the last
 * branch.
 */
package com.galdavex.android.events

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.os.Bundle
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.fyber.fairbid.sdk.mediation.adapter.pangle.PangleAdapter
import com.galdavex.android.R
import com.galdavex.android.dto.CommunityTab
import com.galdavex.android.ui.main.community.CommunityViewModel
import com.galdavex.android.ui.main.community.invitees.CommunityInviteesViewModel
import com.galdavex.android.usecase.DispatchingFunction
import dialog.BaseDialogFragment
import e0.b1_2
import java.io.File
import java.net.URI
import java.util.Collections
import kotlinx.serialization.descriptors.SerialDescriptor
import ui.Dismissible

/** Runs one of several small callbacks on [target], selected by [type]. */
class EventHandler(@JvmField val target: Any?, @JvmField val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            // Returning Unit after each side effect keeps every branch an Any? value; these
            // branches give callers nothing else to read.
            0 -> {
                (target as BaseDialogFragment).dismissAllowingStateLoss()
                Unit
            }
            // A null target is allowed here: the safe call skips finish() and the branch still
            // yields Unit.
            1 -> {
                (target as Activity?)?.finish()
                Unit
            }
            2 -> {
                (target as CommunityViewModel).setActiveTab(CommunityTab.INVITE)
                Unit
            }
            3 -> {
                (target as CommunityInviteesViewModel).refresh(false)
                Unit
            }
            // Yields a Boolean instead of Unit: true when f_2.a returns a positive number for
            // either the start or the end value, both read with LayoutDirection.Ltr, compared
            // against 0f.
            4 -> {
                val padding = target as b1_2
                val start = padding.b(LayoutDirection.Ltr)
                val end = padding.c(LayoutDirection.Ltr)
                val zero = 0f
                b2.f_2.a(start, zero) > 0 || b2.f_2.a(end, zero) > 0
            }
            5 -> {
                (target as Dismissible).dismiss()
                Unit
            }
            6 -> dev.chrisbanes.haze.g_2(target as dev.chrisbanes.haze.h_2)
            7 -> {
                (target as f.m).reportFullyDrawn()
                Unit
            }
            8 -> fe.a_2(target as fe.b_2, 0)
            // As in the Activity branch, a null target skips the call.
            9 -> {
                (target as androidx.activity.b_2?)?.c()
                Unit
            }
            // Collects class-path roots from the target's class loader in two passes, pairing each
            // with a file system; entries that don't qualify are skipped rather than failing.
            10 -> {
                val resourceFileSystem = target as pt.e_2
                val classLoader = resourceFileSystem.c
                val systemFileSystem = resourceFileSystem.d

                // Plain directories on the class path
                val directoryRoots = ArrayList<Pair<*, *>>()
                for (url in Collections.list(classLoader.getResources(""))) {
                    // Only file: URLs become roots; any other protocol gives null and is dropped
                    // below.
                    val root = if (url.protocol != "file") {
                        null
                    } else {
                        Pair(systemFileSystem, zj.a_2.q(File(url.toURI())))
                    }
                    if (root != null) {
                        directoryRoots.add(root)
                    }
                }

                // Jar files on the class path, found through their manifests
                val jarRoots = ArrayList<Pair<*, *>>()
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val urlString = url.toString()
                    var root: Pair<*, *>? = null
                    // Only manifests reached through jar:file: URLs are used; a suffixStart of -1
                    // leaves root null.
                    if (js.t_2.l0(urlString, "jar:file:", false)) {
                        val suffixStart = js.m.B0(6, urlString, "!")
                        if (suffixStart != -1) {
                            // Starting at index 4 drops the jar: prefix; with suffixStart at the
                            // "!", jar:file:/x/app.jar!/META-INF/MANIFEST.MF yields
                            // file:/x/app.jar, which URI.create and File turn into the jar's path.
                            val jarPath = urlString.substring(4, suffixStart)
                            val zipFileSystem = pt.k_2.e(
                                zj.a_2.q(File(URI.create(jarPath))),
                                systemFileSystem,
                                ks.d_2(6)
                            )
                            root = Pair(zipFileSystem, pt.e_2.f)
                        }
                    }
                    if (root != null) {
                        jarRoots.add(root)
                    }
                }
                // Both lists go to D0 with the jar roots as the first argument; a class loader
                // with no matching resources gives two empty lists.
                kotlin.collections.n_2.D0(jarRoots, directoryRoots)
            }
            11 -> PangleAdapter.a(target as PangleAdapter)
            // Decodes an SVG from the decoder's source into an image sized for the request
            // options.
            12 -> {
                val decoder = target as u8.f_2
                val imageSource = decoder.a
                val renderToBitmap = decoder.f
                val options = decoder.b
                val bufferedSource = imageSource.source()
                val parser = decoder.c
                // use closes the source after parsing, including when parsing throws.
                val parsed: a8.e_2 = bufferedSource.use { parser.a(it) }
                val svg = parsed.b as com.caverock.androidsvg.j_2
                // A document with no root element fails here with IllegalArgumentException; the
                // later checks repeat this guard before each read of svg.a.
                val root: tb.s0_2 = svg.a ?: throw IllegalArgumentException("SVG document is empty")
                val viewBox = root.o
                val viewBoxRect = if (viewBox == null) {
                    null
                } else {
                    RectF(viewBox.a, viewBox.b, viewBox.a(), viewBox.b())
                }
                var bounds: u8.d_2? = null
                if (viewBoxRect != null) {
                    bounds = u8.d_2(viewBoxRect.left, viewBoxRect.top, viewBoxRect.right, viewBoxRect.bottom)
                }
                var width: Float
                var height: Float
                // With decoder.e set and a viewBox present, the intrinsic size is the viewBox
                // extent (right minus left, bottom minus top); otherwise it comes from the root's
                // c and d values.
                if (decoder.e && bounds != null) {
                    width = bounds.c - bounds.a
                    height = bounds.d - bounds.b
                } else {
                    if (svg.a == null) {
                        throw IllegalArgumentException("SVG document is empty")
                    }
                    width = svg.a().c
                    if (svg.a == null) {
                        throw IllegalArgumentException("SVG document is empty")
                    }
                    height = svg.a().d
                }
                val size = options.b
                val scale = options.c
                // When the requested size equals t8.f_2.c, positive dimensions are multiplied by
                // the factor decoder.d returns for options.a; zero or negative ones are left
                // unchanged.
                if (size == t8.f_2.c) {
                    val multiplier = (decoder.d.invoke(options.a) as Number).toFloat()
                    if (width > 0f) {
                        width *= multiplier
                    }
                    if (height > 0f) {
                        height *= multiplier
                    }
                }
                // Width and height are packed into the high and low 32 bits
                val packedSize = a8.f_2.o(
                    if (width > 0f) cs.a_2.V(width) else 512,
                    if (height > 0f) cs.a_2.V(height) else 512,
                    options.b,
                    scale,
                    coil3.o_2.e(options, s8.g_2.b_4) as t8.f_2
                )
                // Non-positive dimensions were replaced by 512 before packing; the target width is
                // read from the high 32 bits and the height from the low 32 bits.
                var dstWidth = (packedSize shr 32).toInt()
                var dstHeight = (packedSize and 0xffffffffL).toInt()
                // Rescales while keeping the aspect ratio. Example: a 100x50 image with a 200x200
                // target gives ratios 2 and 4; scale ordinal 0 takes the larger and yields
                // 400x200, ordinal 1 takes the smaller and yields 200x100. If either dimension is
                // not positive, the packed size is kept as is.
                if (width > 0f && height > 0f) {
                    val widthRatio = dstWidth / width
                    val heightRatio = dstHeight / height
                    val ratio = when (scale.ordinal) {
                        0 -> Math.max(widthRatio, heightRatio)
                        1 -> Math.min(widthRatio, heightRatio)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    dstWidth = (ratio * width).toInt()
                    dstHeight = (ratio * height).toInt()
                    // Without a viewBox, one spanning the pre-ratio width and height is added, so
                    // that with width and height set to 100% below, the drawing stretches to the
                    // output size.
                    if (bounds == null) {
                        val viewBoxWidth = width - 0f
                        val viewBoxHeight = height - 0f
                        val rootElement = svg.a ?: throw IllegalArgumentException("SVG document is empty")
                        rootElement.o = tb.j_2(0f, 0f, viewBoxWidth, viewBoxHeight)
                    }
                }
                // Root width and height become 100%, so the rendered size follows dstWidth and
                // dstHeight rather than the document's own attributes.
                val widthElement: tb.h0_2 = svg.a ?: throw IllegalArgumentException("SVG document is empty")
                widthElement.r = com.caverock.androidsvg.n_2.s("100%")
                val heightElement: tb.h0_2 = svg.a ?: throw IllegalArgumentException("SVG document is empty")
                heightElement.s = com.caverock.androidsvg.n_2.s("100%")
                // A CSS string in the options replaces any render options the parser left in
                // parsed.c; with none, those are kept.
                val css = coil3.o_2.e(options, u8.b_2.a) as String?
                if (css != null) {
                    val renderOptions = com.caverock.androidsvg.f_2()
                    renderOptions.a(css)
                    parsed.c = renderOptions
                }
                val renderOptions = parsed.c as com.caverock.androidsvg.f_2?
                val svgImage = u8.g_2(svg, renderOptions, dstWidth, dstHeight)
                var image: coil3.k_2 = svgImage
                // When rendering to a bitmap, the SVG is drawn once into an ARGB_8888 bitmap of
                // the computed size; otherwise the vector image itself is returned.
                if (renderToBitmap) {
                    val bitmap = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888)
                    svgImage.c(Canvas(bitmap))
                    image = coil3.a_2(bitmap)
                }
                // The result carries the image together with the renderToBitmap flag.
                coil3.decode.f_2(image, renderToBitmap)
            }
            // Builds a descriptor named kotlinx.serialization.Polymorphic with no type parameters,
            // whose builder is DispatchingFunction with code 19 on the same serializer, and wraps
            // it with serializer.a.
            13 -> {
                val serializer = target as vs.c_2
                val typeParameters = arrayOf<SerialDescriptor>()
                val builder = DispatchingFunction(serializer, 19)
                val descriptor = uf.b_2.d("kotlinx.serialization.Polymorphic", xs.c_2.b, typeParameters, builder)
                xs.b_2(descriptor, serializer.a)
            }
            // Creates and configures a NavController for the fragment; an unattached fragment has
            // no context and throws IllegalStateException.
            14 -> {
                val fragment = target as NavHostFragment
                val context = fragment.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navController = t6.g0_2(context)
                navController.g(fragment)
                navController.h(fragment.viewModelStore)
                val controllerImpl = navController.b
                controllerImpl.t.a(w6.d_2(fragment.requireContext(), fragment.childFragmentManager))
                val id = fragment.id
                // A fragment id of 0 or -1 falls back to R.id.nav_host_fragment_container as the
                // container for the second navigator.
                val containerId = if (id == 0 || id == -1) R.id.nav_host_fragment_container else id
                controllerImpl.t.a(w6.f_2(fragment.requireContext(), fragment.childFragmentManager, containerId))
                // Saved controller state is read and restored before a provider is registered
                // under the same key, so a recreated fragment resumes its earlier state.
                val savedControllerState = fragment.savedStateRegistry
                    .a("android-support-nav:fragment:navControllerState")
                if (savedControllerState != null) {
                    navController.e(savedControllerState)
                }
                fragment.savedStateRegistry
                    .c("android-support-nav:fragment:navControllerState", w6.j_2(navController, 0))
                val savedGraphId = fragment.savedStateRegistry.a("android-support-nav:fragment:graphId")
                // A graph id saved in state overwrites fragment.c, which decides below whether the
                // graph comes from saved state or from arguments.
                if (savedGraphId != null) {
                    fragment.c = savedGraphId.getInt("android-support-nav:fragment:graphId")
                }
                fragment.savedStateRegistry
                    .c("android-support-nav:fragment:graphId", w6.j_2(fragment, 1))
                val graphId = fragment.c
                val navInflater = navController.h
                // A non-zero graph id is inflated without start arguments; otherwise the graph id
                // and start-destination bundle come from the fragment's arguments, and if that id
                // is also 0 no graph is set here.
                if (graphId != 0) {
                    controllerImpl.w((navInflater.value as t6.h0_2).b(graphId), null)
                } else {
                    val arguments = fragment.arguments
                    var argumentGraphId = 0
                    var startDestinationArgs: Bundle? = null
                    if (arguments != null) {
                        argumentGraphId = arguments.getInt("android-support-nav:fragment:graphId")
                    }
                    if (arguments != null) {
                        startDestinationArgs = arguments.getBundle("android-support-nav:fragment:startDestinationArgs")
                    }
                    if (argumentGraphId != 0) {
                        controllerImpl.w((navInflater.value as t6.h0_2).b(argumentGraphId), startDestinationArgs)
                    }
                }
                navController
            }
            15 -> {
                val registry = (target as x0.j_2).c
                var savedState: Bundle? = null
                if (registry != null) {
                    kotlin.collections.y_2.g0()
                    val bundle = bundleOf()
                    registry.b(bundle)
                    // An empty bundle is returned as null, as is a missing registry, so callers
                    // never receive an empty Bundle.
                    if (!bundle.isEmpty) {
                        savedState = bundle
                    }
                }
                savedState
            }
            // Returns owner.a.b applied to the stored size only when it is not the marker value
            // and z0.e_2.e returns false for it; otherwise null.
            16 -> {
                val owner = target as y1.b_2
                val sizeState = owner.c
                // 9205357640488583168L marks an unspecified size
                if ((sizeState.value as z0.e_2).a != 9205357640488583168L &&
                    !z0.e_2.e((sizeState.value as z0.e_2).a)
                ) {
                    owner.a.b((sizeState.value as z0.e_2).a)
                } else {
                    null
                }
            }
            else -> (target as z1.b_2).b
        }
    }
}

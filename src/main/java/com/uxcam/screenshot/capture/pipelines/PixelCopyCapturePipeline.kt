/*
 * Captures SurfaceView content from window roots and maps views to their scrollable ancestors. A
 * finder collects the SurfaceViews under each classified root, and each one gets a render plan.
 * The plans are then captured concurrently, and each successful capture is paired with its plan.
 * The bounds helper writes its results into refs supplied by the caller.
 */
package com.uxcam.screenshot.capture.pipelines

import android.view.SurfaceView
import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class PixelCopyCapturePipeline(
) {
    enum class ViewRootKind {
        BASE,
        OVERLAY,
        IGNORED
    }

    /**
     * Captures all SurfaceView planes concurrently, pairing each successful capture with its plan.
     */
    private suspend fun CoroutineScope.captureAllSurfaceViewsScope(
        surfacePlans: List<SurfacePlan>
    ): List<Pair<SurfaceCapture, SurfacePlan>> =
        surfacePlans.map { plan ->
            async { captureSurfaceView(plan.surfaceView)?.let { capture -> capture to plan } }
        }.awaitAll().filterNotNull()

    private suspend fun captureRootSurfaceViews(
        rootSurfacePlans: List<SurfacePlan>
    ): List<Pair<SurfaceCapture, SurfacePlan>> {
        // coroutineScope returns only after every async capture finishes. If one capture throws,
        // its siblings are cancelled and the exception propagates.
        return coroutineScope { captureAllSurfaceViewsScope(rootSurfacePlans) }
    }

    private fun captureSurfaceViewBounds(
        isShown: Ref.BooleanRef,
        view: SurfaceView,
        viewWidth: Ref.IntRef,
        viewHeight: Ref.IntRef,
        location: IntArray
    ) {
        isShown.element = view.isShown
        viewWidth.element = view.width
        viewHeight.element = view.height
        // Location is written only for a shown view with positive size. Otherwise, such as for a
        // 0x0 view, the array keeps whatever the caller put in it.
        if (isShown.element && viewWidth.element > 0 && viewHeight.element > 0) {
            view.getLocationOnScreen(location)
        }
    }

    private fun collectSurfaceViewRenderPlans(
        classifiedRoots: List<ClassifiedViewRoot>
    ): MutableList<SurfacePlan> {
        // A single finder instance is shared across all roots.
        val finder = ViewFinder()
        return collectPlans(
            roots = classifiedRoots,
            findSurfaces = { root ->
                val result = mutableListOf<SurfaceView>()
                finder.collect(root, result)
                result
            },
            buildPlan = { root, surfaceView -> createRenderPlan(root, surfaceView) }
        )
    }

    /**
     * Maps each target id to the identity hashes of its scrollable ancestors, nearest first. Any
     * failure on a root or a view skips only that entry.
     */
    internal fun computeScrollableAncestryForSnapshot(
        snapshot: ScrollableAncestry
    ): Map<Int, List<Int>> {
        val result = mutableMapOf<Int, List<Int>>()
        snapshot.entries.forEach { entry ->
            try {
                val rootView = entry.root.view
                entry.targets.forEach { viewEntry ->
                    try {
                        val viewIdHash = viewEntry.id
                        val view = findViewByIdentityHash(viewIdHash, rootView)
                        // An id that matches no view under the root gets no key in the result.
                        if (view != null) {
                            val ancestors = mutableListOf<Int>()
                            var parent = view.parent
                            // The walk stops at the first parent that is not a View, which is the
                            // top of the hierarchy.
                            while (parent is View) {
                                if (isScrollable(parent)) {
                                    ancestors.add(System.identityHashCode(parent))
                                }
                                parent = parent.parent
                            }
                            // A target with no scrollable ancestor gets an empty list. A duplicate
                            // id overwrites the earlier list.
                            result[viewEntry.id] = ancestors
                        }
                    } catch (_: Exception) {
                        // Skip individual view failures
                    }
                }
            } catch (_: Exception) {
                // Skip root-level failures
            }
}
        return result
    }

    private fun overlayWindowRoot(request: CaptureRequest): Pair<View, MutableList<SurfacePlan>> {
        // peekDecorView returns null before the decor exists. Falling back to decorView creates
        // the decor.
        val overlayRoot = request.host.window.peekDecorView() ?: request.host.window.decorView
        val overlaySurfacePlans = collectOverlaySurfacePlans(request, overlayRoot)
        return overlayRoot to overlaySurfacePlans
    }
}

/*
 * Draws a wheel of segmentCount items in one composable body. invoke lays out an outer box that
 * reports layout through LayoutStateCallback and takes pointer input through DragGestureHandler,
 * but only while isActive. Inside that box come an element shown according to isActive, the frame
 * image from pager, and an inner box with a canvas draw block and a square in which each item sits
 * on a circle. Rotation in degrees is the sum of angleState and the carouselState animatable. The
 * drag handler and the draw block get the same state holders, so they share the rotation.
 */
package com.galdavex.android.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * All fields are final and read on every invoke. Any value that changes between compositions lives
 * in the state holders.
 */
public final class CarouselContent implements as.d_2 {
    public final Modifier modifier;
    public final float topPadding;
    public final boolean isActive;
    /**
     * pageState and offsetState are shared by the layout callback and the drag handler.
     */
    public final androidx.compose.runtime.d1_2 pageState;
    public final androidx.compose.runtime.d1_2 offsetState;
    public final float itemSpacing;
    public final SpinWheelState carouselState;
    public final Function1 onPageChanged;
    /**
     * Base rotation in degrees. 90 is subtracted from it before items are placed.
     */
    public final androidx.compose.runtime.d1_2 angleState;
    public final float radius;
    public final SpinWheelFrame pager;
    /**
     * Passed to e0.c2_2.j for the canvas and the wheel square. Half of it feeds the orbit radius,
     * and a fraction of it gives each item's side.
     */
    public final float itemSize;
    /**
     * Angular step between neighbouring items, in degrees. Half of it is also added to every
     * item's angle.
     */
    public final float itemGap;
    public final List items;
    public final ComposableLambdaImpl itemContent;

    public CarouselContent(Modifier modifier, float f, boolean z, androidx.compose.runtime.d1_2 mutableState, androidx.compose.runtime.d1_2 mutableState2, float f2, SpinWheelState spinWheelState, Function1 function1, androidx.compose.runtime.d1_2 mutableState3, float f3, SpinWheelFrame spinWheelFrame, float f4, float f5, List list, ComposableLambdaImpl composableLambdaImpl) {
        this.modifier = modifier;
        this.topPadding = f;
        this.isActive = z;
        this.pageState = mutableState;
        this.offsetState = mutableState2;
        this.itemSpacing = f2;
        this.carouselState = spinWheelState;
        this.onPageChanged = function1;
        this.angleState = mutableState3;
        this.radius = f3;
        this.pager = spinWheelFrame;
        this.itemSize = f4;
        this.itemGap = f5;
        this.items = list;
        this.itemContent = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        androidx.compose.ui.i_2 center = androidx.compose.ui.d_2.e;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When shouldCompose is false, the whole body is skipped and only composerImpl.W() runs.
        boolean shouldCompose = composerImpl.T(intValue & 1, (intValue & 3) != 2);
        mr.q_2 unit = mr.q_2.a;
        if (shouldCompose) {
            composerImpl.d0(1343742809);
            float topPadding = this.topPadding;
            // The same topPadding is applied again, negated, as the -topPadding offset of the
            // animated element below.
            Modifier paddedModifier = e0.p1_2.v(this.modifier, 0.0f, topPadding, 0.0f, 0.0f, 13);
            Object layoutCallback = composerImpl.Q();
            androidx.compose.runtime.d1_2 pageState = this.pageState;
            androidx.compose.runtime.d1_2 offsetState = this.offsetState;
            androidx.compose.runtime.x0_2 empty = androidx.compose.runtime.m.a;
            // The callback is built only when the value read back equals the empty marker. After
            // that it keeps the pageState and offsetState it was first given.
            if (layoutCallback == empty) {
                layoutCallback = new LayoutStateCallback(6, pageState, offsetState);
                composerImpl.o0(layoutCallback);
            }
            Modifier boxModifier = androidx.compose.ui.layout.x_2.h(paddedModifier, (Function1) layoutCallback);
            androidx.compose.ui.o_2 companion = androidx.compose.ui.o_2.b;
            boolean isActive = this.isActive;
            float itemSpacing = this.itemSpacing;
            SpinWheelState spinWheelState = this.carouselState;
            androidx.compose.runtime.d1_2 angleState = this.angleState;
            // Pointer input is attached only while isActive. An inactive wheel gets no gesture
            // handler.
            if (isActive) {
                Function1 onPageChanged = this.onPageChanged;
                // Bitwise | evaluates all three checks rather than stopping at the first true one.
                // Only a change in itemSpacing, carouselState or onPageChanged rebuilds the
                // handler; the state holders are not part of this check.
                boolean changed = composerImpl.d(itemSpacing) | composerImpl.i(spinWheelState) | composerImpl.g(onPageChanged);
                Object gestureHandler = composerImpl.Q();
                if (changed || gestureHandler == empty) {
                    gestureHandler = new DragGestureHandler(offsetState, pageState, itemSpacing, spinWheelState, angleState, onPageChanged);
                    composerImpl.o0(gestureHandler);
                }
                boxModifier = boxModifier.k(androidx.compose.ui.input.pointer.h0_2.a(companion, unit, (PointerInputEventHandler) gestureHandler));
            }
            composerImpl.q(false);
            androidx.compose.ui.layout.l0_2 outerPolicy = e0.q_2.d(androidx.compose.ui.d_2.b, false);
            int hashCode = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1 localMap = composerImpl.m();
            Modifier materialized = androidx.compose.ui.l.c(composerImpl, boxModifier);
            androidx.compose.ui.node.g_2.p1.getClass();
            as.a_2 nodeFactory = androidx.compose.ui.node.f_2.b;
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }
            as.d_2 setMeasurePolicy = androidx.compose.ui.node.f_2.g;
            androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, outerPolicy);
            as.d_2 setLocalMap = androidx.compose.ui.node.f_2.f;
            androidx.compose.runtime.a0_2.I(composerImpl, setLocalMap, localMap);
            Integer hashKey = Integer.valueOf(hashCode);
            as.d_2 setHash = androidx.compose.ui.node.f_2.j;
            androidx.compose.runtime.a0_2.v(composerImpl, hashKey, setHash);
            Function1 applyHash = androidx.compose.ui.node.f_2.k;
            androidx.compose.runtime.a0_2.F(composerImpl, applyHash);
            as.d_2 setModifier = androidx.compose.ui.node.f_2.d;
            androidx.compose.runtime.a0_2.I(composerImpl, setModifier, materialized);
            Modifier slideOffset = e0.b_2.s(companion, 0.0f, -topPadding, 1);
            androidx.compose.animation.core.s_2 easing = androidx.compose.animation.core.y_2.b;
            float itemSize = this.itemSize;
            // isActive also drives this animated element. Both of its transition specs are built
            // with the same 500 argument and easing y_2.b, and its content is built from itemSize.
            androidx.compose.animation.m.d(isActive, slideOffset,
                    androidx.compose.animation.w_2.d(androidx.compose.animation.core.c_2.p(500, 0, easing, 2), 2),
                    androidx.compose.animation.w_2.f(androidx.compose.animation.core.c_2.p(500, 0, easing, 2), 2), null,
                    u0.c_2.d(1847722123, new androidx.compose.material.p0_2(itemSize, 2), composerImpl), composerImpl, 196656, 16);
            // The frame image comes from pager.image, with radius passed to e0.c2_2.j for its
            // modifier.
            PawnsImageKt2.PawnsImage(androidx.compose.ui.l.e(e0.c2_2.j(companion, this.radius)), this.pager.image, null, false, null, false, null, null, null, composerImpl, 0, 508);
            // itemSpacing becomes the top padding of the inner box.
            Modifier spacedModifier = e0.p1_2.v(companion, 0.0f, itemSpacing, 0.0f, 0.0f, 13);
            androidx.compose.ui.layout.l0_2 innerPolicy = e0.q_2.d(center, false);
            int innerHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1 innerLocalMap = composerImpl.m();
            Modifier innerMaterialized = androidx.compose.ui.l.c(composerImpl, spacedModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }
            androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, innerPolicy);
            androidx.compose.runtime.a0_2.I(composerImpl, setLocalMap, innerLocalMap);
            androidx.datastore.preferences.protobuf.e_2.w(innerHash, composerImpl, setHash, composerImpl, applyHash);
            androidx.compose.runtime.a0_2.I(composerImpl, setModifier, innerMaterialized);
            Modifier canvasModifier = e0.c2_2.j(companion, itemSize);
            float itemGap = this.itemGap;
            List items = this.items;
            // The draw block is rebuilt when carouselState, itemGap or items change. angleState is
            // passed in, but a new value in it does not cause a rebuild.
            boolean drawChanged = composerImpl.i(spinWheelState) | composerImpl.d(itemGap) | composerImpl.g(items);
            Object drawBlock = composerImpl.Q();
            if (drawChanged || drawBlock == empty) {
                drawBlock = new androidx.compose.foundation.gestures.snapping.e_2(spinWheelState, angleState, itemGap, items);
                composerImpl.o0(drawBlock);
            }
            androidx.compose.foundation.j_2.a(canvasModifier, (Function1) drawBlock, composerImpl, 0);
            // Items start 90 degrees behind angleState. With angleState 0, the base is -90 before
            // the per-item terms are added.
            float startAngle = ((Number) angleState.getValue()).floatValue() - 90;
            float halfSize = itemSize / 2;
            int count = spinWheelState.segmentCount;
            // A larger count picks a smaller divisor, so the orbit grows. With itemSize 300,
            // halfSize is 150: count 4 divides by 1.8 for about 83.3, count 10 divides by 1.4 for
            // about 107.1, and counts of 0, 1 or above 12 divide by 1.3 for about 115.4.
            float orbitRadius = halfSize / (count == 2 ? 2.0f : (count == 3 || count == 4) ? 1.8f : (count == 5 || count == 6) ? 1.6f : (count == 7 || count == 8 || count == 9 || count == 10 || count == 11 || count == 12) ? 1.4f : 1.3f);
            Modifier wheelModifier = e0.c2_2.j(companion, itemSize);
            androidx.compose.ui.layout.l0_2 wheelPolicy = e0.q_2.d(center, false);
            int wheelHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1 wheelLocalMap = composerImpl.m();
            Modifier wheelMaterialized = androidx.compose.ui.l.c(composerImpl, wheelModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }
            androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, wheelPolicy);
            androidx.compose.runtime.a0_2.I(composerImpl, setLocalMap, wheelLocalMap);
            androidx.datastore.preferences.protobuf.e_2.w(wheelHash, composerImpl, setHash, composerImpl, applyHash);
            androidx.compose.runtime.a0_2.I(composerImpl, setModifier, wheelMaterialized);
            composerImpl.d0(487892840);
            // Place each item on a circle around the wheel centre, offset by the current rotation.
            for (int index = 0; index < count; index++) {
                // The angle is itemGap/2 plus the animatable value plus index*itemGap plus
                // startAngle. Example: itemGap 90, angleState 0 and animatable 0 give -45 for
                // index 0 (45 + 0 - 90) and 45 for index 1.
                float angle = itemGap / 2 + (((Number) spinWheelState.getAnimatable().d()).floatValue() + (index * itemGap + startAngle));
                double distance = orbitRadius;
                double angleDegrees = angle;
                // x uses -sin and y uses cos, so angle 0 gives (0, orbitRadius) and -90 gives
                // (orbitRadius, 0). At -45 with orbitRadius 100, both x and y come to about 70.7.
                float offsetX = -(float) (Math.sin(Math.toRadians(angleDegrees)) * distance);
                float offsetY = (float) (Math.cos(Math.toRadians(angleDegrees)) * distance);
                // The divisor goes up by one for every two more segments. With itemSize 300, count
                // 4 gives a side of 75 and count 12 gives 37.5. Counts of 0, 1, or 19 and above
                // use 12.
                float sizeDivisor = count == 2 ? 3.0f : (count == 3 || count == 4) ? 4.0f : (count == 5 || count == 6) ? 5.0f : (count == 7 || count == 8) ? 6.0f : (count == 9 || count == 10) ? 7.0f : (count == 11 || count == 12) ? 8.0f : (count == 13 || count == 14) ? 9.0f : (count == 15 || count == 16) ? 10.0f : (count == 17 || count == 18) ? 11.0f : 12.0f;
                // The side from sizeDivisor is set first, then the box is shifted by (offsetX,
                // offsetY) through e0.b_2.r.
                Modifier itemModifier = e0.b_2.r(e0.c2_2.j(companion, itemSize / sizeDivisor), offsetX, offsetY);
                androidx.compose.ui.layout.l0_2 itemPolicy = e0.q_2.d(center, false);
                int itemHash = Long.hashCode(composerImpl.T);
                androidx.compose.runtime.n1 itemLocalMap = composerImpl.m();
                Modifier itemMaterialized = androidx.compose.ui.l.c(composerImpl, itemModifier);
                androidx.compose.ui.node.g_2.p1.getClass();
                as.a_2 itemNodeFactory = androidx.compose.ui.node.f_2.b;
                composerImpl.h0();
                if (composerImpl.S) {
                    composerImpl.l(itemNodeFactory);
                } else {
                    composerImpl.r0();
                }
                androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, itemPolicy);
                androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.f, itemLocalMap);
                androidx.compose.runtime.a0_2.v(composerImpl, itemHash, androidx.compose.ui.node.f_2.j);
                androidx.compose.runtime.a0_2.F(composerImpl, androidx.compose.ui.node.f_2.k);
                androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.d, itemMaterialized);
                // Called once per index, inside that item's own box, with e0.v_2.a, the index and
                // 6.
                this.itemContent.d(e0.v_2.a, Integer.valueOf(index), composerImpl, Integer.valueOf(6));
                composerImpl.q(true);
            }
            ea.d_2.i(composerImpl, false, true, true, true);
            return unit;
        }
        composerImpl.W();
        return unit;
    }
}

package com.uxcam.screenaction.compose;

import android.graphics.RectF;

import unnamed.BoundsRect;
import unnamed.CoordinateUtils;
import unnamed.NodeCoordinates;
import unnamed.ViewBoundsProvider;

/**
 * Adapter that bridges [NodeCoordinates] to [ViewBoundsProvider].
 */
public final class LayoutCoordinatesAdapter implements ViewBoundsProvider {
    private final NodeCoordinates coordinates;

    public LayoutCoordinatesAdapter(NodeCoordinates coordinates) {
        this.coordinates = coordinates;
    }

    @Override
    public RectF boundsInWindow() {
        // The true flag is passed through to CoordinateUtils.boundsInWindow unchanged.
        BoundsRect bounds = CoordinateUtils.boundsInWindow(coordinates, true);
        // Copied field by field into a RectF, so callers get a new rect on each call.
        return new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public boolean isAttached() {
        return coordinates.isAttached();
    }
}

/*
 * Joins separate x and y point factories into one split animation. It counts as static only when
 * both dimensions are static. It offers no single keyframe list, since each dimension keeps its
 * own.
 */
package animation;

import keyframe.KeyframeAnimation;
import keyframe.SplitKeyframeAnimation;

import java.util.List;

public final class SplitDimensionPathValue implements AnimatableValue {
   public final PointKeyframeFactory xDimension;
   public final PointKeyframeFactory yDimension;

   @Override
   public final KeyframeAnimation createContent() {
      // Each call builds fresh animations for both dimensions, x first and then y.
      return new SplitKeyframeAnimation(this.xDimension.createContent(), this.yDimension.createContent());
   }

   @Override
   public final List getKeyframes() {
      // There is no combined keyframe list to return. Callers must use createContent or isStatic.
      throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
   }

   @Override
   public final boolean isStatic() {
      // Short-circuits, so yDimension is not asked when xDimension is not static.
      return this.xDimension.isStatic() && this.yDimension.isStatic();
   }

   public SplitDimensionPathValue(PointKeyframeFactory xDimension, PointKeyframeFactory yDimension) {
      this.xDimension = xDimension;
      this.yDimension = yDimension;
   }
}

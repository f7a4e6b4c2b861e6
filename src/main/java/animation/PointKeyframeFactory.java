/*
 * Builds a ValueKeyframeAnimation in mode 1 from its data. The constructor passes its mode
 * straight to the base class.
 */
package animation;

import keyframe.ValueKeyframeAnimation;

import net.dalvirio.BaseUseCase;

import java.util.List;

public final class PointKeyframeFactory extends BaseUseCase {
   @Override
   public final ValueKeyframeAnimation createContent() {
      // The data must be a List, or this cast throws ClassCastException.
      return new ValueKeyframeAnimation((List)this.data, 1);
   }

   public PointKeyframeFactory(Object data, int mode) {
      super(data, mode);
   }
}

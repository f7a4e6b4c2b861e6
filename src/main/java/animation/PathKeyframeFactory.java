/*
 * Wraps a list of path keyframes and builds a new PathKeyframeAnimation from it on each
 * createContent call.
 */
package animation;

import keyframe.KeyframeAnimation;
import keyframe.PathKeyframeAnimation;

import net.dalvirio.BaseUseCase;

import java.util.ArrayList;
import java.util.List;

public final class PathKeyframeFactory extends BaseUseCase {
   @Override
   public final KeyframeAnimation createContent() {
      return new PathKeyframeAnimation((List)this.data);
   }

   public PathKeyframeFactory(ArrayList data) {
      super(data, 2);
   }
}

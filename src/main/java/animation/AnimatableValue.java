/*
 * Contract for a value that builds a keyframe animation, lists its keyframes and reports whether
 * it is static.
 */
package animation;

import keyframe.KeyframeAnimation;

import java.util.List;

public interface AnimatableValue {
   KeyframeAnimation createContent();

   List getKeyframes();

   boolean isStatic();
}

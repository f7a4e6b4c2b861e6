/*
 * Holds keyframe data as a list and turns an integer kind into one of three animation types. Each
 * createContent call builds a new animation from the same stored data.
 */
package animation;

import keyframe.CustomCreator;
import keyframe.KeyframeAnimation;
import keyframe.QuestsIntroCreator;
import keyframe.ValueKeyframeAnimation;

import net.dalvirio.BaseUseCase;

import java.util.List;

public final class KindKeyframeFactory extends BaseUseCase {
   public final int kind;

   @Override
   public final KeyframeAnimation createContent() {
      // Kinds 0 and 2 give a ValueKeyframeAnimation in modes 0 and 2. Kinds 1, 3 and 4 give a
      // CustomCreator in modes 0, 1 and 2. Any other kind, negative ones included, falls to the
      // default.
      switch(this.kind) {
         case 0:
            // The cast requires data to be a List, or a ClassCastException is thrown here.
            return new ValueKeyframeAnimation((List)this.data, 0);
         case 1:
            return new CustomCreator((List)this.data, 0);
         case 2:
            return new ValueKeyframeAnimation((List)this.data, 2);
         case 3:
            return new CustomCreator((List)this.data, 1);
         case 4:
            return new CustomCreator((List)this.data, 2);
         default:
            return new QuestsIntroCreator((List)this.data);
      }
   }

   public KindKeyframeFactory(List data, int kind) {
      super(data, 2);
      this.kind = kind;
   }
}

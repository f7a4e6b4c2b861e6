/*
 * Groups a shape value, an animatable value and several keyframe factories under the
 * ContentFactory interface. Its toContent returns null, so it yields no Content itself. Its fields
 * hold the parts for other code to read.
 */
package animation;

import composition.CompositionInfo;

import layer.BaseLayer;

import model.ContentFactory;

import shape.Content;
import shape.ShapeValue;

public final class ShapeAnimatableTransform implements ContentFactory {
   public final ShapeValue shape;
   public final AnimatableValue animation;
   public final KindKeyframeFactory position;
   public final PointKeyframeFactory path;
   public final KindKeyframeFactory buttonTrackingProvider;
   public final PointKeyframeFactory model;
   public final PointKeyframeFactory controller;
   public final PointKeyframeFactory mainThreadPoster;
   public final PointKeyframeFactory credentialsController;
   public boolean flag;

   @Override
   public final Content toContent(com.airbnb.lottie.a_2 drawable, CompositionInfo composition, BaseLayer layer) {
      return null;
   }

   /**
    * Every part is null here, so any reader of these fields must handle null.
    */
   public ShapeAnimatableTransform() {
      this((ShapeValue)null, (AnimatableValue)null, (KindKeyframeFactory)null, (PointKeyframeFactory)null, (KindKeyframeFactory)null, (PointKeyframeFactory)null, (PointKeyframeFactory)null, (PointKeyframeFactory)null, (PointKeyframeFactory)null);
   }

   /**
    * The parameter order differs from the field order. mainThreadPoster and credentialsController
    * come before model and controller, so positional callers must follow this list, not the
    * declarations.
    */
   public ShapeAnimatableTransform(ShapeValue shape, AnimatableValue animation, KindKeyframeFactory position, PointKeyframeFactory path, KindKeyframeFactory buttonTrackingProvider, PointKeyframeFactory mainThreadPoster, PointKeyframeFactory credentialsController, PointKeyframeFactory model, PointKeyframeFactory controller) {
      // Both constructors reach this line, so flag always starts false.
      this.flag = false;
      this.shape = shape;
      this.animation = animation;
      this.position = position;
      this.path = path;
      this.buttonTrackingProvider = buttonTrackingProvider;
      this.mainThreadPoster = mainThreadPoster;
      this.credentialsController = credentialsController;
      this.model = model;
      this.controller = controller;
   }
}

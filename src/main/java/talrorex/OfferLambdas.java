/*
 * Builds two shared lambda wrappers once, in the static initializer.
 */
package talrorex;

import androidx.compose.runtime.internal.a_2;

import app.ui.composables.ComposeLambda;

// Composable lambda singletons used by the offer card.
public abstract class OfferLambdas {
   public static final a_2 offerLambdaFirst;
   public static final a_2 offerLambdaSecond;

   static {
      // Each wrapper gets its own ComposeLambda variant number and a fixed key; offerLambdaFirst
      // is passed to the offer card's thumbnail image.
      ComposeLambda first = new ComposeLambda(4);
      offerLambdaFirst = new a_2(-1335758334, first, false);
      ComposeLambda second = new ComposeLambda(5);
      offerLambdaSecond = new a_2(-422755403, second, false);
   }
}

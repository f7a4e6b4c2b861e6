/*
 * Stored call that re-runs one of three composables with the saved modifier and flags: kind 0
 * draws the offer card placeholder, kind 1 the offer label, and any other kind the offerwall
 * divider.
 */
package talrorex;

import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.r_2;

import mr.q_2;

import offers.OfferComposablesKt;

import offerwall.OfferwallItemViewsKt;

public final class OfferSectionWrapper implements as.d_2 {
   public final int kind;
   public final r_2 modifier;
   public final int changedFlags;
   public final int flags;

   /**
    * kind comes last in the constructor but is assigned first; the other three values are passed
    * unchanged to whichever composable is chosen.
    */
   public OfferSectionWrapper(r_2 modifier, int changedFlags, int flags, int kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (kind) {
         case 0:
            n_2 placeholderComposer = (n_2) composer;
            ((Number) changed).intValue();
            // changedFlags is OR-ed with 1 so its lowest bit is set before being passed on, for
            // example 4 becomes 5 and 5 stays 5; the changed argument received here is read but
            // not used.
            OfferCardKt.OfferCardPlaceholder(modifier, placeholderComposer, a0_2.L(changedFlags | 1), flags);
            return q_2.a;
         case 1:
            n_2 labelComposer = (n_2) composer;
            ((Number) changed).intValue();
            OfferComposablesKt.OfferLabel(modifier, labelComposer, a0_2.L(changedFlags | 1), flags);
            return q_2.a;
         default:
            n_2 dividerComposer = (n_2) composer;
            ((Number) changed).intValue();
            OfferwallItemViewsKt.OfferwallDivider(modifier, dividerComposer, a0_2.L(changedFlags | 1), flags);
            return q_2.a;
      }
   }
}

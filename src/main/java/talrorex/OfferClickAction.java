/*
 * Deferred click action that passes the stored offer to a one-argument handler, with kind choosing
 * the variant.
 */
package talrorex;

import com.galdavex.android.dto.offers.Offer;

import kotlin.jvm.functions.Function1;

import mr.q_2;

public final class OfferClickAction implements as.a_2 {
   public final int kind;
   public final Function1 onClick;
   public final Offer offer;

   public OfferClickAction(Function1 onClick, Offer offer, int kind) {
      this.kind = kind;
      this.onClick = onClick;
      this.offer = offer;
   }

   @Override
   public final Object invoke() {
      // Kind 0 and every unknown kind call onClick directly, so for those onClick must be
      // non-null; kind 1 skips the call when it is null.
      switch (kind) {
         case 0:
            this.onClick.invoke(offer);
            return q_2.a;
         case 1:
            // This variant tolerates a missing click handler.
            Function1 callback = this.onClick;
            if (callback != null) {
               callback.invoke(offer);
            }
            return q_2.a;
         default:
            this.onClick.invoke(offer);
            return q_2.a;
      }
   }
}

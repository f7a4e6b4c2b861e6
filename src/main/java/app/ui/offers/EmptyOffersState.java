package app.ui.offers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.t1_2;
import androidx.compose.ui.Modifier;

import resources.StringResources;

import com.galdavex.android.R;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.ui.main.surveys.layout.SurveyEmptyStateContent;
import com.galdavex.android.widget.CommonWidgets;

/**
 * Shows the empty-offers image, title and description; both trailing slots are null.
 */
public abstract class EmptyOffersState {
    public static final void EmptyOffers(Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(404731284);
        // Starts at 4 when composerImpl.g reports modifier changed, else 2, then ORs in the
        // caller's changed bits.
        int dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        if (composerImpl.T(dirty & 1, (dirty & 3) != 2)) {
            // Only the modifier bits (dirty & 14) are passed down; 1008 is passed unchanged.
            CommonWidgets.ImageLabelRow(
                    modifier,
                    new PawnsImageSource.Drawable(R.drawable.il_offers_empty),
                    StringResources.stringResource(R.string.offers_no_available, composerImpl),
                    StringResources.stringResource(
                            R.string.offers_no_available_description, composerImpl),
                    null,
                    null,
                    composerImpl,
                    dirty & 14,
                    1008);
        } else {
            composerImpl.W();
        }
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            // Restarts this composable with the same arguments on recomposition
            SurveyEmptyStateContent
                    block =
                    new SurveyEmptyStateContent(modifier, changed, 1);
            scope.d = block;
        }
    }
}

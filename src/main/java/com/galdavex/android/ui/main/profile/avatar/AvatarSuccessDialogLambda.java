/*
 * Renders the avatar-changed success dialog inside a BaseDialogFragment. It remembers a callback
 * that dismisses that fragment and turns the image in the view model's current state into a URL.
 * It then shows an authentication panel tagged Avatar:ChangedSuccessfullyDialog with the success
 * message and a close text button. The third invoke argument is never read.
 */
package com.galdavex.android.ui.main.profile.avatar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerCompanion;
import androidx.compose.runtime.ComposerImpl;

import com.google.android.gms.internal.mlkit_common.ComposeOutlines;
import com.galdavex.android.R;
import com.galdavex.android.dto.ApiImage;
import com.galdavex.android.dto.DialogText;
import com.galdavex.android.dto.PawnsButtonSource;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.widget.PawnsWidgets;

import app.compose.Function0;
import app.compose.Function3;
import app.webview.BaseDialogFragment;

import lang.Unit;

import resources.StringResources;

public final class AvatarSuccessDialogLambda implements Function3 {
    public final AvatarViewModel $viewModel;

    public AvatarSuccessDialogLambda(AvatarViewModel $viewModel) {
        this.$viewModel = $viewModel;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        BaseDialogFragment dialog = (BaseDialogFragment) first;
        Composer composer = (Composer) second;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The dismiss callback is bound to one dialog instance, so it is rebuilt whenever a
        // different dialog arrives and reused otherwise.
        boolean dialogChanged = composerImpl.changedInstance(dialog);
        Object remembered = composerImpl.rememberedValue();
        if (dialogChanged || remembered == ComposerCompanion.Empty) {
            // This is a function reference to the dialog's dismissAllowingStateLoss, which becomes
            // onDismiss.
            AvatarViewModel$onSaveClick$1$2$2$1$1 dismiss = new AvatarViewModel$onSaveClick$1$2$2$1$1(0, dialog,
                    BaseDialogFragment.class, "dismissAllowingStateLoss", "dismissAllowingStateLoss()V", 0);
            composerImpl.updateRememberedValue(dismiss);
            remembered = dismiss;
        }
        Function0 onDismiss = (Function0) remembered;
        ApiImage image = ((AvatarState) this.$viewModel.publicState.getValue()).image;
        String imageUrl;
        if (image == null) {
            // An empty replace group keeps the group structure in step with the other branch,
            // which hands its own group key to imageUrl. With no image the URL stays null.
            composerImpl.startReplaceGroup(111307591);
            composerImpl.end(false);
            imageUrl = null;
        } else {
            imageUrl = ComposeOutlines.imageUrl(composerImpl, -1520430086, image, composerImpl, false);
        }
        // imageUrl is null here whenever the state holds no image.
        PawnsImageSource.Url url = new PawnsImageSource.Url(14, null, imageUrl);
        String message = StringResources.stringResource(R.string.avatar_successfully_changed, composerImpl);
        DialogText.Resource resource = new DialogText.Resource(R.string.common_close);
        PawnsWidgets.AuthenticationPanel(onDismiss, null, false, null, "Avatar:ChangedSuccessfullyDialog", url, null,
                message, null, null, null, new PawnsButtonSource.Text(resource, false, null, null, 126), null,
                composerImpl, 24576, 0, 5966);
        return Unit.INSTANCE;
    }
}

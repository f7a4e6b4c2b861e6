/*
 * Callback that opens the share dialog for one image URL. Each call builds a new dialog from the
 * stored URL, wrapped as a URL image source with its other fields null, titled with the
 * achievement share string. It shows that dialog through the view model's dialog manager with a
 * null second argument.
 */
package com.galdavex.android.ui.main.profile;

import kotlin.jvm.functions.Function0;

import com.galdavex.android.R;
import com.galdavex.android.dialog.sharekit.ShareKitDialog;
import com.galdavex.android.dialog.sharekit.ShareKitDialogFactory;
import com.galdavex.android.dto.ImageWrapper;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.manager.DialogManager;

import kotlin.Unit;

public final class ShareImageAction implements Function0 {
    public final String imageUrl;
    public final ProfileViewModel viewModel;

    public ShareImageAction(ProfileViewModel profileViewModel, String str) {
        this.viewModel = profileViewModel;
        this.imageUrl = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.viewModel.getDialogManager().showDialog(ShareKitDialogFactory.createDialog(ShareKitDialog.Companion, new ImageWrapper(new PawnsImageSource.Url(this.imageUrl, null, null, null)), R.string.share_kit_achievement_title), (String) null);
        return Unit.INSTANCE;
    }
}

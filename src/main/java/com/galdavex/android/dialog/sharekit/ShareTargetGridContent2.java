/*
 * Renders one cell of the lazy share grid from the item scope, the cell index, a composer and
 * change flags. It looks up the ShareTarget at that index, maps its ordinal through
 * ShareTargetOrdinalMap, and draws a matching ShareItem with an icon, a localized label and a
 * selected flag. The seven app targets and More use a cached ShareTargetClickHandler that forwards
 * to onTargetSelected. Save, copy and QR use their own nullable callbacks directly. A target with
 * no mapping, or whose callback is null, draws nothing and logs a message instead.
 */
package com.galdavex.android.dialog.sharekit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.x0_2;

import com.galdavex.android.R;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.dto.ShareTarget;
import core.Unit;
import functions.Function0;
import app.compose.Function4;
import logging.AppLogger;
import resources.StringResources;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ShareTargetGridContent2 implements Function4 {
    /**
     * Indexed by the grid's index argument; an index outside the list makes List.get throw.
     */
    public final List targets;
    public final ShareTarget selectedTarget;
    /**
     * Passed to g in each handler-based branch; when g returns true, the cached handler is
     * replaced with one wrapping the current callback.
     */
    public final Function1 onTargetSelected;
    /**
     * onSave, onCopy and onShowQr may each be null; a null one hides its item and sends that cell
     * to the logging path.
     */
    public final Function0 onSave;
    public final Function0 onCopy;
    public final Function0 onShowQr;
    /**
     * Used only by the More item; every other item passes 0.0F as its size.
     */
    public final float moreItemSize;

    public ShareTargetGridContent2(List targets, ShareTarget selectedTarget, Function1 onTargetSelected, Function0 onSave, Function0 onCopy, Function0 onShowQr, float moreItemSize) {
        this.targets = targets;
        this.selectedTarget = selectedTarget;
        this.onTargetSelected = onTargetSelected;
        this.onSave = onSave;
        this.onCopy = onCopy;
        this.onShowQr = onShowQr;
        this.moreItemSize = moreItemSize;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.grid.m itemScope = (androidx.compose.foundation.lazy.grid.m) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Bits 1 and 2 (mask 6) describe the scope argument; when the caller left them clear, they
        // are filled with 4 if g(itemScope) returns true, else 2.
        if ((changed & 6) == 0) {
            dirty = (((ComposerImpl) composer).g(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4 and 5 (mask 0x30) are handled the same way for the index, getting 32 if e(index)
        // returns true, else 16.
        if ((changed & 0x30) == 0) {
            dirty |= ((ComposerImpl) composer).e(index) ? 32 : 16;
        }
        // Mask 0x93 keeps bits 0, 1, 4 and 7, and the body is skipped only when these equal 146,
        // meaning bits 1, 4 and 7 are set and bit 0 is clear. Example: changed 0 with both checks
        // false gives dirty 2|16 = 18; 18 & 0x93 is 18, not 146, so shouldRun is true.
        boolean shouldRun = (dirty & 0x93) != 146;
        int skipFlag = dirty & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When T returns true the cell is drawn; otherwise W is called and nothing is drawn.
        if (composerImpl.T(skipFlag, shouldRun)) {
            ShareTarget target = (ShareTarget) this.targets.get(index);
            // Every d0 here is closed by a q(false): this outer one by the last q(false) after the
            // switch, and each branch's own d0 by the q(false) at the end of that branch. Adding
            // or removing a branch must keep this pairing.
            composerImpl.d0(239521954);
            // Case numbers are the ordinal plus one for the first eleven ordinals, and an ordinal
            // with no entry reads 0 and falls to default. Example: ordinal 1 gives case 2, which
            // draws the WhatsApp item.
            int mapped = ShareTargetOrdinalMap.$SwitchMap$com$galdavex$android$dto$ShareTarget[target.ordinal()];
            // Sentinel that Q's result is compared with, to tell an empty slot from a cached
            // handler.
            x0_2 empty = androidx.compose.runtime.m.a;
            ShareTarget selected = this.selectedTarget;
            Function1 onSelect = this.onTargetSelected;
            // Save, copy and QR items without a click action fall back to the unknown-type path.
            boolean handled = true;
            switch (mapped) {
                case 1: {
                    composerImpl.d0(239432053);
                    PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.ic_share_messages);
                    String label = StringResources.stringResource(R.string.common_messages, composerImpl);
                    // Identity comparison on the enum; if selectedTarget is null, no item is
                    // marked selected.
                    boolean isSelected = selected == ShareTarget.MESSAGES;
                    boolean callbackChanged = composerImpl.g(onSelect);
                    // Q returns what was stored for this slot. A new handler is made and stored
                    // through o0 only when g returns true for the callback or the slot holds the
                    // empty sentinel; otherwise the same handler object is reused.
                    Object onClick = composerImpl.Q();
                    if (callbackChanged || onClick == empty) {
                        // Variant 0 reports MESSAGES, matching this branch; each handler branch
                        // uses its case number minus one, except More, which uses 7.
                        onClick = new ShareTargetClickHandler(onSelect, 0);
                        composerImpl.o0(onClick);
                    }
                    // Items here pass 0.0F as size and 4 as the last argument; only More passes
                    // moreItemSize and 0.
                    ShareKitViewsKt.ShareItem(drawable, label, 0.0F, isSelected, (Function0) onClick, composerImpl, 0, 4);
                    composerImpl.q(false);
                    break;
                }
                case 2: {
                    composerImpl.d0(239863542);
                    PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.ic_share_whatsapp);
                    String label = StringResources.stringResource(R.string.common_whatsapp, composerImpl);
                    boolean isSelected = selected == ShareTarget.WHATSAPP;
                    boolean callbackChanged = composerImpl.g(onSelect);
                    Object onClick = composerImpl.Q();
                    if (callbackChanged || onClick == empty) {
                        onClick = new ShareTargetClickHandler(onSelect, 1);
                        composerImpl.o0(onClick);
                    }
                    ShareKitViewsKt.ShareItem(drawable, label, 0.0F, isSelected, (Function0) onClick, composerImpl, 0, 4);
                    composerImpl.q(false);
                    break;
                }
                case 3: {
                    composerImpl.d0(240295186);
                    PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.ic_share_instagram);
                    String label = StringResources.stringResource(R.string.common_instagram, composerImpl);
                    boolean isSelected = selected == ShareTarget.INSTAGRAM;
                    boolean callbackChanged = composerImpl.g(onSelect);
                    Object onClick = composerImpl.Q();
                    if (callbackChanged || onClick == empty) {
                        onClick = new ShareTargetClickHandler(onSelect, 2);
                        composerImpl.o0(onClick);
                    }
                    ShareKitViewsKt.ShareItem(drawable, label, 0.0F, isSelected, (Function0) onClick, composerImpl, 0, 4);
                    composerImpl.q(false);
                    break;
                }
                case 4: {
                    composerImpl.d0(240730674);
                    PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.ic_share_messenger);
                    String label = StringResources.stringResource(R.string.common_messenger, composerImpl);
                    boolean isSelected = selected == ShareTarget.MESSENGER;
                    boolean callbackChanged = composerImpl.g(onSelect);
                    Object onClick = composerImpl.Q();
                    if (callbackChanged || onClick == empty) {
                        onClick = new ShareTargetClickHandler(onSelect, 3);
                        composerImpl.o0(onClick);
                    }
                    ShareKitViewsKt.ShareItem(drawable, label, 0.0F, isSelected, (Function0) onClick, composerImpl, 0, 4);
                    composerImpl.q(false);
                    break;
                }
                case 5: {
                    composerImpl.d0(241165046);
                    PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.ic_share_facebook);
                    String label = StringResources.stringResource(R.string.common_facebook, composerImpl);
                    boolean isSelected = selected == ShareTarget.FACEBOOK;
                    boolean callbackChanged = composerImpl.g(onSelect);
                    Object onClick = composerImpl.Q();
                    if (callbackChanged || onClick == empty) {
                        onClick = new ShareTargetClickHandler(onSelect, 4);
                        composerImpl.o0(onClick);
                    }
                    ShareKitViewsKt.ShareItem(drawable, label, 0.0F, isSelected, (Function0) onClick, composerImpl, 0, 4);
                    composerImpl.q(false);
                    break;
                }
                case 6: {
                    composerImpl.d0(241594458);
                    PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.ic_share_twitter);
                    String label = StringResources.stringResource(R.string.common_twitter, composerImpl);
                    boolean isSelected = selected == ShareTarget.TWITTER;
                    boolean callbackChanged = composerImpl.g(onSelect);
                    Object onClick = composerImpl.Q();
                    if (callbackChanged || onClick == empty) {
                        onClick = new ShareTargetClickHandler(onSelect, 5);
                        composerImpl.o0(onClick);
                    }
                    ShareKitViewsKt.ShareItem(drawable, label, 0.0F, isSelected, (Function0) onClick, composerImpl, 0, 4);
                    composerImpl.q(false);
                    break;
                }
                case 7: {
                    composerImpl.d0(242021142);
                    PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.ic_share_telegram);
                    String label = StringResources.stringResource(R.string.common_telegram, composerImpl);
                    boolean isSelected = selected == ShareTarget.TELEGRAM;
                    boolean callbackChanged = composerImpl.g(onSelect);
                    Object onClick = composerImpl.Q();
                    if (callbackChanged || onClick == empty) {
                        onClick = new ShareTargetClickHandler(onSelect, 6);
                        composerImpl.o0(onClick);
                    }
                    ShareKitViewsKt.ShareItem(drawable, label, 0.0F, isSelected, (Function0) onClick, composerImpl, 0, 4);
                    composerImpl.q(false);
                    break;
                }
                case 8:
                    // Save passes onSave straight to ShareItem; no handler is cached for it, and
                    // it is marked selected only when selectedTarget is SAVE.
                    if (this.onSave != null) {
                        composerImpl.d0(242469464);
                        ShareKitViewsKt.ShareItem(new PawnsImageSource.Drawable(R.drawable.ic_share_save),
                                StringResources.stringResource(R.string.common_save_image, composerImpl),
                                0.0F, selected == ShareTarget.SAVE, this.onSave, composerImpl, 0, 4);
                        composerImpl.q(false);
                    } else {
                        handled = false;
                    }
                    break;
                case 9:
                    // Same pattern as save, using onCopy and the COPY target.
                    if (this.onCopy != null) {
                        composerImpl.d0(242884926);
                        ShareKitViewsKt.ShareItem(new PawnsImageSource.Drawable(R.drawable.ic_share_copy),
                                StringResources.stringResource(R.string.common_copy, composerImpl),
                                0.0F, selected == ShareTarget.COPY, this.onCopy, composerImpl, 0, 4);
                        composerImpl.q(false);
                    } else {
                        handled = false;
                    }
                    break;
                case 10:
                    // Same pattern again, using onShowQr and the QR target.
                    if (this.onShowQr != null) {
                        composerImpl.d0(243290964);
                        ShareKitViewsKt.ShareItem(new PawnsImageSource.Drawable(R.drawable.ic_share_qr),
                                StringResources.stringResource(R.string.referral_list_qr_item_title, composerImpl),
                                0.0F, selected == ShareTarget.QR, this.onShowQr, composerImpl, 0, 4);
                        composerImpl.q(false);
                    } else {
                        handled = false;
                    }
                    break;
                // More still goes through a cached handler, with variant 7, but is the only item
                // sized by moreItemSize.
                case 11: {
                    composerImpl.d0(243777199);
                    PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.ic_share_more);
                    String label = StringResources.stringResource(R.string.common_more, composerImpl);
                    boolean isSelected = selected == ShareTarget.MORE;
                    boolean callbackChanged = composerImpl.g(onSelect);
                    Object onClick = composerImpl.Q();
                    if (callbackChanged || onClick == empty) {
                        onClick = new ShareTargetClickHandler(onSelect, 7);
                        composerImpl.o0(onClick);
                    }
                    Function0 clickAction = (Function0) onClick;
                    ShareKitViewsKt.ShareItem(drawable, label, this.moreItemSize, isSelected, clickAction, composerImpl, 0, 0);
                    composerImpl.q(false);
                    break;
                }
                // Reached when the map entry is 0, that is, for a target outside the first eleven
                // ordinals.
                default:
                    handled = false;
                    break;
            }
            // Covers both unmapped targets and save, copy or QR cells whose callback is null; an
            // empty d0 and q(false) pair is emitted before logging, and the cell stays blank.
            if (!handled) {
                composerImpl.d0(-1654689740);
                composerImpl.q(false);
                AppLogger.instance.log("ShareTarget Unknown type or onClick is null");
            }
            // Closes the group opened by d0(239521954) for every drawn cell, handled or not.
            composerImpl.q(false);
        } else {
            composerImpl.W();
        }
        return Unit.INSTANCE;
    }
}

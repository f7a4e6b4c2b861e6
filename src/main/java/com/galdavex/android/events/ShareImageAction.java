package com.galdavex.android.events;

import com.galdavex.android.dto.ShareTarget;

/**
 * Describes a request to share an image, with a title, an optional share target and a message.
 * Equality and hashing use all three fields, but toString shows only the target.
 */
public final class ShareImageAction extends AirbridgeEvent {

    public final String title;

    public final ShareTarget target;

    public final String message;

    public ShareImageAction(String title, ShareTarget target, String message) {
        this.title = title;
        this.target = target;
        this.message = message;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareImageAction)) {
            return false;
        }
        ShareImageAction shareImageAction = (ShareImageAction) obj;
        // Title and message are compared with equals, so both must be non-null. Target is compared
        // by reference, and two null targets count as equal.
        return this.title.equals(shareImageAction.title) && this.target == shareImageAction.target && this.message.equals(shareImageAction.message);
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getTitle() {
        return this.title;
    }

    public final ShareTarget getTarget() {
        return this.target;
    }

    public int hashCode() {
        // The total is title*29791 + targetHash*31 + messageHash, since 961 is 31*31 and the sum
        // is multiplied by 31 again. A null target adds 0.
        int titleHash = this.title.hashCode() * 961;
        ShareTarget shareTarget = this.target;
        return this.message.hashCode() + ((titleHash + (shareTarget == null ? 0 : shareTarget.hashCode())) * 31);
    }

    public String toString() {
        ShareTarget shareTarget = this.target;
        // A null target prints as "ActionShareImage - ".
        return "ActionShareImage - " + (shareTarget != null ? shareTarget : "");
    }
}

/*
 * Holds the start, end and offset animations of a trim path and relays their changes. The
 * constructor creates each animation from the trim path data, adds it to the layer and subscribes
 * this object to it. When any of them reports an update, notifyUpdate passes it on to every
 * listener added through addListener. processContents does nothing.
 */
package shape;

import keyframe.AnimationListener;
import keyframe.KeyframeAnimation;
import layer.BaseLayer;
import model.TrimPathData;

import com.airbnb.lottie.model.content.ShapeTrimPath$Type;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements Content, AnimationListener {
    public final KeyframeAnimation end;
    public final boolean hidden;
    public final ArrayList listeners = new ArrayList();
    public final KeyframeAnimation offset;
    public final KeyframeAnimation start;
    public final ShapeTrimPath$Type trimType;

    @Override
    public final void notifyUpdate() {
        List list = this.listeners;
        int i = 0;
        // The size is re-read on each pass, so listeners added during a notification are also
        // called, in insertion order, and no iterator is used that could fail on such additions.
        while (i < list.size()) {
            Object obj = list.get(i);
            i++;
            ((AnimationListener) obj).notifyUpdate();
        }
    }

    @Override
    public final void processContents(List contentsBefore, List contentsAfter) {
    }

    public TrimPathContent(BaseLayer layer, TrimPathData shapeTrimPath) {
        // hidden and trimType are copied once, so later changes to those fields of the data object
        // are not seen here.
        this.hidden = shapeTrimPath.hidden;
        this.trimType = shapeTrimPath.type;
        this.start = shapeTrimPath.start.createAnimation();
        this.end = shapeTrimPath.end.createAnimation();
        this.offset = shapeTrimPath.offset.createAnimation();
        layer.addAnimation(this.start);
        layer.addAnimation(this.end);
        layer.addAnimation(this.offset);
        this.start.addUpdateListener(this);
        this.end.addUpdateListener(this);
        this.offset.addUpdateListener(this);
    }

    /**
     * Duplicates are not checked, so a listener added twice is notified twice per update.
     */
    public void addListener(AnimationListener listener) {
        this.listeners.add(listener);
    }
}

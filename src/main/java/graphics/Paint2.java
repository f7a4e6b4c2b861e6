package graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import colors.ColorMath;

public final class Paint2 extends Paint {
    public Paint2(PorterDuff.Mode mode) {
        super(1);
        setXfermode(new PorterDuffXfermode(mode));
    }

    // Text locales are deliberately ignored.
    @Override
    public final void setTextLocales(LocaleList localeList) {
    }

    @Override
    public final void setAlpha(int alpha) {
        // Before API 30 the alpha is written into the top byte of the color.
        if (Build.VERSION.SDK_INT < 30) {
            int color = getColor();
            setColor(ColorMath.clampAlpha(alpha) << 24 | (color & 16777215));
            return;
        }
        super.setAlpha(ColorMath.clampAlpha(alpha));
    }

    public Paint2() {
    }

    public Paint2(int flags) {
        super(flags);
    }
}

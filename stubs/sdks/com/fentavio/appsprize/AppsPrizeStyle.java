// Stand-in for the AppsPrize SDK's offerwall style and its builder (builder called under the shrunk name tg.p_2).
package com.fentavio.appsprize;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public final class AppsPrizeStyle {
    public final int textColor;
    public final int backgroundColor;
    public final int primaryColor;
    public final Typeface typeface;
    public final Drawable logo;
    public final Drawable currencyIcon;

    AppsPrizeStyle(Builder b) {
        textColor = b.a;
        backgroundColor = b.b;
        primaryColor = b.c;
        typeface = b.d;
        logo = b.e;
        currencyIcon = b.f;
    }

    public static final class Builder {
        public int a;
        public int b;
        public int c;
        public Typeface d;
        public Drawable e;
        public Drawable f;

        public AppsPrizeStyle d() {
            return new AppsPrizeStyle(this);
        }
    }
}

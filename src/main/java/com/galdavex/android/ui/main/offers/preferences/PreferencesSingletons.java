package com.galdavex.android.ui.main.offers.preferences;

public abstract class PreferencesSingletons {
    public static final int stability = 0;
    public static final int lambdaStability = 0;
    /**
     * Created once when the class loads, so every use shares this single instance.
     */
    public static final androidx.compose.runtime.internal.a_2 screenLambda = new androidx.compose.runtime.internal.a_2(-446337345, new OffersPreferencesRoute(), false);
}

/*
 * Holds static values: an a_2 built once with key 1084129795 and a new
 * HowItWorksScreenDestination, plus two int constants fixed at zero.
 */
package app.screens;

import androidx.compose.runtime.internal.a_2;
import com.galdavex.android.ui.main.profile.settings.howitworks.HowItWorksScreenDestination;

public abstract class HowItWorksComposables {
    public static final a_2 lambda = new a_2(1084129795, new HowItWorksScreenDestination(), false);
    public static final int defaultFlags = 0;
    public static final int defaultIndex = 0;
}

/*
 * Two functions that take a Composer and follow the same shape. Each starts a group under a fixed
 * key with f0 and builds a flag int from the caller's flags and its arguments. Each then either
 * emits its body or calls W, and finally stores a restart object on whatever u() returns.
 * ImageCard draws a StyledCardButton whose content is a remembered ImageBoxContent lambda for the
 * image source and text, with function0 as its click callback. HowItWorksScreen loads the title
 * string, passes ThemeLocals.localDimens to k, and renders AppScreen with spacing from
 * AppDimens.spacing and a content lambda that wraps function1.
 */
package app.screens;

import androidx.compose.animation.core.i1_2;
import androidx.compose.foundation.text.contextmenu.provider.d_2;
import androidx.compose.foundation.u0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.a_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.o_2;

import callbacks.Callback;

import com.galdavex.android.R;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.ui.main.streak.widget.ImageBoxContent;
import com.galdavex.android.widget.CardWidgets;
import com.galdavex.android.widget.ScreenWidgets;

import lambdas.ComposeLambdas;
import layout.ArrangementSpec;
import layout.Arrangements;
import strings.StringResources;
import theme.AppDimens;
import theme.ThemeLocals;

import kotlin.jvm.functions.Function1;

public abstract class HowItWorksScreen {

    public static final void ImageCard(Modifier modifier, final PawnsImageSource pawnsImageSource, final String str, final Callback function0, Composer composer, final int i) {
        Modifier modifier2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(1134630326);
        // The constant 6 always sets bits 2 and 4 on top of the caller's flags. Each argument then
        // gets a two-value slot: pawnsImageSource takes 32 or 16, str takes 256 or 128, and
        // function0 takes 2048 or 1024, chosen by the boolean composerImpl returns for it.
        int i6 = i | 6 | (composerImpl.g(pawnsImageSource) ? 32 : 16) | (composerImpl.g(str) ? 256 : 128) | (composerImpl.i(function0) ? 2048 : 1024);
        // skip the body when no parameter changed since the last composition
        if (composerImpl.T(i6 & 1, (i6 & 1171) != 1170)) {
            // Mask 1171 keeps bits 1, 2, 16, 128 and 1024. It equals 1170 only when bit 1 is clear
            // and every argument took its lower value, as in 2|16|128|1024 = 1170, and then T's
            // second argument is false.
            a_2 d5 = ComposeLambdas.rememberLambda(1053553643, new ImageBoxContent(1, pawnsImageSource, str), composerImpl);
            o_2 companion = o_2.b;
            // Shifting left by 12 and masking with 29360128 moves the function0 slot into bits 22
            // to 24, so 2048 becomes 8388608. The result is combined with 6 for the callee.
            CardWidgets.StyledCardButton(companion, null, false, null, false, false, function0, null, null, null, d5, composerImpl, 6 | ((i6 << 12) & 29360128), 48, 1918);
            modifier2 = companion;
        } else {
            composerImpl.W();
            modifier2 = modifier;
        }
        t1_2 u = composerImpl.u();
        if (u != null) {
            // The restart object receives the modifier used above, the three arguments, the
            // caller's original flags i and the constant 9.
            u.d = new d_2(modifier2, pawnsImageSource, str, function0, i, 9);
        }
    }

    public static final void HowItWorksScreen(int i, Composer composer, Callback function0, Function1 function1) {
        int i9;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(1271605643);
        // Function0 is examined only when the caller left both bits of 6 clear, and then 4 or 2 is
        // added; otherwise i is kept as it is.
        if ((i & 6) == 0) {
            i9 = (composerImpl.i(function0) ? 4 : 2) | i;
        } else {
            i9 = i;
        }
        // In the same way, the mask 48 gates function1, which adds 32 or 16.
        if ((i & 48) == 0) {
            i9 |= composerImpl.i(function1) ? 32 : 16;
        }
        // skip the body when no parameter changed since the last composition
        if (!composerImpl.T(1 & i9, (i9 & 19) != 18)) {
            composerImpl.W();
        } else {
            // Mask 19 keeps bits 1, 2 and 16. With bit 1 clear and both slots at their low values,
            // 2 and 16, it equals 18 and T's second argument is false; a value of 4 for function0
            // makes it true.
            String title = StringResources.stringResource(R.string.title_how_it_works, composerImpl);
            ArrangementSpec defaultArrangement = Arrangements.defaultArrangement;
            composerImpl.k(ThemeLocals.localDimens);
            // Shifting i9 left by 21 and masking with 29360128 moves its values 2, 4 and 8 into
            // bits 22 to 24, so function0's 4 becomes 8388608. The content lambda is remembered
            // under key -2033556249.
            ScreenWidgets.AppScreen(null, title, null, false, 0.0f, false, false, false, false, null, 0L, null, Arrangements.spacedBy(AppDimens.spacing), null, false, null, null, function0, null, null, null, ComposeLambdas.rememberLambda(-2033556249, new u0_2(function1, 18), composerImpl), composerImpl, 0, (i9 << 21) & 29360128, 384, 4059133);
        }
        t1_2 u = composerImpl.u();
        if (u != null) {
            // The restart object keeps function0, the caller's flags i, the constant 10 and
            // function1.
            u.d = new i1_2(function0, i, 10, function1);
        }
    }
}

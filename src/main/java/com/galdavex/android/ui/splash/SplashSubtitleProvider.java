/*
 * Supplies a value on demand, chosen by id. Id 0 reads the receiver's current value, casts it to
 * the Lottie compose d_2 type and returns its h() result. Any other id treats the receiver as a
 * SplashState and picks a subtitle string resource from its initial flow's type through the
 * WhenMappings table.
 */
package com.galdavex.android.ui.splash;

import androidx.compose.runtime.d1_2;

import app.compose.a_2;
import com.galdavex.android.R;
import com.galdavex.android.dto.InitialFlow;
import com.galdavex.android.dto.InitialFlowType;

import kotlin.NoWhenBranchMatchedException;

public final class SplashSubtitleProvider implements a_2 {

    public final Object receiver;
    public final int id;

    public SplashSubtitleProvider(Object obj, int i) {
        this.id = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return ((com.airbnb.lottie.compose.d_2) (com.airbnb.lottie.compose.g_2) ((d1_2) this.receiver).getValue()).h();
            default:
                Integer subtitle = null;
                InitialFlow initialFlow = ((SplashState)this.receiver)
                        .initialFlow;
                InitialFlowType type;
                if (initialFlow != null) {
                    type = initialFlow.getType();
                } else {
                    type = null;
                }
                // A missing flow or type gives -1; otherwise the table turns ordinals 0, 1 and 2
                // into 1, 2 and 3.
                int index = type == null ? -1 : WhenMappings.$SwitchMap$com$galdavex$android$dto$InitialFlowType[type.ordinal()];

                // Index -1 or 1 returns null for no subtitle, 2 gives the surveys text and 3 the
                // offers text; any other value, such as 0, throws NoWhenBranchMatchedException.
                if (index != -1 && index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        subtitle = R.string.splash_subtitle_offers;
                    } else {
                        subtitle = R.string.splash_subtitle_surveys;
                    }
                }
                return subtitle;

        }
    }

}

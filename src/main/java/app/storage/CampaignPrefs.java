/*
 * Uses o0_2's context-only constructor and adds two LazySerializer fields, one from the
 * localization JSON provider and one from the store-name provider; neither is read in this class.
 */
package app.storage;

import android.content.Context;

import androidx.compose.foundation.lazy.layout.o0_2;

import com.fentavio.appsprize.data.storage.LocalizationJsonProvider;
import com.fentavio.appsprize.data.storage.LocalizationStoreName;

import lazy.LazySerializer;

public final class CampaignPrefs extends o0_2 {
    public final LazySerializer jsonLazy = kotlin.a_2.a(LocalizationJsonProvider.INSTANCE);
    public final LazySerializer prefsLazy = kotlin.a_2.a(LocalizationStoreName.INSTANCE);

    public CampaignPrefs(Context context) {
        super(context);
    }
}

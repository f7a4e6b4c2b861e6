/*
 * Serializes AppCampaignsData to JSON and passes it, with a lazily obtained storage key, to the
 * inherited d method. The key, the JSON serializer and the preference values are each held in a
 * LazySerializer built at construction and read through getValue.
 */
package app.storage;

import android.content.Context;

import androidx.compose.foundation.lazy.layout.o0_2;

import app.campaign.AppCampaignsData;
import app.campaign.AppCampaignsDataSerializer;
import app.json.Json;
import app.ui.compose2.AppsPrizeComposables;

import com.fentavio.appsprize.data.storage.CampaignsCacheKeyProvider;
import com.fentavio.appsprize.data.storage.ContextStoreProvider;
import com.fentavio.appsprize.data.storage.JsonSerializerProvider;

import lazy.LazySerializer;

public final class AppCampaignsStorage extends o0_2 {
    public final LazySerializer prefsLazy;
    public final LazySerializer storeKeyLazy = kotlin.a_2.a(new CampaignsCacheKeyProvider(this));
    public final LazySerializer serializerLazy = kotlin.a_2.a(JsonSerializerProvider.INSTANCE);
    public final String token = "YOUR_API_TOKEN";

    public AppCampaignsStorage(Context context) {
        super(context);
        // Unlike the other two lazy fields, this one needs the constructor's context, so it is set
        // here.
        this.prefsLazy = kotlin.a_2.a(new ContextStoreProvider(context));
    }

    public final void saveCampaigns(AppCampaignsData appCampaignsData) {
        String stringValue;
        try {
            stringValue = ((Json) this.serializerLazy.getValue()).encodeToString(AppCampaignsDataSerializer.INSTANCE, appCampaignsData);
        } catch (Exception e) {
            AppsPrizeComposables.logError("AppCampaignsData-Serialization exception: " + e.getLocalizedMessage());
            return;
        }
        d((String) this.storeKeyLazy.getValue(), stringValue);
    }
}

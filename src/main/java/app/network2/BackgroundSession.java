/*
 * A final BaseNetworkRequest that adds nothing of its own: it passes the context, dispatcher,
 * SdkConfig and CampaignState straight to the parent constructor.
 */
package app.network2;

import android.content.Context;

import config.SdkConfig;
import app.storage.CampaignState;
import kotlinx.coroutines.y_2;

public final class BackgroundSession extends BaseNetworkRequest {
    public BackgroundSession(Context context, y_2 dispatcher, SdkConfig sdkConfig, CampaignState campaignState) {
        super(context, dispatcher, sdkConfig, campaignState);
    }
}

/*
 * Holds mutable campaign data and nine t0_2 flows for one session. Every field is public, so
 * callers read and replace them directly; nothing here synchronizes access.
 */
package app.storage;

import java.util.ArrayList;
import java.util.List;

import app.campaign.AppCampaignsData;
import app.campaign.AppNotificationResponse;
import app.campaign.RewardAppData;

import kotlinx.coroutines.flow.t0_2;

public final class CampaignState {
    public List campaigns;
    public AppCampaignsData campaign;
    public RewardAppData pendingState;
    public ArrayList items;
    /**
     * The session id is set once at construction from e_2.h and may be replaced later, since the
     * field is not final.
     */
    public String sessionId = androidx.datastore.preferences.protobuf.e_2.h("randomUUID().toString()");
    /**
     * Each flow below is created from i_2.b with null, and the flow fields are final, so the flow
     * objects themselves are never replaced.
     */
    public final t0_2 loadingFlow = kotlinx.coroutines.flow.i_2.b(null);
    public final t0_2 errorFlow = kotlinx.coroutines.flow.i_2.b(null);
    public final t0_2 readyFlow = kotlinx.coroutines.flow.i_2.b(null);
    public final t0_2 dataFlow = kotlinx.coroutines.flow.i_2.b(null);
    public final t0_2 statusFlow = kotlinx.coroutines.flow.i_2.b(null);
    public final t0_2 resultFlow = kotlinx.coroutines.flow.i_2.b(null);
    public final t0_2 eventFlow = kotlinx.coroutines.flow.i_2.b(null);
    public final t0_2 progressFlow = kotlinx.coroutines.flow.i_2.b(null);
    public final t0_2 cancelFlow = kotlinx.coroutines.flow.i_2.b(null);
    public AppNotificationResponse selected;
}

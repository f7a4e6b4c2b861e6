/*
 * Callback adapter whose fields b and c hold the two captured values for whichever interface
 * method is called, while a picks the branch inside apply and l. It serves as a shake listener
 * that calls CodelessManager.b, and as a task continuation that removes a key from a
 * pending-requests map. It also filters stored impressions, maps a campaign to a message, and
 * displays a single in-app message at a time. It fans an event out to two listeners and builds
 * components for app metadata or traced creation.
 */
package androidx.compose.foundation.text;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Trace;

import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.internal.FetchedAppSettings;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.model.MessageType;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent$PayloadCase;

import java.util.HashSet;

public final class b2_2 implements ViewIndexingTrigger.OnShakeListener, Continuation, kh.d_2, zi.a_2,
        FirebaseInAppMessagingDisplay, er.c_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public b2_2(int a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override // com.facebook.appevents.codeless.ViewIndexingTrigger.OnShakeListener
    public void onShake() {
        CodelessManager.b((FetchedAppSettings) this.b, (String) this.c);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        gj.j_2 requests = (gj.j_2) this.b;
        String key = (String) this.c;
        // The key is removed while holding the monitor of requests, and the task is returned
        // unchanged as the continuation's result.
        synchronized (requests) {
            ((androidx.collection.g_2) requests.b).remove(key);
        }
        return task;
    }

    @Override // er.c_2
    public Object apply(Object input) {
        switch (this.a) {
            // Copies every impression except those whose d() id is in removedIds. For example, ids
            // x, y and z with removedIds {y} keep x and z. The result is a completable built from
            // an e_2 action over storage and the new list, chained by c with a ui.q_2 that takes
            // the same list.
            case 7:
                ui.r_2 owner = (ui.r_2) this.b;
                HashSet removedIds = (HashSet) this.c;
                xj.f_2 impressions = (xj.f_2) input;
                owner.getClass();
                ui.y_2.f("Existing impressions: " + impressions.toString());
                xj.e_2 builder = xj.f_2.e();
                for (xj.c_2 impression : (Iterable<xj.c_2>) impressions.c()) {
                    if (!removedIds.contains(impression.d())) {
                        builder.a(impression);
                    }
                }
                xj.f_2 remaining = (xj.f_2) builder.build();
                ui.y_2.f("New cleared impression list: " + remaining.toString());
                ui.d0_2 storage = owner.a;
                storage.getClass();
                return new io.reactivex.internal.operators.completable.c_2(new com.facebook.internal.e_2(4, storage, remaining)).c(new ui.q_2(owner, remaining, 1));
            // Maps a campaign to a single message. A vanilla payload supplies the two id strings
            // through h() and an experimental payload supplies them through c(). Any other payload
            // case returns the c_2.a constant without building a message.
            default:
                ui.w_2 loader = (ui.w_2) this.b;
                String tag = (String) this.c;
                wj.d_2 campaign = (wj.d_2) input;
                loader.getClass();
                String first;
                String second;
                if (campaign.e().equals(CampaignProto$ThickContent$PayloadCase.VANILLA_PAYLOAD)) {
                    first = campaign.h().b();
                    second = campaign.h().c();
                } else {
                    if (!campaign.e().equals(CampaignProto$ThickContent$PayloadCase.EXPERIMENTAL_PAYLOAD)) {
                        return io.reactivex.internal.operators.maybe.c_2.a;
                    }
                    first = campaign.c().b();
                    second = campaign.c().c();
                    // Only an experimental campaign whose d() is false passes its f() payload to
                    // the dispatcher, and the call runs on the executor held in dispatcher.b
                    // rather than inline.
                    if (!campaign.d()) {
                        ui.a_2 dispatcher = loader.l;
                        ki.o_2 payload = campaign.c().f();
                        dispatcher.b.execute(new pn.j_2(16, dispatcher, payload));
                    }
                }
                ki.x_2 messageContent = campaign.a();
                boolean enabled = campaign.d();
                campaign.b();
                // The content, both id strings and the d() flag go to qh.j_2.f to build the
                // message.
                yi.i_2 message = qh.j_2.f(messageContent, first, second, enabled);
                // A message of type UNSUPPORTED also yields c_2.a. Any other message is paired
                // with tag in an n_2 and passed to ar.h_2.a.
                if (!message.c().equals(MessageType.UNSUPPORTED)) {
                    return ar.h_2.a(new yi.n_2(message, tag));
                }
                return io.reactivex.internal.operators.maybe.c_2.a;
        }
    }

    @Override // com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
    public void displayMessage(yi.i_2 message, ki.q_2 callbacks) {
        mi.e_2 display = (mi.e_2) this.b;
        Activity activity = (Activity) this.c;
        // Only one message is held at a time. A new one is accepted only while j is null; it is
        // stored with its callbacks before the activity goes to e. When a message is already held,
        // the trigger is logged and dropped.
        if (display.j == null) {
            display.a.getClass();
            display.j = message;
            display.k = callbacks;
            display.e(activity);
        } else {
            oi.d_2.a("Active FIAM exists. Skipping trigger");
        }
    }

    @Override // zi.a_2
    public void a(zi.b_2 event) {
        // Forwards the event to b first and then to c. If the first listener throws, the second is
        // not reached.
        zi.a_2 first = (zi.a_2) this.b;
        zi.a_2 second = (zi.a_2) this.c;
        first.a(event);
        second.a(event);
    }

    @Override // kh.d_2
    public Object l(en.b_2 container) {
        switch (this.a) {
            // Builds a name and value pair from the application context, and extractor.a chooses
            // what is read. 25 reads the target SDK, 26 reads the minimum SDK, 27 reads a
            // device-type tag, and any other value reads the installer package passed through
            // FirebaseCommonRegistrar.a.
            case 3:
                String name = (String) this.b;
                androidx.compose.ui.graphics.colorspace.d_2 extractor = (androidx.compose.ui.graphics.colorspace.d_2) this.c;
                Context context = (Context) container.a(Context.class);
                switch (extractor.a) {
                    case 25:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // A null ApplicationInfo yields an empty value instead of a version
                        // number.
                        return new ij.a_2(name, applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "");
                    case 26:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        return new ij.a_2(name, applicationInfo2 != null ? String.valueOf(applicationInfo2.minSdkVersion) : "");
                    case 27:
                        // The features are checked in this order, so a device that reports both
                        // television and watch is tagged tv. A device with none of the four gets
                        // an empty value.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            return new ij.a_2(name, "tv");
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            return new ij.a_2(name, "watch");
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            return new ij.a_2(name, "auto");
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            return new ij.a_2(name, "embedded");
                        }
                        return new ij.a_2(name, "");
                    default:
                        // A null installer name, which the platform can return, maps to the empty
                        // string instead of reaching FirebaseCommonRegistrar.a.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        return new ij.a_2(name, installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "");
                }
            // Runs the component's factory f inside a platform trace section named sectionName.
            // The finally block ends the section even when the factory throws, so begin and end
            // calls stay paired.
            default:
                String sectionName = (String) this.b;
                kh.b_2 component = (kh.b_2) this.c;
                try {
                    Trace.beginSection(sectionName);
                    return component.f.l(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}

package com.tapjoy.internal;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

import unnamed.CollectionsKt;
import unnamed.CollectionsMapper;
import unnamed.NotificationBuilder;
import unnamed.ServiceCallback;
import unnamed.Unit;
import unnamed.UsageCheckTask;

/** Foreground service that schedules periodic app usage checks. */
@KeepClass
public final class AppUsageForegroundService extends Service {

    /**
     * Set in onCreate and cleared in onDestroy; volatile so other threads reading it see the
     * change without synchronization.
     */
    public static volatile boolean isRunning = false;

    public final TaskRegistry registry = new TaskRegistry();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;

        // Create notification channel
        String channelName = readMetaDataString(this, "com.tapjoy.NOTIFICATION_CHANNEL_NAME");
        if (channelName == null) channelName = "App Usage";
        NotificationChannel channel = new NotificationChannel(
            "tapjoy_app_usage",
            channelName,
            NotificationManager.IMPORTANCE_DEFAULT
        );
        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        nm.createNotificationChannel(channel);
        
        // Resolve icon from manifest meta-data, falling back to the app icon
        int iconRes = 0;
        try {
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(
                getPackageName(), PackageManager.GET_META_DATA);
            BaseBundle metaData = appInfo.metaData;
            // Only the int lookup is tried here, so an icon meta-data entry stored as anything
            // else counts as absent and falls through to the app icon.
            iconRes = metaData != null ? metaData.getInt("com.tapjoy.NOTIFICATION_ICON", 0) : 0;
            if (iconRes == 0) {
                // -1 marks "no icon found", both here and when the package lookup throws.
                iconRes = appInfo.icon != 0 ? appInfo.icon : -1;

            }
        } catch (Throwable ignored) {
            iconRes = -1;
        }

        String title = readMetaDataString(this, "com.tapjoy.NOTIFICATION_TITLE");
        if (title == null) {
            title = "App Usage";

        }
        String text = readMetaDataString(this, "com.tapjoy.NOTIFICATION_TEXT");
        if (text == null) {
            text = "Collecting usage data in background";

        }

        // Build and start foreground notification
        NotificationBuilder builder = new NotificationBuilder(this, "tapjoy_app_usage");
        builder.contentTitle = NotificationBuilder.limitText(title);
        builder.contentText = NotificationBuilder.limitText(text);
        builder.notification.icon = iconRes;
        Notification notification = builder.build();
        // The channel id "tapjoy_app_usage" must match the one created above, or the notification
        // has no channel to post to.
        startForeground(101, notification);
    }

    /** Safely read a string meta-data value that may be a string resource.
     *  Returns null if the key is absent or resolution fails — never throws. */
    public static String readMetaDataString(AppUsageForegroundService service, String key) {
        try {
            ApplicationInfo appInfo = service.getPackageManager().getApplicationInfo(
                service.getPackageName(), PackageManager.GET_META_DATA);
            BaseBundle metaData = appInfo.metaData;
            String value = metaData != null ? metaData.getString(key) : null;
            // An empty string is treated like a missing key, so callers fall back to their
            // defaults.
            if (value != null && !value.isEmpty()) return value;
            // Could be a string resource reference stored as an int in the bundle
            int resId = metaData != null ? metaData.getInt(key, 0) : 0;
            if (resId != 0) return service.getString(resId);
        } catch (Throwable ignored) {
        }
        return null;
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        TaskRegistry registry = this.registry;
        // Cancels with interrupt before the executor is shut down, so no scheduled check keeps
        // running after the service is gone.
        for (ScheduledFuture<?> future : registry.futures.values()) {
            future.cancel(true);
        }
        registry.futures.clear();
        registry.tasks.clear();
        registry.executor.shutdownNow();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent skips all rescheduling and returns the superclass result instead of
        // START_STICKY.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }

        // Group entries by priority and schedule checks
        LinkedHashMap<Integer, List<UsageEntry>> grouped = new LinkedHashMap<>();
        for (Object item : ServiceConfigKt.entries) {
            UsageEntry entry = (UsageEntry) item;
            // Entries without a priority fall into group 900, the same default filterByPriority
            // uses; the two must stay in step.
            Integer priority = entry.priority != null ? entry.priority : 900;
            List<UsageEntry> group = grouped.get(priority);
            if (group == null) {
                group = new ArrayList<>();
                grouped.put(priority, group);
            }
            group.add(entry);
        }

        for (Map.Entry<Integer, List<UsageEntry>> group : grouped.entrySet()) {
            int priority = group.getKey();
            // The active key set is every priority in the map, so it is rebuilt the same on each
            // pass and only futures whose keys are not priority strings are ever dropped.
            Set<Integer> keys = grouped.keySet();
            ArrayList<String> keyStrings = new ArrayList<>(CollectionsMapper.collectionSizeOrDefault(keys, 10));
            for (Integer key : keys) {
                keyStrings.add(String.valueOf(key.intValue()));
            }
            Set<?> activeKeys = CollectionsKt.toSet(keyStrings);

            // Cancel scheduled checks whose key is no longer active
            TaskRegistry registry = this.registry;
            ArrayList<String> staleKeys = new ArrayList<>();
            for (String key : registry.futures.keySet()) {
                if (!activeKeys.contains(key)) {
                    staleKeys.add(key);
                }
            }
            for (String key : staleKeys) {
                Future<?> future = registry.futures.get(key);
                if (future != null) {
                    future.cancel(true);
                }
                registry.futures.remove(key);
                registry.tasks.remove(key);
            }
            // The priority value doubles as the interval in seconds; a zero or negative priority
            // falls back to 900 seconds.
            int intervalSeconds = priority > 0 ? priority : 900;

            // The tag is the priority as a string, matching the keys compared against
            // registry.futures above.
            scheduleUsageCheck(intervalSeconds, String.valueOf(priority));
        }

        return START_STICKY;
    }

    public final void scheduleUsageCheck(int intervalSeconds, String tag) {
        UsageCheckTask task = new UsageCheckTask(intervalSeconds, 0);
        ServiceCallback callback = new ServiceCallback(this, 6);
        // Seconds to milliseconds as a long, so 900 becomes 900000L without int overflow for large
        // priorities.
        registry.schedule(tag, intervalSeconds * 1000L, task, callback);
    }

    public static List<UsageEntry> filterByPriority(int priority) {
        ArrayList<UsageEntry> result = new ArrayList<>();
        for (Object item : ServiceConfigKt.entries) {
            UsageEntry entry = (UsageEntry) item;
            if ((entry.priority != null ? entry.priority : 900) == priority) {
                result.add(entry);
            }
        }
        return result;
    }

    /**
     * An empty list starts nothing; Unit is returned either way.
     */
    public static Unit startUsageTracking(AppUsageForegroundService service, List entries) {
        if (!entries.isEmpty()) {
            new UsageTracker(entries).start(service.getApplicationContext());
        }
        return Unit.INSTANCE;
    }
}

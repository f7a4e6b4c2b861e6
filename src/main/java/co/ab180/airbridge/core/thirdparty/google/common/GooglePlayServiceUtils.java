/*
 * Checks, by package lookups, whether Google Play components are installed at a minimum version.
 * The constructor is private, so the shared INSTANCE is the only object.
 */
package co.ab180.airbridge.core.thirdparty.google.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class GooglePlayServiceUtils {
    public static final GooglePlayServiceUtils INSTANCE = new GooglePlayServiceUtils();


    private GooglePlayServiceUtils() {
    }

    public final boolean isGooglePlayServicesAvailable(Context context, long minGooglePlayServiceVersion) {
        PackageManager packageManager = context.getPackageManager();
        boolean result = false;
        try {
            // The result is unused. A missing Play Store package makes this call throw, which
            // leaves the result false.
            packageManager.getPackageInfo("com.android.vending", 0);
            PackageInfo packageInfo = packageManager.getPackageInfo("com.google.android.gms",
                    PackageManager.GET_META_DATA);
            // The comparison is inclusive: a minimum of 1000 accepts a version code of exactly
            // 1000.
            result = packageInfo.getLongVersionCode() >= minGooglePlayServiceVersion;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return result;
    }

    public final boolean isPlayStoreCompatible(Context context, long minPlayStoreVersion) {
        PackageManager packageManager = context.getPackageManager();
        boolean result = false;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo("com.android.vending",
                    PackageManager.GET_META_DATA);
            // Same inclusive check, made against the Play Store version alone.
            result = packageInfo.getLongVersionCode() >= minPlayStoreVersion;
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        return result;
    }
}

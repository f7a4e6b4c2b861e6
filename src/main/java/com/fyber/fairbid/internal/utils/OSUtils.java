/*
 * Reports the running device's Android API level and fixed bitmap compression formats. It also
 * compares that level against a minimum API level fixed at construction.
 */
package com.fyber.fairbid.internal.utils;

import android.graphics.Bitmap;
import android.os.Build;

public final class OSUtils {
    public final int minimumSdkApi;

    public OSUtils(int minimumSdkApi) {
        this.minimumSdkApi = minimumSdkApi;
    }

    public final int getApiVersion() {
        return Build.VERSION.SDK_INT;
    }

    public final Bitmap.CompressFormat getBitmapCompressFormatJpeg() {
        return Bitmap.CompressFormat.JPEG;
    }

    public final Bitmap.CompressFormat getBitmapCompressFormatPng() {
        return Bitmap.CompressFormat.PNG;
    }

    public final int getMinimumSDKAPISupported() {
        return this.minimumSdkApi;
    }

    /**
     * The comparison is strict: on API 28, isSDKAPILowerThan(28) is false and
     * isSDKAPILowerThan(29) is true.
     */
    public final boolean isSDKAPILowerThan(int apiVersion) {
        return getApiVersion() < apiVersion;
    }

    /**
     * The check is inclusive, so a device running exactly minimumSdkApi counts as supported.
     */
    public final boolean isSDKAPISupported() {
        return getApiVersion() >= this.minimumSdkApi;
    }
}

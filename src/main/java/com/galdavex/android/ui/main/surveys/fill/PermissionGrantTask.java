/*
 * Grants a web permission request for a set of resources when run, so the grant can be posted to
 * whichever thread executes this task. kind picks how the stored object is read: 0 means it is
 * already a String[], and any other value means it is an ArrayList of strings that is first copied
 * into an array.
 */
package com.galdavex.android.ui.main.surveys.fill;

import android.webkit.PermissionRequest;

import java.util.ArrayList;

public final class PermissionGrantTask implements Runnable {
    public final int kind;
    public final PermissionRequest request;
    public final Object permissions;

    public PermissionGrantTask(PermissionRequest permissionRequest, Object obj, int i) {
        this.kind = i;
        this.request = permissionRequest;
        this.permissions = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                String[] resources = (String[]) this.permissions;
                this.request.grant(resources);
                return;
            }
            default: {
                String[] resources = (String[]) ((ArrayList) this.permissions).toArray(new String[0]);
                this.request.grant(resources);
                return;
            }
        }
    }
}

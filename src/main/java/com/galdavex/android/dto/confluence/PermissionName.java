/*
 * Five permission names as plain constants, with no attached strings or serializer.
 */
package com.galdavex.android.dto.confluence;

public enum PermissionName {
    LOCATION,
    NOTIFICATION,
    CONTACTS,
    CAMERA,
    MICROPHONE,
}

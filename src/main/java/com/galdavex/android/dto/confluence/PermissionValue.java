/*
 * Three permission states as plain constants, with no strings or serializer.
 */
package com.galdavex.android.dto.confluence;

public enum PermissionValue {
    GRANTED,
    DENIED,
    SKIPPED,
}

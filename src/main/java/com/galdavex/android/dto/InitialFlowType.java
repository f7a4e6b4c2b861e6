/*
 * Three flow-type constants with no wire names or serializer attached.
 */
package com.galdavex.android.dto;

public enum InitialFlowType {
    DEFAULT,
    SURVEYS,
    OFFERS,
}

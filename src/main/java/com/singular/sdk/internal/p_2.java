/*
 * Holds two sets with the same three keys, one lowercase and one uppercase.
 */
package com.singular.sdk.internal;

import java.util.Arrays;
import java.util.HashSet;

public interface p_2 {

    HashSet<String> a = new HashSet<>(Arrays.asList("aifa", "imei","andi"));
    HashSet<String> b = new HashSet<>(Arrays.asList("AIFA", "IMEI","ANDI"));

}

/*
 * Holds one feature rule as 23 nullable properties, so any of them may be absent, and renders it
 * as text. Equality, hashing and copy come from the data class and take every property into
 * account.
 */
package app.feature

import app.json.JsonElement
import json.Namespace

/**
 * Several properties are ArrayList instances that callers can still change, so equals and hashCode
 * follow their contents at the time of the call, not at construction.
 */
data class FeatureRule (
    val id:                 String?,
    val condition:          JsonElement?,
    val parentConditions:   ArrayList<Any?>?,
    val coverage:           Float?,
    val force:              JsonValue?,
    val variations:         List<Any?>?,
    val key:                String?,
    val weights:            List<Any?>?,
    val namespace:          Namespace?,
    val hashAttribute:      String?,
    val hashVersion:        Int?,
    val range:              Pair<Any?, Any?>?,
    val ranges:             List<Any?>?,
    val meta:               ArrayList<Any?>?,
    val filters:            ArrayList<Any?>?,
    val seed:               String?,
    val name:               String?,
    val phase:              String?,
    val fallbackAttribute:  String?,
    val disableStickyBucketing: Boolean?,
    val bucketVersion:          Int?,
    val minBucketVersion:       Int?,
    val tracks:                 ArrayList<Any?>?
) {
    /**
     * Uses a GBFeatureRule prefix instead of the class name and lists all 23 properties in
     * declaration order; null properties print as null.
     */
    override fun toString(): String =
        "GBFeatureRule(id=$id, condition=$condition, parentConditions=$parentConditions, coverage=$coverage, " +
            "force=$force, variations=$variations, key=$key, weights=$weights, namespace=$namespace, " +
            "hashAttribute=$hashAttribute, hashVersion=$hashVersion, range=$range, ranges=$ranges, " +
            "meta=$meta, filters=$filters, seed=$seed, name=$name, phase=$phase, " +
            "fallbackAttribute=$fallbackAttribute, disableStickyBucketing=$disableStickyBucketing, " +
            "bucketVersion=$bucketVersion, minBucketVersion=$minBucketVersion, tracks=$tracks)"
}

/*
 * Groups small static helpers: a compare-and-set retry loop on an atomic array, a hash mixing
 * formula, a null-checked Bundle key lookup, logging helpers that join text, and helpers that fill
 * maps, lists and a builder in fixed steps.
 */
package util3

import android.os.Bundle

import app.data.FrameSource

import app.util.MultiRoleHelper

import com.fyber.fairbid.internal.Logger

import hashing.HashSource

import java.util.concurrent.atomic.AtomicReferenceArray

import kotlin.jvm.internal.Intrinsics

object MiscUtils {
    @JvmStatic
    fun compareAndSetLoop(array: AtomicReferenceArray<Any?>, index: Int, expected: Any?, newValue: Any?): Boolean {
        // compareAndSet compares by identity; the loop retries only while the slot still holds
        // expected, returning false once it holds another value.
        while (!array.compareAndSet(index, expected, newValue)) {
            val current = array.get(index)
            if (current !== expected) return false
        }
        return true
    }

    @JvmStatic
    fun hashCombine(data: HashSource, seed: Int, hash: Int): Int = (data.value.hashCode() + seed) * hash

    // The null checks report the parameter names passed in by the caller
    @JvmStatic
    fun containsBundleKey(bundle: Bundle?, bundleName: String, value: String?, valueName: String, key: String): Boolean {
        Intrinsics.checkNotNullParameter(bundle, bundleName)
        Intrinsics.checkNotNullParameter(value, valueName)
        // The !! cannot fail because the null check above has already thrown on a null bundle.
        return bundle!!.containsKey(key)
    }

    @JvmStatic
    fun logWithNumber(number: Int, prefix: String, tag: String) {
        Assertions.log(tag, "$prefix$number")
    }

    @JvmStatic
    fun putAndCreateList(key: Int, map: HashMap<Any?, Any?>, list: ArrayList<*>, capacity: Int, first: String?): ArrayList<Any?> {
        // The passed list goes into the map; the returned list is new and holds only first.
        map.put(key, list)
        val newList = ArrayList<Any?>(capacity)
        newList.add(first)
        return newList
    }

    @JvmStatic
    fun logConcatenated(prefix: String, suffix: String?, tag: String) {
        Assertions.log(tag, "$prefix$suffix")
    }

    @JvmStatic
    fun putTwoEntries(map: HashMap<Any?, Any?>, key1: String?, value1: Int?, value2: Int, key2: String?) {
        map.put(key1, value1)
        // If key2 equals key1, value2 replaces value1.
        map.put(key2, value2)
    }

    @JvmStatic
    fun appendAndLogDebug(text: String?, builder: StringBuilder) {
        builder.append(text)
        Logger.debug(builder.toString())
    }

    @JvmStatic
    fun addAndBuild(builder: FrameSource, key1: String, value1: Int, key2: String, value2: Int): MultiRoleHelper {
        builder.add(key1, value1)
        builder.add(key2, value2)
        return builder.build()
    }
}

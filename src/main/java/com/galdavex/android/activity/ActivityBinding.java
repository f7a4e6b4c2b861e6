/*
 * Declares an empty final class implementing rn.a_2, with no members.
 */
package com.galdavex.android.activity;

public final class ActivityBinding implements rn.a_2 {}

/*
 * Empty final class with no fields, methods or state.
 */
package com.galdavex.android.network.api.pawns;

public final class PawnsConstants {}

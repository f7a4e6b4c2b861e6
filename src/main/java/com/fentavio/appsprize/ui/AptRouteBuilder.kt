/*
 * Builds a route string by joining, with slashes, the destination's params followed by its route's
 * path segments.
 */
package com.fentavio.appsprize.ui

import util.toPathSegments

internal class AptRouteBuilder(
    private val destination: Route,
) : () -> String {
    override fun invoke() = (destination.params + destination.route.toPathSegments()).joinToString("/")
}

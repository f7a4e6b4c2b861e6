/*
 * Factory that builds an SvgDecoder only for fetch results that look like SVG, and returns null
 * for any other result. It passes on its own policy, the default filter and two flags set to true.
 */
package app.garrilia

import app.fetch.FetchedSource
import app.request.RequestOptions
import coil3.decode.g_2
import coil3.decode.h_2

class SvgDecoderFactory : g_2 {

    private val decodePolicy = DismissAndInvoke.onAction
    private val sourceFilter = SvgDecoder.defaultFilter
    private val cacheEnabled = true
    private val fallbackEnabled = true

    override fun a(fetchResult: FetchedSource, options: RequestOptions): h_2? {
        if (!isApplicable(fetchResult)) return null
        return SvgDecoder(
            fetchResult.imageSource,
            options,
            decodePolicy,
            sourceFilter,
            cacheEnabled,
            fallbackEnabled
        )
    }

    // Accepts the declared SVG MIME type, or else sniffs the leading bytes of the source.
    private fun isApplicable(result: FetchedSource): Boolean {
        // The MIME check short-circuits, so the source bytes are read only when the declared type
        // differs.
        return result.mimeType == "image/svg+xml"
                || result.imageSource.source().run {
            rangeEquals(0L, SvgMarkers.leadingBytes) && indexOf(1024L, SvgMarkers.searchBytes) != -1L
        }
    }
}

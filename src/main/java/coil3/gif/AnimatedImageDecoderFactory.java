/*
 * Decides from a fetched source's leading bytes whether to build an animated decoder, and returns
 * null when no accepted header matches. Either GIF header is accepted first. Otherwise the code
 * checks for animated WebP, and on API 30+ for an HEIF ftyp box with one of three brands.
 */
package coil3.gif;

import android.os.Build;

import bytes.ByteReader;

import coil3.decode.Decoder;
import coil3.decode.DecoderFactory;

import fetch.SourceFetchResult;

import app.request.RequestOptions;

public final class AnimatedImageDecoderFactory implements DecoderFactory {
    /**
     * This is evaluated once per factory instance and passed to every decoder it creates. It is
     * true only below API 34.
     */
    public final boolean needsLegacyHeaderCheck = Build.VERSION.SDK_INT < 34;

    @Override // coil3.decode.DecoderFactory
    public final Decoder create(SourceFetchResult result, RequestOptions requestOptions) {
        ByteReader source = result.source.source();
        // Accept GIF, animated WebP and (API 30+) animated HEIF headers
        if (!source.rangeEquals(0L, ImageHeaders.GIF_HEADER) && !source.rangeEquals(0L, ImageHeaders.GIF_HEADER_ALT)) {
            // WebP counts as animated only when the RIFF, WEBP and VP8X markers all match and the
            // bit with value 2 is set in the byte at offset 20. request(21) makes sure that byte
            // is available before it is read.
            boolean isAnimatedWebP = source.rangeEquals(0L, ImageHeaders.WEBP_RIFF_HEADER) && source.rangeEquals(8L, ImageHeaders.WEBP_HEADER)
                    && source.rangeEquals(12L, ImageHeaders.WEBP_VP8X_HEADER) && source.request(21L)
                    && (byte) (source.getBuffer().getByte(20L) & 2) > 0;
            // Below API 30, any non-GIF, non-animated-WebP source is rejected without checking
            // HEIF at all.
            if (!isAnimatedWebP && (Build.VERSION.SDK_INT < 30 || !source.rangeEquals(4L, ImageHeaders.HEIF_FTYP_HEADER) || (!source.rangeEquals(8L, ImageHeaders.HEIF_BRAND_MSF1) && !source.rangeEquals(8L, ImageHeaders.HEIF_BRAND_HEVC) && !source.rangeEquals(8L, ImageHeaders.HEIF_BRAND_HEVX)))) {
                return null;
            }
        }
        return new AnimatedDecoder(result.source, requestOptions, this.needsLegacyHeaderCheck);
    }
}

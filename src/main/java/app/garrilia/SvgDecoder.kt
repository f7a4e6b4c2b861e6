/*
 * Decoder that holds a source, request options, a DismissAndInvoke policy, a string transform and
 * two flags; SvgDecoderFactory creates one for each accepted fetch result.
 */
package app.garrilia

import app.request.RequestOptions
import app.ui2.ProfileLambda
import coil3.decode.h_2
import coil3.decode.m
import com.galdavex.android.events.EventHandler
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

class SvgDecoder(
    private val source: m,
    private val options: RequestOptions,
    private val policy: DismissAndInvoke,
    private val transform: (String) -> String,
    private val cacheEnabled: Boolean,
    private val fallbackEnabled: Boolean,
) : h_2 {
    companion object {
        val defaultFilter: (String) -> String = ProfileLambda(7)
    }

    /**
     * Runs an EventHandler built from this decoder and 12 through withContext;
     * EmptyCoroutineContext leaves the caller's coroutine context unchanged.
     */
    override suspend fun a(): Any? {
        return withContext(EmptyCoroutineContext, EventHandler(this, 12))
    }
}

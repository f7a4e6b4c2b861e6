/*
 * Delivers an ActivityResult to the client's WebView file-chooser callback. On RESULT_OK it sends
 * the URIs parsed from the result intent; for any other code it sends null. The callback is then
 * cleared, so a later result cannot reach the same callback twice.
 */
package com.fentavio.appsprize.ui.components

import android.app.Activity
import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResult
import support.FileChooserClient

internal class FileChooserResultHandler(
    private val client: FileChooserClient
) : (ActivityResult) -> Unit {

    override fun invoke(p1: ActivityResult) {
        val resultCode = p1.resultCode
        if (resultCode == Activity.RESULT_OK) {
            client.filePathCallback?.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(
                    resultCode,
                    p1.data
                )
            )
        } else {
            client.filePathCallback?.onReceiveValue(null)
        }
        client.filePathCallback = null
    }
}

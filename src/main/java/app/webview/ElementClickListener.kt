/*
 * On click, downloads the URL the shared ref holds at that moment, so updates made after
 * construction are used.
 */
package app.webview

import android.view.View
import kotlin.jvm.internal.Ref

class ElementClickListener(
    private val dialog: WebViewDialogFragment,
    private val elementRef: Ref.ObjectRef<String>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.downloadFile(elementRef.element)
    }
}

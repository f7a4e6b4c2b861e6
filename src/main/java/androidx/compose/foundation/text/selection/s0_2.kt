/*
 * Fills a context-menu builder for the text field state in a, using the coroutine scope b for the
 * item actions. It builds the selection range from state.w through the offset mapping. When the
 * classifier is an o_2 whose lock reports f(), it reuses the cached classification if that entry
 * matches both the current text and the range. The classification's items are placed around the
 * standard items that t0_2 adds. The result of i0.a_2.a is applied at the end whenever text and a
 * range exist.
 */
package androidx.compose.foundation.text.selection

import android.content.Context
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.s2_2

class s0_2(
    @JvmField val a: o0_2,
    @JvmField val b: kotlinx.coroutines.c0_2
) : `as`.d_2<Any?, Any?, Any?> {

    override fun invoke(result: Any?, entryPoint: Any?): Any? {
        val menuBuilder = result as j0.a_2
        val context = entryPoint as Context
        val state = a
        val availableActions = state.m()
        val transformedText = state.p()
        var textClassification: TextClassification? = null
        val text = transformedText?.b
        // Both packed halves of w are mapped through b.g before the range is built; a null w
        // leaves textRange null, which later skips classification.
        val textRange = state.w?.let {
            val offsetMapping = state.b
            q1.l0_2(
                th.z1_2.b(
                    offsetMapping.g((it.a shr 32).toInt()),
                    offsetMapping.g((it.a and 4294967295L).toInt())
                )
            )
        }
        val textClassifier = state.j
        val buildAutofill = t0_2(state, b, context, 0)

        if (text != null && textRange != null && textClassifier != null && textClassifier is o_2) {
            val selection = textRange.a
            val menuOwner = textClassifier.h
            val lock = textClassifier.e
            // Reuse the cached classification only if it still matches the current text and range
            if (lock.f()) {
                val cachedAction = (textClassifier.g as s2_2<*>).value as i0_2?
                textClassification = if (cachedAction != null && q1.l0_2.b(selection, cachedAction.b) && text == cachedAction.a) {
                    cachedAction.c
                } else {
                    null
                }
                lock.g(null)
            }

            if (textClassification == null) {
                buildAutofill.invoke(menuBuilder)
            } else {
                // With actions, the item for index 0 goes before the standard items; without
                // actions, an item with index -1 is added only when there is an icon or label and
                // also an intent or click listener.
                if (textClassification.actions.isNotEmpty()) {
                    val flexItem = k0.h_2(menuOwner, textClassification, 0)
                    menuBuilder.a.g(flexItem)
                } else if ((textClassification.icon != null || !TextUtils.isEmpty(textClassification.label)) &&
                    (textClassification.intent != null || textClassification.onClickListener != null)) {
                    val flexItem = k0.h_2(menuOwner, textClassification, -1)
                    menuBuilder.a.g(flexItem)
                }
                buildAutofill.invoke(menuBuilder)
                val actions = textClassification.actions
                // Index 0 was already added above the standard items, so only indices from 1
                // upward go after them.
                for (i in 0 until actions.size) {
                    if (i > 0) {
                        val flexItem = k0.h_2(menuOwner, textClassification, i)
                        menuBuilder.a.g(flexItem)
                    }
                }
            }
            i0.a_2.a(menuBuilder, context, availableActions, text, textRange.a)
        } else {
            // Without a usable o_2 classifier the standard items still appear, and the i0.a_2.a
            // step runs only if text and a range exist.
            buildAutofill.invoke(menuBuilder)
            if (text != null && textRange != null) {
                i0.a_2.a(menuBuilder, context, availableActions, text, textRange.a)
            }
        }
        return mr.q_2.a
    }
}

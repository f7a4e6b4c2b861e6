/*
 * A two-argument Compose-style lambda that takes a composer and an int of change flags. When kind
 * is 0, it emits CrashReporter.Content with the title and subtitle. Any other kind passes
 * Intrinsics.c(title, subtitle) to e2_2.a.
 */
package app.ui.compose

import androidx.compose.material3.e2_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.s_2
import androidx.compose.ui.tooling.PreviewActivity
import app.data.CrashReporter
import common.UnitValue
import functions.BinaryFunction
import kotlin.jvm.internal.Intrinsics

class PreviewLambda(
    val title: String,
    val subtitle: String,
    val kind: Int
) :
    BinaryFunction {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val runtimeComposer = composer as n_2
        val flags = changed as Int
        when (kind) {
            0 -> {
                PreviewActivity.b
                val composerImpl = runtimeComposer as s_2
                // Only the low two bits of the flags are used. When T returns false, W() is called
                // and nothing is emitted for this pass.
                if (composerImpl.T(flags and 1, (flags and 3) != 2)) {
                    CrashReporter.Content(title, subtitle, composerImpl)
                } else {
                    composerImpl.W()
                }
            }
            else -> {
                val composerImpl = runtimeComposer as s_2
                if (composerImpl.T(flags and 1, (flags and 3) != 2)) {
                    e2_2.a(Intrinsics.c(title, subtitle), null, false, null, composerImpl, 0x30)
                } else {
                    composerImpl.W()
                }
            }
        }
        // Both branches return UnitValue.INSTANCE.
        return UnitValue.INSTANCE
    }
}

/*
 * Implements Density by handing every sp conversion to the stored FontScaleConverter, while
 * density and fontScale are only kept as given.
 */
package app.density

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp
import fontscale.FontScaleConverter

data class DensityWithConverter(
    override val density: Float, override val fontScale: Float, val converter: FontScaleConverter
) : Density {

    override fun toSp(px: Float) = converter.convertToSp(px).sp

    override fun toPx(sp: TextUnit): Float {
        if(sp.type == TextUnitType.Sp) {
            return converter.convertFromSp(sp.value)
        } else {
            // Any non-Sp unit, such as Em or Unspecified, throws IllegalStateException from
            // error().
            error("Only Sp can convert to Px")
        }
    }

}

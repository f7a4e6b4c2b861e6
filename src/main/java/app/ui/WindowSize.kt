/*
 * Sorts a configuration's dp width and height into Regular or Expanded buckets and keeps the raw
 * sizes.
 */
package app.ui

import android.content.res.Configuration
import app.ui.WindowSizeType.Expanded
import app.ui.WindowSizeType.Regular

data class WindowSize(
    val screenWidthType:WindowSizeType,

    val screenHeightType:WindowSizeType,

    val screenWidth:Float,

    val screenHeight:Float

){

    constructor(config:Configuration):this(
        screenWidthType=when{
            // Widths below 840 dp are Regular: for example, 600 is Regular and 840 is Expanded.
            config.screenWidthDp<840->Regular
            else->Expanded
        },
        screenHeightType=when{
            // Heights use a 900 dp threshold instead.
            config.screenHeightDp<900->Regular
            else->Expanded
        },
        screenWidth=config.screenWidthDp.toFloat(),
        screenHeight=config.screenHeightDp.toFloat()
    )

    /**
     * Both axes must be Regular and the height under 600: for example, 800x500 is compact, but
     * 800x700 is not.
     */
    val isCompact: Boolean
        get() = screenWidthType != Expanded
                && screenHeightType != Expanded
                && screenHeight.compareTo(600f)<0

    override fun toString(): String {
        val width = screenWidth.toString()
        val height = screenHeight.toString()
        return "WindowSize(screenWidthType=$screenWidthType, screenHeightType=$screenHeightType, screenWidth=$width, screenHeight=$height)"
    }

}

/*
 * Occlusion settings with screen filtering and a language; instances can be built only from inside
 * the class.
 */
package com.uxcam.screenshot.model

class UXCamAITextOcclusion private constructor(
    override val isWithoutGesture: Boolean,
    override val screens: List<String>,
    override val excludeMentionedScreens: Boolean,
    val language: MLKitLanguage,
) : UXCamOcclusion

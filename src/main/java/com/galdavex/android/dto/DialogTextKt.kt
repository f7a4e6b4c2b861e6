/*
 * Extensions that wrap a resource id or a literal string as DialogText.
 */
@file:JvmName("DialogTextKt")

package com.galdavex.android.dto

fun Int.toDialogText(): DialogText = DialogText.Resource(this)

fun String.toDialogText(): DialogText = DialogText.Text(this)

/*
 * Adds extensions on Validation: a composable lookup of Invalid's error text and two state checks.
 */
@file:JvmName("ValidationKt")

package com.galdavex.android.dto

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Returns null for Default, for Valid, and for Invalid without a resource id.
 */
@Composable
fun Validation.getErrorMessage(): String? =
    if (this is Validation.Invalid && errorResource != null) {
        stringResource(id = errorResource)
    } else {
        null
    }

/**
 * Both this and isValid return false for Default.
 */
fun Validation.isInvalid() = this is Validation.Invalid

fun Validation.isValid() = this is Validation.Valid

/*
 * Builds MainViewModel instances bound to the given Session, so the view model gets its session
 * through its constructor. Any other requested class throws IllegalArgumentException.
 */
package com.galdavex.android

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MainViewModelFactory(private val session: Session) : ViewModelProvider.Factory {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MainViewModel::class.java)) {
            return MainViewModel(session) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}

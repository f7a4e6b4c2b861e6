/*
 * Loads the signed-in user's profile for the main screen. It calls the API with the session token
 * on the IO dispatcher and publishes the result through LiveData.
 */
package com.galdavex.android

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdavex.android.api.Api
import com.galdavex.android.api.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel(private val session: Session) : ViewModel() {

  /**
   * Each read starts a new request and returns a fresh LiveData. If the call fails, that LiveData
   * never receives a value.
   */
  val user: LiveData<User>
    get() {
      val data = MutableLiveData<User>()

      viewModelScope.launch(Dispatchers.IO) {
        try {
          val user = Api.getUser(session.token)
          // postValue is required because this runs off the main thread.
          data.postValue(user)
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }

      return data
    }

}

/*
 * Carries the two string arguments of the account timeout dialog to and from a Bundle or a
 * SavedStateHandle, under the keys userName and profileBase64. Both fields default to an empty
 * string.
 */
package com.garterix.instagram.downloader.screen.dialog

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AccountTimeOutDialogArgs(
  val userName: String = "",
  val profileBase64: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("userName", this.userName)
    result.putString("profileBase64", this.profileBase64)
    return result
  }

  /**
   * Like toBundle, it writes both values even when they are empty, so reading them back gives an
   * equal instance.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userName", this.userName)
    result.set("profileBase64", this.profileBase64)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AccountTimeOutDialogArgs {
      // Set so that the bundle unpacks its values with this class's loader.
      bundle.setClassLoader(AccountTimeOutDialogArgs::class.java.classLoader)
      val __userName : String
      // A missing key falls back to "", but a key present with a null value is rejected. A bundle
      // holding userName=null throws IllegalArgumentException, while an empty bundle gives
      // userName "".
      if (bundle.containsKey("userName")) {
        __userName = bundle.getString("userName") ?:
            throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
      } else {
        __userName = ""
      }
      val __profileBase64 : String
      // Same rule as userName: an absent key gives "", and a key present but null throws.
      if (bundle.containsKey("profileBase64")) {
        __profileBase64 = bundle.getString("profileBase64") ?:
            throw IllegalArgumentException("Argument \"profileBase64\" is marked as non-null but was passed a null value.")
      } else {
        __profileBase64 = ""
      }
      return AccountTimeOutDialogArgs(__userName, __profileBase64)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountTimeOutDialogArgs {
      val __userName : String?
      if (savedStateHandle.contains("userName")) {
        __userName = savedStateHandle["userName"]
        if (__userName == null) {
          throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value")
        }
      } else {
        __userName = ""
      }
      val __profileBase64 : String?
      if (savedStateHandle.contains("profileBase64")) {
        __profileBase64 = savedStateHandle["profileBase64"]
        if (__profileBase64 == null) {
          throw IllegalArgumentException("Argument \"profileBase64\" is marked as non-null but was passed a null value")
        }
      } else {
        __profileBase64 = ""
      }
      return AccountTimeOutDialogArgs(__userName, __profileBase64)
    }
  }
}

// Stand-in for the VK SDK's sign-in (com.vk.api.sdk), a sign-in service that isn't served here.
// login() asks for VK's sign-in screen by an intent; the answer comes back to onActivityResult
// carrying "access_token" and "user_id", as a signed-in VK account would give them.
package com.vk.api.sdk

import android.app.Activity
import android.content.Intent
import com.vk.api.sdk.auth.VKAccessToken
import com.vk.api.sdk.auth.VKAuthCallback

object VK {
    const val AUTH_ACTION = "com.vk.api.sdk.AUTH"
    const val AUTH_REQUEST_CODE = 282

    @JvmStatic
    fun login(activity: Activity) {
        activity.startActivityForResult(Intent(AUTH_ACTION), AUTH_REQUEST_CODE)
    }

    /** Handles only the sign-in request's result; any other result is left to the caller. */
    @JvmStatic
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, callback: VKAuthCallback): Boolean {
        if (requestCode != AUTH_REQUEST_CODE) return false
        val token = data?.getStringExtra("access_token")
        if (resultCode == Activity.RESULT_OK && token != null) {
            callback.onLogin(VKAccessToken(data.getIntExtra("user_id", 0), token))
        } else {
            callback.onLoginFailed(resultCode)
        }
        return true
    }
}

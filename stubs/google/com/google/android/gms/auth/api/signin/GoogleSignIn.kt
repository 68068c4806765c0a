// Stand-in for Google Sign-In (play-services-auth, not served here), a sign-in service: the
// client's intent asks for Google's sign-in screen, and the answer comes back carrying the
// account's "email" and "serverAuthCode", as a signed-in Google account would give them.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {
    const val SIGN_IN_ACTION = "com.google.android.gms.auth.GOOGLE_SIGN_IN"

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions) = GoogleSignInClient(options)

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val code = data?.getStringExtra("serverAuthCode")
            ?: return Tasks.forException(Exception("Google sign-in cancelled"))
        return Tasks.forResult(GoogleSignInAccount(data.getStringExtra("email"), code))
    }
}

class GoogleSignInClient(val options: GoogleSignInOptions) {
    val signInIntent: Intent get() = Intent(GoogleSignIn.SIGN_IN_ACTION).putExtra("serverClientId", options.serverClientId)
}

class GoogleSignInAccount(val email: String?, val serverAuthCode: String)

class GoogleSignInOptions private constructor(val serverClientId: String?) {
    class Builder {
        private var serverClientId: String? = null
        fun requestServerAuthCode(clientId: String) = apply { serverClientId = clientId }
        fun requestEmail() = this
        fun build() = GoogleSignInOptions(serverClientId)
    }
}

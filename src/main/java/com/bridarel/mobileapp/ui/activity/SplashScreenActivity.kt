/*
 * Shows a splash image that fades in over 1.2 seconds, then opens MainActivity and closes itself.
 * While the fade runs, it asks Firebase Messaging for the device token and stores it through
 * PreferenceProvider if the request succeeds. Any "body" and "title" extras on the launching
 * intent are kept in fields and copied onto the intent that starts MainActivity, so those values
 * reach the main screen.
 */
package com.bridarel.mobileapp.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.bridarel.mobileapp.databinding.ActivitySplashScreenBinding
import com.bridarel.mobileapp.model.preferences.PreferenceProvider

class SplashScreenActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashScreenBinding
    private var TAG = "SPLASH_ACTIVITY"
    private var contentTitle: String? = null
    private var contentMessage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val provider = PreferenceProvider(applicationContext)

        // Сохраняем токен Firebase в настройках
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            // The listener runs asynchronously and can fire after the animation has ended and this
            // activity has finished; a null token is not stored.
            it?.let {
                provider.setFbToken(it)
            }
        }

        // Получаем данные из Intent
        val body = intent.getStringExtra("body")
        val title = intent.getStringExtra("title")
        if (body != null) {
            contentMessage = body
        }
        if (title != null) {
            contentTitle = title
        }

        // Starting from zero alpha turns the 1200 ms animation into a fade-in, and the end action
        // runs only after the fade completes.
        binding.splashScreenImage.alpha = 0f
        binding.splashScreenImage.animate().setDuration(1200).alpha(1f).withEndAction {
            val mainActivityIntent = Intent(this, MainActivity::class.java)
            // Only extras that were present are forwarded, so MainActivity sees a missing extra
            // rather than a null one.
            if (contentMessage != null) {
                mainActivityIntent.putExtra("body", contentMessage)
            }
            if (contentTitle != null) {
                mainActivityIntent.putExtra("title", contentTitle)
            }
            startActivity(mainActivityIntent)
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            // Finishing removes the splash from the back stack, so pressing Back on the main
            // screen does not return here.
            finish()
        }
    }

}

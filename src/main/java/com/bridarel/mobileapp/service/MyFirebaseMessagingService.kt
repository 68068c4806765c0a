/*
 * Turns incoming push data messages into system notifications that open MainActivity. Each message
 * with a non-empty data map yields a notification. Its title and body come from the data keys
 * "title" and "body", which are also copied into the intent as extras. On Android O and later the
 * CHANNEL_ID_PUSH channel is registered first, because a notification posted to a channel that
 * does not exist is not shown.
 */
package com.bridarel.mobileapp.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.ui.activity.MainActivity
import kotlin.random.Random

class MyFirebaseMessagingService: FirebaseMessagingService() {
    private var TAG = "FIRE_SERVICE"

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Messages that carry only a notification payload and no data skip this block entirely.
        if (message.data.isNotEmpty()) {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("title", message.data["title"])
            intent.putExtra("body", message.data["body"])
            val mNotificationManager: NotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // A random id per message gives each push its own notification instead of replacing
            // the previous one.
            val notificationID: Int = Random.nextInt()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This runs on every message, and re-registering an existing channel id leaves one
                // channel in place rather than adding another.
                createNotificationChannel(mNotificationManager)
            }
            // If MainActivity is already in the task, the activities above it are finished before
            // it is shown with these extras.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // FLAG_ONE_SHOT lets the pending intent be sent only once. The notification's own id as
            // the request code keeps each push's extras apart from those of pushes still unopened.
            val pendingIntent: PendingIntent = PendingIntent
                    .getActivity(this, notificationID, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
            // Auto-cancel removes the notification once it is tapped; a title or body missing from
            // the data map leaves that field unset.
            val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID_PUSH)
                .setContentTitle(message.data["title"])
                .setContentText(message.data["body"])
                .setSmallIcon(R.drawable.icon_notification)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
            val notification = notificationBuilder.build()
            mNotificationManager.notify(notificationID,notification)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(notificationManager: NotificationManager) {

        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(CHANNEL_ID_PUSH, "channelName", importance).apply {
            description = "My channel description"
            enableLights(true)
            lightColor = Color.GREEN
        }
        notificationManager.createNotificationChannel(channel)
    }
}

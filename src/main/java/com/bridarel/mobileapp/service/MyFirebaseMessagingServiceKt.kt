/*
 * Channel id shared by channel creation and the notification builder.
 */
package com.bridarel.mobileapp.service

const val CHANNEL_ID_PUSH = "my_channel"

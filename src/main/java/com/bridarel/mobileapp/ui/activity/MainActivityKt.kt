/*
 * Declares a channel ID string constant that only this file can see.
 */
package com.bridarel.mobileapp.ui.activity

private const val CHANNEL_ID = "my_channel"

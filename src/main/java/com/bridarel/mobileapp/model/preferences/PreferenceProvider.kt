/*
 * Keeps a few app values, such as tokens, a first-visit flag, an unlock time, a referrer id and a
 * server address, in the default SharedPreferences of the application context. Each setter or
 * clear changes one key and calls apply(). Each getter reads its key with its own fallback, so no
 * getter needs an earlier write.
 */
package com.bridarel.mobileapp.model.preferences

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

private const val TOKEN =
    "token"
private const val FB_TOKEN =
    "fbToken"
private const val FIRST_VISIT =
    "firstVisit"
private const val UNLOCK_TIME =
    "unlockTime"
private const val REFERRER_ID =
    "referrerId"
private const val SERVER =
    "server"

class PreferenceProvider(context: Context) {

    /**
     * Holds the application context only, so the provider does not keep an Activity alive.
     */
    private val appContext =
        context.applicationContext

    /**
     * Looked up again on every access rather than cached in a field.
     */
    private val preference: SharedPreferences get() = PreferenceManager.getDefaultSharedPreferences(appContext)

    /**
     * apply() updates memory at once and saves to disk in the background, so a get right after
     * this sees the new value.
     */
    fun setToken(savedToken: String) {
        preference.edit().putString(TOKEN,
            savedToken
        ).apply()
    }

    fun setFbToken(fbToken: String) {
        preference.edit().putString(FB_TOKEN,
            fbToken
        ).apply()
    }

    fun setFirstVisit(savedBoolean: Boolean) {
        preference.edit().putBoolean(FIRST_VISIT,
            savedBoolean
        ).apply()
    }

    fun setUnlockTime(unlockTime: Long) {
        preference.edit().putLong(UNLOCK_TIME,
            unlockTime
        ).apply()
    }

    fun setReferrerId(referrerId: String) {
        preference.edit().putString(REFERRER_ID,
            referrerId
        ).apply()
    }

    fun setServer(server: String) {
        preference.edit().putString(SERVER,
            server
        ).apply()
    }

    /**
     * Once the key is removed, getToken falls back to an empty string.
     */
    fun clearToken() {
        preference.edit().remove(
            TOKEN
        ).apply()
    }

    fun clearFbToken() {
        preference.edit().remove(
            FB_TOKEN
        ).apply()
    }

    fun clearReferrerId() {
        preference.edit().remove(
            REFERRER_ID
        ).apply()
    }

    fun getToken(): String {
        return preference.getString(
            TOKEN, ""
        ) ?: ""
    }

    fun getFbToken(): String {
        return preference.getString(
            FB_TOKEN, ""
        ).toString()
    }

    /**
     * Defaults to true when never set, so the nullable return type never yields null here.
     */
    fun getFirstVisit(): Boolean? {
        return preference.getBoolean(
            FIRST_VISIT, true
        )
    }

    fun getUnlockTime(): Long {
        return preference.getLong(
            UNLOCK_TIME, 0L
        )
    }

    fun getReferrerId(): String? {
        return preference.getString(
            REFERRER_ID,
            ""
        )
    }

    /**
     * Falls back to a built-in base address until setServer is called.
     */
    fun getServer(): String {
        return preference.getString(
            SERVER, "https://api.sample.example"
        ).toString()
    }

}

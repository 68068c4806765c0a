package com.bridarel.mobileapp.utils

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Number and date formats shared by the screens.
 */
object Formatting {

    /**
     * Groups thousands the Russian way, e.g. 1234567 gives "1 234 567".
     */
    val f: NumberFormat = NumberFormat.getInstance(Locale("ru", "RU"))

    /**
     * Converts a server date that starts with yyyy-MM-dd into dd.MM.yyyy; null gives "".
     */
    fun formatDate(date: String?): String {
        if (date == null) return ""
        val format = SimpleDateFormat("yyyy-MM-dd")
        return SimpleDateFormat("dd.MM.yyyy").format(format.parse(date)).toString()
    }
}

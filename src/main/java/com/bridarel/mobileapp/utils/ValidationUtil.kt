/*
 * Provides stateless input checks for the app's forms, each taking a raw value plus the view that
 * shows the outcome. On failure most checks request focus and write an error message (or show a
 * hint view) before returning false; on success they clear the error so a message from an earlier
 * attempt disappears. The order-quantity checks compare a tonnage against the passed minimum and
 * maximum and, for non-"self" delivery, also divide by density and reject results above 32.0. The
 * date checks parse "yyyy-MM-dd" strings and compare them with today's date parsed the same way,
 * so comparisons are by calendar day. The only shared state is the email regex constant, so calls
 * can run in any order.
 */
package com.bridarel.mobileapp.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.model.vehicle.Section
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

object ValidationUtil {

    private const val regex = "^[a-zA-Z0-9_+&*-]+(?:\\." +
            "[a-zA-Z0-9_+&*-]+)*@" +
            "(?:[a-zA-Z0-9-]+\\.)+[a-z" +
            "A-Z]{2,7}$"

    /**
     * Requires a non-empty value of exactly 11 characters; only the length is checked, not the
     * characters. The empty case is tested first so a blank field gets the "cannot be empty"
     * message instead of the format message.
     */
    fun validatePhone(
            phone: String,
            errorLayout: TextInputLayout
    ): Boolean {
        if (phone.isEmpty()) {
            // Focus is requested before the error is set so the failing field scrolls into view
            // with its message.
            errorLayout.requestFocus()
            errorLayout.error = "Поле не может быть пустым"
            return false
        } else if (phone.length != 11) {
            errorLayout.requestFocus()
            errorLayout.error = "Не верный формат телефона"
            return false
        } else {
            // Clearing the error on success removes a message left from a previous failed attempt.
            errorLayout.error = null

            return true
        }
    }

    /**
     * Variant for an optional phone: an empty value passes and clears the error, and only a
     * non-empty value whose length is not 11 fails.
     */
    fun validatePhoneUnnecessary(
        phone: String,
        errorLayout: TextInputLayout
    ): Boolean {
        if (!phone.isEmpty() && phone.length != 11) {
            errorLayout.requestFocus()
            errorLayout.error = "Не верный формат телефона"
            return false
        } else {
            errorLayout.error = null

            return true
        }
    }

    /**
     * The LinearLayout acts as an error banner: it is revealed with show() when the policy is not
     * accepted and hidden with gone() when it is.
     */
    fun validatePrivacyPolicy(
            privacyPolicy: Boolean,
            errorLayout: LinearLayout
    ): Boolean {
        if (!privacyPolicy) {
            errorLayout.requestFocus()
            errorLayout.show()
            return false
        } else {
            errorLayout.gone()
            return true
        }
    }

    /**
     * Empty input is rejected before the regex runs, so the pattern only sees non-empty strings
     * and the user gets the more specific message.
     */
    fun validateEmail(
            email: String,
            errorLayout: TextInputLayout
    ): Boolean {
        if (email.isEmpty()) {
            errorLayout.requestFocus()
            errorLayout.error = "Поле не может быть пустым"
            return false
        } else if (!ValidationUtil.isEmailValid(email)) {
            errorLayout.requestFocus()
            errorLayout.error = "Неверный формат Email"
            return false
        } else {
            errorLayout.error = null

            return true
        }
    }

    fun validateEmailProfileDelete(
            email: String,
            enteredEmail: String,
            errorLayout: TextInputLayout
    ): Boolean {
        if (enteredEmail.isEmpty()) {
            errorLayout.requestFocus()
            errorLayout.error = "Поле не может быть пустым"
            return false
        } else if (email.lowercase(Locale.ROOT) != enteredEmail.lowercase(Locale.ROOT)) {
            errorLayout.requestFocus()
            errorLayout.error = "Введите Email своего профиля"
            return false
        } else {
            errorLayout.error = null

            return true
        }
    }

    /**
     * Exact, case-sensitive comparison; two empty strings are equal and pass, so emptiness has to
     * be enforced separately, for example with validatePassword.
     */
    fun validateRepeatPassword(
            newPassword: String,
            repeatPassword: String,
            errorLayout: TextInputLayout
    ): Boolean {
        if (newPassword != repeatPassword) {
            errorLayout.requestFocus()
            errorLayout.error = "Пароли не совпадают"
            return false
        } else {
            errorLayout.error = null

            return true
        }
    }

    /**
     * The length rule counts characters of the string: "abc12" (5) fails with the minimum-length
     * message, "abc123" (6) passes.
     */
    fun validatePassword(
            password: String,
            errorLayout: TextInputLayout
    ): Boolean {
        if (password.isEmpty()) {
            errorLayout.requestFocus()
            errorLayout.error = "Поле не может быть пустым"
            return false
        } else if (password.length < 6) {
            errorLayout.requestFocus()
            errorLayout.error = "Не менее 6 символов"
            return false
        } else {
            errorLayout.error = null

            return true
        }
    }

    /**
     * Only rejects an empty value; no length rule applies here, unlike validatePassword.
     */
    fun validateOldPassword(
            password: String,
            errorLayout: TextInputLayout
    ): Boolean {
        if (password.isEmpty()) {
            errorLayout.requestFocus()
            errorLayout.error = "Поле не может быть пустым"
            return false
        } else {
            errorLayout.error = null

            return true
        }
    }

    /**
     * Only the empty string fails; a name made of spaces passes.
     */
    fun validateName(name: String, errorLayout: TextInputLayout): Boolean {
        return if (name.isEmpty()) {
            errorLayout.requestFocus()
            errorLayout.error = "Поле не может быть пустым"
            false
        } else {
            errorLayout.error = null

            true
        }
    }

    /**
     * matches() requires the whole string to be digits, so "1234" passes and "12a4" or "12 34"
     * fail. The pattern is compiled on every call.
     */
    fun validateCode(code: String, errorLayout: TextInputLayout): Boolean {
        val pattern = Pattern.compile("\\d+")
        return if (code.isEmpty()) {
            errorLayout.requestFocus()
            errorLayout.error = "Поле не может быть пустым"
            false
        } else if (!pattern.matcher(code).matches()) {
            errorLayout.requestFocus()
            errorLayout.error = "В коде могут быть только цифры"
            false
        } else {
            errorLayout.error = null

            true
        }
    }

    /**
     * Accepts an optional sign, optional integer digits, an optional "." or "," separator, at
     * least one trailing digit and an optional exponent. For example "-3,5", ".5" and "1e10" pass,
     * while "5." fails because the pattern must end with a digit before any exponent.
     */
    fun validateAnswer(answer: String, errorLayout: TextInputLayout): Boolean {
        val pattern =
                Pattern.compile("^[-+]?[0-9]*[.,]?[0-9]+(?:[eE][-+]?[0-9]+)?$")
        return if (answer.isEmpty()) {
            errorLayout.requestFocus()
            errorLayout.error = "Поле не может быть пустым"
            false
        } else if (!pattern.matcher(answer).matches()) {
            errorLayout.requestFocus()
            errorLayout.error = "В ответе могут быть только цифры "
            false
        } else {
            errorLayout.error = null

            true
        }
    }

    /**
     * Compiles the regex constant on each call and requires the entire string to match it.
     */
    fun isEmailValid(email: String): Boolean {
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(email)
        return matcher.matches()
    }

    fun quantityOrderValidationAfterTextChange(
            quantity: String,
            volumeLimitsMin: Double,
            volumeLimitsMax: Double,
            deliveryType: String,
            density: Double
    ): String {
        // A non-empty value that cannot be parsed as a Double returns the format message before
        // any range rule is applied.
        if (quantity.isNotEmpty() && quantity.toDoubleOrNull() == null) {
            return "Неверный формат числа"
        }
        // "self" delivery checks only the min/max range; every other delivery type also applies
        // the density rule in the second branch.
        return if (deliveryType == "self") {
            when {
                // The maximum is tested before the minimum, so a value breaking both bounds
                // reports the maximum.
                quantity.isNotEmpty() && quantity.toDouble() > volumeLimitsMax -> {
                    "Не может превышать $volumeLimitsMax тн"
                }
                quantity.isNotEmpty() && quantity.toDouble() < volumeLimitsMin -> {
                    "Минимальный заказ  $volumeLimitsMin тн"
                }
                quantity.isEmpty() -> {
                    "Не может быть пустым"
                }
                else -> {
                    "ok"
                }
            }
        } else {
            when {
                quantity.isNotEmpty() && quantity.toDouble() > volumeLimitsMax -> {
                    "Не может превышать $volumeLimitsMax тн"
                }
                quantity.isNotEmpty() && quantity.toDouble() < volumeLimitsMin -> {
                    "Минимальный заказ  $volumeLimitsMin тн"
                }
                quantity.isNotEmpty() -> {
                    // Divides the quantity by density and rejects anything above 32.0. With
                    // quantity "40" and density 1.2 the quotient is about 33.3, giving the
                    // no-vehicles message; with "self" delivery the same input returns "ok".
                    if (quantity.isNotEmpty() && quantity.toDouble() / density > 32.0) {
                        "Нет машин удовлетворяющих параметрам заказа"
                    } else {
                        "ok"
                    }
                }
                else -> {
                    "Не может быть пустым"
                }
            }
        }
    }

    fun quantityOrderValidation(
            quantity: String,
            textInputLayout: TextInputLayout,
            volumeLimitsMin: Double,
            volumeLimitsMax: Double,
            deliveryType: String,
            density: Double
    ): Boolean {
        if (deliveryType == "self") {
            return when {
                quantity.isNotEmpty() && quantity.toDouble() > volumeLimitsMax -> {
                    textInputLayout.error = "Не может превышать $volumeLimitsMax тн"
                    false
                }
                quantity.isNotEmpty() && quantity.toDouble() < volumeLimitsMin -> {
                    textInputLayout.error = "Минимальный заказ  $volumeLimitsMin тн"
                    false
                }
                // Reached only for a non-empty value inside the range, which passes for "self"
                // delivery without a density check.
                quantity.isNotEmpty() -> {
                    textInputLayout.error = null
                    true
                }
                else -> {
                    // The empty case comes last; every earlier branch requires a non-empty value.
                    textInputLayout.error = "Не может быть пустым"
                    false
                }
            }
        } else {
            return when {
                quantity.isNotEmpty() && quantity.toDouble() > volumeLimitsMax -> {
                    textInputLayout.error = "Не может превышать $volumeLimitsMax тн"
                    false
                }
                quantity.isNotEmpty() && quantity.toDouble() < volumeLimitsMin -> {
                    textInputLayout.error = "Минимальный заказ  $volumeLimitsMin тн"
                    false
                }
                // For non-"self" delivery an in-range value still fails when quantity / density
                // exceeds 32.0; for example 30 at density 0.9 gives about 33.3 and fails.
                quantity.isNotEmpty() -> {
                    if (quantity.isNotEmpty() && quantity.toDouble() / density > 32.0) {
                        textInputLayout.error = "Нет машин удовлетворяющих параметрам заказа"
                        false
                    } else {
                        textInputLayout.error = null
                        true
                    }
                }
                else -> {
                    textInputLayout.error = "Не может быть пустым"
                    false
                }
            }
        }
    }

    /**
     * Same branches, messages and result as quantityOrderValidation, including the precondition
     * that a non-empty quantity parses as a Double; focus is not requested.
     */
    fun quantityOrderValidationBoolean(
            quantity: String,
            textInputLayout: TextInputLayout,
            volumeLimitsMin: Double,
            volumeLimitsMax: Double,
            deliveryType: String,
            density: Double
    ): Boolean {
        return if (deliveryType == "self") {
            when {
                quantity.isNotEmpty() && quantity.toDouble() > volumeLimitsMax -> {
                    textInputLayout.error = "Не может превышать $volumeLimitsMax тн"
                    false
                }
                quantity.isNotEmpty() && quantity.toDouble() < volumeLimitsMin -> {
                    textInputLayout.error = "Минимальный заказ  $volumeLimitsMin тн"
                    false
                }
                quantity.isNotEmpty() -> {
                    textInputLayout.error = null
                    true
                }
                else -> {
                    textInputLayout.error = "Не может быть пустым"
                    false
                }
            }
        } else {
            when {
                quantity.isNotEmpty() && quantity.toDouble() > volumeLimitsMax -> {
                    textInputLayout.error = "Не может превышать $volumeLimitsMax тн"
                    false
                }
                quantity.isNotEmpty() && quantity.toDouble() < volumeLimitsMin -> {
                    textInputLayout.error = "Минимальный заказ  $volumeLimitsMin тн"
                    false
                }
                quantity.isNotEmpty() -> {
                    if (quantity.isNotEmpty() && quantity.toDouble() / density > 32.0) {
                        textInputLayout.error = "Нет машин удовлетворяющих параметрам заказа"
                        false
                    } else {
                        textInputLayout.error = null
                        true
                    }
                }
                else -> {
                    textInputLayout.error = "Не может быть пустым"
                    false
                }
            }
        }
    }

    /**
     * Same rules as quantityOrderValidation, but every failing branch also requests focus on the
     * layout, which suits a final check before the order is sent.
     */
    fun quantityOrderValidationSendOrder(
            quantity: String,
            textInputLayout: TextInputLayout,
            volumeLimitsMin: Double,
            volumeLimitsMax: Double,
            deliveryType: String,
            density: Double
    ): Boolean {
        return if (deliveryType == "self") {

            when {
                quantity.isNotEmpty() && quantity.toDouble() > volumeLimitsMax -> {
                    textInputLayout.requestFocus()
                    textInputLayout.error = "Не может превышать $volumeLimitsMax тн"
                    false
                }
                quantity.isNotEmpty() && quantity.toDouble() < volumeLimitsMin -> {
                    textInputLayout.requestFocus()
                    textInputLayout.error = "Минимальный заказ  $volumeLimitsMin тн"
                    false
                }
                // Success clears the error without moving focus.
                quantity.isNotEmpty() -> {
                    textInputLayout.error = null
                    true
                }
                else -> {
                    textInputLayout.requestFocus()
                    textInputLayout.error = "Не может быть пустым"
                    false
                }
            }
        } else {

            when {
                quantity.isNotEmpty() && quantity.toDouble() > volumeLimitsMax -> {
                    textInputLayout.requestFocus()
                    textInputLayout.error = "Не может превышать $volumeLimitsMax тн"
                    false
                }
                quantity.isNotEmpty() && quantity.toDouble() < volumeLimitsMin -> {
                    textInputLayout.requestFocus()
                    textInputLayout.error = "Минимальный заказ  $volumeLimitsMin тн"
                    false
                }
                quantity.isNotEmpty() -> {
                    // Example: quantity "25" with density 0.7 gives about 35.7, above 32.0, so
                    // focus moves to the field and the no-vehicles message is shown.
                    if (quantity.isNotEmpty() && quantity.toDouble() / density > 32.0) {
                        textInputLayout.requestFocus()
                        textInputLayout.error = "Нет машин удовлетворяющих параметрам заказа"
                        false
                    } else {
                        textInputLayout.error = null
                        true
                    }
                }
                else -> {
                    textInputLayout.requestFocus()
                    textInputLayout.error = "Не может быть пустым"
                    false
                }
            }
        }
    }

    /**
     * No delivery type is taken, so the density rule always applies, matching the non-"self"
     * branch of quantityOrderValidationSendOrder; failures request focus.
     */
    fun quantityOrderValidationWithDelivery(
            quantity: String,
            textInputLayout: TextInputLayout,
            volumeLimitsMin: Double,
            volumeLimitsMax: Double,
            density: Double
    ): Boolean {
        return when {
            quantity.isNotEmpty() && quantity.toDouble() > volumeLimitsMax -> {
                textInputLayout.requestFocus()
                textInputLayout.error = "Не может превышать $volumeLimitsMax тн"
                false
            }
            quantity.isNotEmpty() && quantity.toDouble() < volumeLimitsMin -> {
                textInputLayout.requestFocus()
                textInputLayout.error = "Минимальный заказ  $volumeLimitsMin тн"
                false
            }
            quantity.isNotEmpty() -> {
                // Example: quantity "20" with density 1.0 gives 20.0, at or below 32.0, so the
                // error is cleared and true is returned.
                if (quantity.isNotEmpty() && quantity.toDouble() / density > 32.0) {
                    textInputLayout.requestFocus()
                    textInputLayout.error = "Нет машин удовлетворяющих параметрам заказа"
                    false
                } else {
                    textInputLayout.error = null
                    true
                }
            }
            else -> {
                textInputLayout.requestFocus()
                textInputLayout.error = "Не может быть пустым"
                false
            }
        }
    }

    /**
     * Required length depends on the contractor type: 12 characters for "entrepreneur" and 10 for
     * "company". Any other type accepts any non-empty value, and the characters themselves are not
     * checked for digits.
     */
    fun innValidation(
            inn: String,
            textInputLayout: TextInputLayout,
            orderContractorType: String): Boolean {
        return when {
            // Emptiness is checked first, so an empty value reports the empty-field message for
            // every contractor type.
            inn.isEmpty() -> {
                textInputLayout.requestFocus()
                textInputLayout.error = "Поле не может быть пустым"
                false
            }
            inn.length != 12 && orderContractorType == "entrepreneur" -> {
                textInputLayout.requestFocus()
                textInputLayout.error = "Неверный формат ИНН"
                false
            }
            inn.length != 10 && orderContractorType == "company" -> {
                textInputLayout.requestFocus()
                textInputLayout.error = "Неверный формат ИНН"
                false
            }
            else -> {
                textInputLayout.error = null
                true
            }
        }
    }

    /**
     * Only the length is enforced: any 9-character non-empty value passes.
     */
    fun bicValidation(bic: String, textInputLayout: TextInputLayout): Boolean {
        return when {
            bic.isEmpty() -> {
                textInputLayout.requestFocus()
                textInputLayout.error = "Поле не может быть пустым"
                false
            }
            bic.length != 9 -> {
                textInputLayout.requestFocus()
                textInputLayout.error = "Неверный формат БИК"
                false
            }
            else -> {
                textInputLayout.error = null
                true
            }
        }
    }

    /**
     * Only the empty string fails; whitespace-only names pass.
     */
    fun driverNameValidation(name: String, textInputLayout: TextInputLayout): Boolean {
        return when {
            name == "" -> {
                textInputLayout.requestFocus()
                textInputLayout.error = "Поле не может быть пустым"
                false
            }
            else -> {
                textInputLayout.error = null
                true
            }
        }
    }

    /**
     * Section-filling check. orderBalance is supplied by the caller, and a negative value is
     * treated as over-allocating the order. Exceeding the section's own volume is tested first, so
     * with maxVolume 5000, currentVolume 5200 and orderBalance -100 the message refers to the
     * section volume.
     */
    fun validateAddSection(
            maxVolume: Int,
            currentVolume: Int,
            orderBalance: Int,
            errorLayout: TextInputLayout
    ): Boolean {
        return when {
            currentVolume > maxVolume -> {
                errorLayout.requestFocus()
                errorLayout.error = "Больше объема секции"
                false
            }
            orderBalance < 0 -> {
                errorLayout.requestFocus()
                errorLayout.error = "Больше остатка заказа"
                false
            }
            else -> {
                errorLayout.error = null

                true
            }
        }
    }

    /**
     * Optional driver phone. After the steps below "+7 (999) 123-45-67" becomes "79991234567" (11
     * characters) and passes; input with no digits becomes empty and also passes.
     */
    fun driverPhoneValidation(phone: String, errorLayout: TextInputLayout): Boolean {
        var phoneTrimAll = phone.trim()
        // Every whitespace character is removed, not just the leading and trailing ones.
        phoneTrimAll = phoneTrimAll.replace("\\s".toRegex(), "")
        // Keeps only digits and spaces; since whitespace was removed in the step before, the
        // result is digits only.
        phoneTrimAll = phoneTrimAll.replace("[^0-9 ]".toRegex(), "")
        return if (phoneTrimAll.isNotEmpty() && phoneTrimAll.length != 11) {
            errorLayout.requestFocus()
            errorLayout.error = "Не верный формат телефона"
            false
        } else {
            errorLayout.error = null

            true
        }
    }

    /**
     * Checks two optional driver dates against today: both must not be in the future, and a birth
     * date must give an age of at least 18. Either value may be empty to skip its checks, but a
     * non-empty value is expected in "yyyy-MM-dd" form. The branches are tried in order (issue
     * date in the future, birth date in the future, age), so only the first failing rule is
     * reported.
     */
    @SuppressLint("SimpleDateFormat")
    fun driverDateInformation(
            documentIssuedDate: String,
            birthDate: String,
            driverDocumentIssuedDateInputLayout: TextInputLayout,
            driverBirthDateInputLayout: TextInputLayout
    ): Boolean {
        // SimpleDateFormat uses the default time zone and is lenient by default, so an
        // out-of-range month or day rolls over into a later date rather than failing to parse.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        var documentIssuedDate_ = documentIssuedDate
        var birthDate_ = birthDate


        val d1: Date? = try {
            sdf.parse(documentIssuedDate_)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        val d2: Date? = try {
            sdf.parse(birthDate_)
        } catch (e: ParseException) {
            e.printStackTrace()
            null

        }
        // Today's date is converted to its ISO text and parsed with the same pattern, so d3 is
        // midnight today. This makes comparisons day-based: a date equal to today compares as 0
        // and is not counted as the future.
        var d3: Date? = null
        try {
            val formatAFD = SimpleDateFormat("yyyy-MM-dd")
            val date = LocalDate.now()
            val currentDate = formatAFD.parse(date.toString())
            d3 = currentDate
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return when {
            // isNotEmpty() is evaluated first, so an empty issue date never reaches the non-null
            // assertion on d1.
            documentIssuedDate_.isNotEmpty() && d1!!.compareTo(d3) > 0 -> {
                driverDocumentIssuedDateInputLayout.requestFocus()
                driverDocumentIssuedDateInputLayout.error = "Дата не может быть в будущем"
                false
            }
            birthDate_.isNotEmpty() && d2!!.compareTo(d3) > 0 -> {
                driverBirthDateInputLayout.requestFocus()
                driverBirthDateInputLayout.error = "Дата не может быть в будущем"
                false
            }
            // The birth date is not in the future here; the age is computed from it.
            birthDate_.isNotEmpty() -> {

                // Converts the parsed Date back to a LocalDate in the system zone so Period can
                // count whole calendar years.
                val localDate = d2
                        ?.toInstant()
                        ?.atZone(ZoneId.systemDefault())
                        ?.toLocalDate()
                val today = LocalDate.now()
                // Period.between counts completed years only: a birth date one day short of 18
                // years ago gives 17 and fails, while exactly 18 years ago gives 18 and passes.
                val age = Period.between(localDate, today).years
                if (age < 18) {
                    driverBirthDateInputLayout.requestFocus()
                    driverBirthDateInputLayout.error = "Не может быть младше 18 лет"

                    false
                } else {
                    true
                }
            }
            else -> {
                true
            }
        }
    }

    /**
     * Optional document issue date: null skips the check and returns true; a non-null value is
     * expected in "yyyy-MM-dd" form and fails only when it is after today.
     */
    @SuppressLint("SimpleDateFormat")
    fun driverDateInformationUnnecessary(
            documentIssuedDate: String?,
            driverDocumentIssuedDateInputLayout: TextInputLayout
    ): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return if (documentIssuedDate != null) {
            val d1: Date? = try {
                sdf.parse(documentIssuedDate)
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
            // Today at midnight, built the same way as in driverDateInformation, so an issue date
            // of today passes.
            var d3: Date? = null
            try {
                val formatAFD = SimpleDateFormat("yyyy-MM-dd")
                val date = LocalDate.now()
                val currentDate = formatAFD.parse(date.toString())
                d3 = currentDate
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            when {
                d1!!.compareTo(d3) > 0 -> {

                    driverDocumentIssuedDateInputLayout.requestFocus()
                    driverDocumentIssuedDateInputLayout.error = "Дата не может быть в будущем"
                    false
                }
                else -> {
                    true
                }
            }
        } else {
            true
        }
    }

    /**
     * Optional birth date: null returns true. Otherwise it fails when the date is after today or
     * when fewer than 18 full years separate it from today. A non-null value is expected in
     * "yyyy-MM-dd" form.
     */
    @SuppressLint("SimpleDateFormat")
    fun driverBirthDateInformationUnnecessary(
            birthDate: String?,

            driverBirthDateInputLayout: TextInputLayout
    ): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return if (birthDate != null) {
            val d2: Date? = try {
                sdf.parse(birthDate)
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }

            var d3: Date? = null
            try {
                val formatAFD = SimpleDateFormat("yyyy-MM-dd")
                val date = LocalDate.now()
                val currentDate = formatAFD.parse(date.toString())
                d3 = currentDate
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            when {
                // The future-date rule is tested before the age rule, so a future birth date gets
                // the future-date message rather than the age message.
                d2!!.compareTo(d3) > 0 -> {
                    driverBirthDateInputLayout.requestFocus()
                    driverBirthDateInputLayout.error = "Дата не может быть в будущем"
                    false
                }
                else -> {
                    val localDate = d2
                            ?.toInstant()
                            ?.atZone(ZoneId.systemDefault())
                            ?.toLocalDate()
                    val today = LocalDate.now()
                    // Whole years only; for example someone whose 18th birthday is tomorrow gets
                    // 17 and fails.
                    val age = Period.between(localDate, today).years
                    when {
                        age < 18 -> {
                            driverBirthDateInputLayout.requestFocus()
                            driverBirthDateInputLayout.error = "Не может быть младше 18 лет"

                            false
                        }
                        else -> {
                            true
                        }
                    }

                }
            }
        } else {
            true
        }
    }

    /**
     * Returns the number of completed years between the given Date, interpreted in the system
     * default zone, and today. For example a date 30 years and one day ago yields 30.
     */
    fun getYear(value: Date): Int {

        val localDate = value
                .toInstant()
                .atZone(ZoneId.systemDefault())
                .toLocalDate()
        val today = LocalDate.now()
        val age = Period.between(localDate, today).years
        return age
    }

    /**
     * Sets or clears an error on the layout without returning a result or requesting focus. The
     * date is expected in "yyyy-MM-dd" form. Only a date strictly before today fails, so today is
     * accepted.
     */
    @SuppressLint("SimpleDateFormat")
    fun dateValidation(
            date: String, errorLayout: TextInputLayout
    ) {
        var deliveryDate = date
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val d2: Date? = try {
            sdf.parse(deliveryDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        // Today at midnight in the default zone, parsed with the same pattern so the comparison
        // ignores the time of day.
        var d3: Date? = null
        try {
            val formatAFD = SimpleDateFormat("yyyy-MM-dd")
            val date2 = LocalDate.now()
            val currentDate = formatAFD.parse(date2.toString())
            d3 = currentDate
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        when {

            d2!!.compareTo(d3) < 0 -> {

                errorLayout.error = "Дата не может быть в прошлом"

            }
            else -> {
                errorLayout.error = null
            }
        }
    }

    /**
     * Delivery date must be present and not earlier than today. Each failure sets the field error
     * and also shows a long toast, using the Yandex runtime's application context because no
     * Context is passed in. Non-empty input is expected in "yyyy-MM-dd" form.
     */
    @SuppressLint("SimpleDateFormat")
    fun deliveryDateValidation(
            date: String, errorLayout: TextInputLayout
    ): Boolean {
        var deliveryDate = date
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        // Parsing runs before the empty check, so an empty string logs a ParseException and leaves
        // d2 null; the empty branch below is evaluated first and returns before d2 is used.
        val d2: Date? = try {
            sdf.parse(deliveryDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        var d3: Date? = null
        try {
            val formatAFD = SimpleDateFormat("yyyy-MM-dd")
            val date2 = LocalDate.now()
            val currentDate = formatAFD.parse(date2.toString())
            d3 = currentDate
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        when {
            deliveryDate.isEmpty() -> {

                errorLayout.requestFocus()
                errorLayout.error = "Поле не может быть пустым"
                Toast.makeText(
                        com.yandex.runtime.Runtime.getApplicationContext(),
                        "Не выбрана дата доставки", Toast.LENGTH_LONG
                ).show()
                return false
            }
            // Strictly earlier than midnight today fails; a delivery date of today passes.
            d2!!.compareTo(d3) < 0 -> {
                errorLayout.requestFocus()
                errorLayout.error = "Дата не может быть в прошлом"
                Toast.makeText(
                        com.yandex.runtime.Runtime.getApplicationContext(),
                        "Дата не может быть в прошлом", Toast.LENGTH_LONG
                ).show()

                return false
            }
            else -> {
                errorLayout.error = null

                return true
            }
        }
    }

    /**
     * Same rules and ordering as deliveryDateValidation; only the toast for a missing date differs
     * and refers to the shipment date.
     */
    @SuppressLint("SimpleDateFormat")
    fun shipmentDateValidation(
            date: String, errorLayout: TextInputLayout
    ): Boolean {
        var deliveryDate = date
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val d2: Date? = try {
            sdf.parse(deliveryDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        var d3: Date? = null
        try {
            val formatAFD = SimpleDateFormat("yyyy-MM-dd")
            val date2 = LocalDate.now()
            val currentDate = formatAFD.parse(date2.toString())
            d3 = currentDate
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        when {
            // Tested before the date comparison, so an empty value never reaches the non-null
            // assertion on d2.
            deliveryDate.isEmpty() -> {

                errorLayout.requestFocus()
                errorLayout.error = "Поле не может быть пустым"
                Toast.makeText(
                        com.yandex.runtime.Runtime.getApplicationContext(),
                        "Не выбрана дата отгрузки", Toast.LENGTH_LONG
                ).show()
                return false
            }
            d2!!.compareTo(d3) < 0 -> {
                errorLayout.requestFocus()
                errorLayout.error = "Дата не может быть в прошлом"
                Toast.makeText(
                        com.yandex.runtime.Runtime.getApplicationContext(),
                        "Дата не может быть в прошлом", Toast.LENGTH_LONG
                ).show()

                return false
            }
            else -> {
                errorLayout.error = null

                return true
            }
        }
    }

    /**
     * Only emptiness is checked; any non-empty model text passes.
     */
    fun vehicleModelValidation(model: String, errorLayout: TextInputLayout): Boolean {
        return when {
            model.isEmpty() -> {
                errorLayout.requestFocus()
                errorLayout.error = "Поле не может быть пустым"
                false
            }

            else -> {
                errorLayout.error = null

                true
            }
        }
    }

    /**
     * Compares the litres assigned to vehicle sections with the ordered litres and the order's
     * min/max limits, and updates a hint text and an adjust-order button to match. The first two
     * branches require the sums to be equal; for example quantityOrder 12000 and sectionSum 10000
     * reports 2000 litres left and shows the "reduce order" button. Only when the sums are equal
     * are the range rules reached.
     */
    fun vehicleTaraOrderValidationOrder(
            quantityOrder: Int,
            sectionSum: Int,
            textHint: TextView,
            button: MaterialButton,
            volumeLimitsMin: Double,
            volumeLimitsMax: Double,
            density: Double
    ): Boolean {
        return when {
            // Under-allocation: the button is relabelled to reduce the order and given the remove
            // icon, then shown.
            quantityOrder > sectionSum -> {
                textHint.requestFocus()
                textHint.text = "Распределено: $sectionSum л. из $quantityOrder л., осталось: ${quantityOrder - sectionSum} л. Объем машины меньше, чем объем заказа. Выберите другой транспорт или уменьшите объем заказа"
                textHint.setTextColor(Color.parseColor("#E00A0A"))
                button.text = "Уменьшить заказ"
                button.setIconResource(R.drawable.ic_baseline_remove_24)
                button.visibility = View.VISIBLE
                false
            }
            // Over-allocation: the button is relabelled to increase the order and given the add
            // icon; the overshoot is sectionSum - quantityOrder.
            sectionSum > quantityOrder -> {
                textHint.requestFocus()
                textHint.text = "Объем заполненных секций $sectionSum л., превышает заказ на ${sectionSum - quantityOrder} л.  Выберите другой транспорт или увеличьте объем заказа"
                textHint.setTextColor(Color.parseColor("#E00A0A"))
                button.text = "Увеличить заказ"
                button.setIconResource(R.drawable.ic_baseline_add_24)
                button.visibility = View.VISIBLE
                false
            }
            // Litres are converted to the unit of the limits by multiplying by density and
            // dividing by 1000; for example 10000 at density 0.85 gives 8.5, which is then
            // compared with volumeLimitsMin. The button is hidden because changing the vehicle or
            // the order is left to the user.
            sectionSum * density / 1000 < volumeLimitsMin -> {
                textHint.requestFocus()
                textHint.text = "Объем заполненных секций $sectionSum л. меньше минимального значения заказа ${OrderUtils.convertTonsToLitreFourDigits(volumeLimitsMin, density)} л. Увеличьте объем заказа"
                textHint.setTextColor(Color.parseColor("#E00A0A"))
                button.visibility = View.GONE

                false
            }
            // Same conversion checked against the maximum; this is reached only when the minimum
            // is met.
            sectionSum * density / 1000 > volumeLimitsMax -> {
                textHint.requestFocus()
                textHint.text = "Объем заполненных секций $sectionSum л. больше максимального заказа ${OrderUtils.convertTonsToLitreFourDigits(volumeLimitsMax, density)} л. Уменьшите объем заказа"
                textHint.setTextColor(Color.parseColor("#E00A0A"))
                button.visibility = View.GONE

                false
            }
            else -> {
                // All rules hold: the hint is reset to the taraLabel string resource with the
                // neutral colour and the button is hidden.
                textHint.setText(R.string.taraLabel)
                textHint.setTextColor(Color.parseColor("#999999"))
                button.visibility = View.GONE
                true
            }
        }
    }
    /**
     * Fails only when ownership is required and no ownership value is given; an empty but non-null
     * string passes. The hint view is shown on failure and hidden on success.
     */
    fun vehicleOwnerShipValidation(
            ownership: String?,
            offerOwnerShipRequires: Boolean,
            textHint: TextView
    ): Boolean {

        return if(offerOwnerShipRequires && ownership == null){
            textHint.visibility = View.VISIBLE
            textHint.requestFocus()
            false
        }else{
            textHint.visibility = View.GONE
            true
        }
    }

    /**
     * Sums volumeInSection over the sections whose value is positive, truncating each with
     * toInt(), and notes whether any such section exists.
     */
    fun vehicleTaraValidationOrder(
            quantityOrder: Int,
            sections: List<Section>,
            textHint: TextView
    ): Boolean {
        var sectionSum = 0
        var empty = true
        sections.forEach {
            if (it.volumeInSection > 0) {
                sectionSum += it.volumeInSection.toInt()
                empty = false
            }
        }

        return when {
            // An empty list is rejected first with the prompt to enter the section volumes.
            sections.isEmpty() -> {
                textHint.requestFocus()
                textHint.text = "При добавлении автомобиля необходимо указать номинальный объем секций"
                textHint.setTextColor(Color.parseColor("#E00A0A"))
                false
            }

            // At least one section has a positive volumeInSection, so the check passes and the
            // hint is set to its neutral prompt.
            !empty -> {
                val emptyVolumes = mutableListOf<Int>()
                sections.forEach {
                    if (it.volume == 0) {
                        emptyVolumes.add(it.number)
                    }
                }
                textHint.text = "Укажите общий объем секции"
                textHint.setTextColor(Color.parseColor("#999999"))
                true
            }

            // Reached when no section has a positive value, which is reported as an order that is
            // not fully distributed.
            sectionSum == 0 -> {
                textHint.requestFocus()
                textHint.text =
                    "При выборе машины необходимо полностью распределить заказ!"
                textHint.setTextColor(Color.parseColor("#E00A0A"))
                false
            }

            else -> {
                textHint.text = "Укажите общий объем секции"
                textHint.setTextColor(Color.parseColor("#999999"))
                true
            }
        }
    }

    /**
     * Requires at least one section and a non-zero volume on every section. The numbers of the
     * sections whose volume is 0 are listed in the message; for example sections 2 and 4 produce
     * "№2, 4".
     */
    fun vehicleTaraValidation(sections: List<Section>, textHint: TextView): Boolean {
        return when {
            sections.isEmpty() -> {
                textHint.requestFocus()
                textHint.text =
                        "При добавлении авто необходимо указать номинальный объем секций"
                textHint.setTextColor(Color.parseColor("#E00A0A"))
                false
            }
            sections.isNotEmpty() -> {
                val emptyVolumes = mutableListOf<Int>()
                if (sections.isNotEmpty()) {
                    // Collects every section with a zero volume, not just the first, so all
                    // offending section numbers are reported at once.
                    sections.forEach {
                        if (it.volume == 0) {
                            emptyVolumes.add(it.number)
                        }
                    }
                    if (emptyVolumes.isNotEmpty()) {
                        textHint.requestFocus()
                        textHint.text =
                                "Укажите номинальный обЪем секций №${emptyVolumes.joinToString(", ")}"
                        textHint.setTextColor(Color.parseColor("#E00A0A"))
                        false
                    } else {
                        textHint.text = "Укажите общий объем секции"
                        textHint.setTextColor(Color.parseColor("#999999"))
                        true
                    }
                } else {
                    textHint.text = "Укажите общий объем секции"
                    textHint.setTextColor(Color.parseColor("#999999"))
                    true
                }
            }
            else -> {
                textHint.requestFocus()
                textHint.text =
                        "При добавлении авто необходимо указать номинальный объем секций"
                textHint.setTextColor(Color.parseColor("#E00A0A"))
                false
            }
        }
    }

    /**
     * Trailer model and number are required together; this check flags the number field when a
     * model is given without a number. Both empty passes.
     */
    fun vehicleTrailerNumberValidation(
            trailerModel: String,
            trailerNumber: String,
            errorLayout: TextInputLayout
    ): Boolean {
        return when {
            trailerModel.isNotEmpty() && trailerNumber.isEmpty() -> {
                errorLayout.requestFocus()
                errorLayout.error = "Поле не может быть пустым"
                false
            }

            else -> {
                errorLayout.error = null
                true
            }
        }
    }

    /**
     * Mirror of vehicleTrailerNumberValidation that flags the model field when a number is given
     * without a model.
     */
    fun vehicleTrailerModelValidation(
            trailerModel: String,
            trailerNumber: String,
            errorLayout: TextInputLayout
    ): Boolean {
        return when {
            trailerNumber.isNotEmpty() && trailerModel.isEmpty() -> {
                errorLayout.requestFocus()
                errorLayout.error = "Поле не может быть пустым"
                false
            }

            else -> {
                errorLayout.error = null
                true
            }
        }
    }

    /**
     * Only emptiness is checked; the format of the number is not validated.
     */
    fun vehicleNumberValidation(number: String, errorLayout: TextInputLayout): Boolean {
        return when {
            number.isEmpty() -> {
                errorLayout.requestFocus()
                errorLayout.error = "Поле не может быть пустым"
                false
            }

            else -> {
                errorLayout.error = null
                true
            }
        }
    }

    /**
     * Any non-empty address passes; the text content is not checked.
     */
    fun deliveryAddressValidation(address: String, errorLayout: TextInputLayout): Boolean {
        return when {
            address.isEmpty() -> {
                errorLayout.requestFocus()
                errorLayout.error = "Поле не может быть пустым"
                false
            }

            else -> {
                errorLayout.error = null
                true
            }
        }
    }

    /**
     * Rejects an empty value and the exact text "0"; other zero spellings such as "00" or "0.0"
     * are not matched and pass.
     */
    fun emptyFieldValidation(data: String, errorLayout: TextInputLayout): Boolean {
        return when {
            data.isEmpty() -> {
                errorLayout.requestFocus()
                errorLayout.error = "Поле не может быть пустым"
                false
            }
            data == "0" -> {
                errorLayout.requestFocus()
                errorLayout.error = "Значение должно быть больше нуля"
                false
            }

            else -> {
                errorLayout.error = null
                true
            }
        }
    }

    /**
     * Fails when the list is null or has no entries, showing the error TextView and a toast
     * through context.toast; any non-empty list passes, whatever its entries contain.
     */
    fun emptyEmailValidation(data: List<String>?, error: TextView, context: Context): Boolean {
        return when {
            data.isNullOrEmpty() -> {
                error.requestFocus()
                error.visibility = View.VISIBLE
                context.toast("Поле E-mail не может быть пустым")
                false
            }
            else -> {
                error.visibility = View.GONE
                true
            }
        }
    }

    /**
     * KPP is required only when companyType is "company", and then it must have exactly 9
     * characters. Every other type clears the error and passes, even with an empty value.
     */
    fun emptyKppValidation(companyType: String, data: String, errorLayout: TextInputLayout): Boolean {
        return when {
            companyType == "company" -> {
                when {
                    data.isEmpty() -> {
                        errorLayout.requestFocus()
                        errorLayout.error = "Поле не может быть пустым"
                        false
                    }
                    data.length != 9 -> {
                        errorLayout.requestFocus()
                        errorLayout.error = "КПП состоит из 9 цифр"
                        false
                    }
                    else -> {
                        errorLayout.error = null
                        true
                    }
                }
            }
            else -> {
                errorLayout.error = null
                true
            }
        }
    }

    /**
     * The literal "Select" is treated as "no choice made" and reveals the error layout; any other
     * string hides it.
     */
    fun validateContractorType(
        type: String,
        errorLayout: LinearLayout
    ): Boolean {
        return if (type == "Select") {
            errorLayout.requestFocus()
            errorLayout.show()
            false
        } else {
            errorLayout.gone()
            true
        }
    }

    /**
     * The Spinner cannot show an inline error, so a null id only moves focus to it and shows a
     * short toast.
     */
    fun validateContractor(
        id: Int?,
        errorLayout: Spinner,
        context: Context
    ): Boolean {
        return if (id == null) {
            errorLayout.requestFocus()
            Toast.makeText(context, "Выберите контрагента", Toast.LENGTH_SHORT)
                .show()
            false
        } else {
            true
        }

    }

    /**
     * Enables the confirm button only when every code field has text, and disables it otherwise.
     * The background tint switches between the colorGrey and colorGreen resources through
     * ContextCompat. An empty list of fields counts as complete and enables the button.
     */
    fun validateCodeProfileDelete(
        button: Button,
        editTextArray: List<TextInputEditText>,
        context: Context
    ): Boolean {
        var emptyField = false
        // Stops at the first empty field, since a single empty field is enough to keep the button
        // disabled.
        loop@ for (i in editTextArray.indices){
            val code = editTextArray[i].text
            if(code.isNullOrEmpty()){
                emptyField = true
                break@loop
            }
        }

        if (emptyField) {
                button.isEnabled = false
                button.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.colorGrey
                    )
                )
            return false
        } else {
                button.isEnabled = true
                button.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.colorGreen
                    )
                )
            return true
        }

    }
}

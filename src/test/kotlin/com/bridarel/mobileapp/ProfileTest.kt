package com.bridarel.mobileapp

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.canhub.cropper.CropImageView
import com.google.android.material.textfield.TextInputLayout
import com.mackhartley.roundedprogressbar.RoundedProgressBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.User
import java.io.File
import java.time.Duration

/** The device's gallery: the one picture the user picks, with the path MediaStore keeps for it. */
class Gallery : ContentProvider() {
    override fun onCreate() = true
    /**
     * Every query, whatever its URI, projection or selection, returns one row with MediaStore's
     * DATA column set to the picture's path.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(picture.path)) }
    /**
     * Opens the same picture read-only for any URI; the requested mode is not looked at.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: Uri) = "image/png"
    /**
     * Writes are not supported: insert returns null, and delete and update report zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        /**
         * Must be assigned before the provider is queried or opened; the avatar test writes it
         * before registering the provider.
         */
        lateinit var picture: File
    }
}

/** The profile, its edits, password, avatar and deletion, and its sign-out. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : AppTest() {

    private lateinit var user: User

    /**
     * The e-mail defaults to a filled one; passing an empty string gives the profile without
     * e-mail that the deletion test needs.
     */
    private fun profile(email: String = "ivan@example.com"): MainActivity {
        user = signIn(email)
        prefs.setFirstVisit(false)
        val main = launch()
        main.tab(R.id.menuFragment)
        main.click(R.id.headerNavClickable)
        assertTrue(main.reaches(R.id.profileFragment))
        // The name only appears once the profile has loaded, so waiting on it makes every test
        // start from a filled screen.
        assertTrue(waitFor { main.text(R.id.userNameProfileTextView).startsWith("Иван") })
        return main
    }

    @Test
    fun theProfileShowsItsCompletionAndTheSessions() {
        val main = profile()
        assertEquals("Иван Петров Сергеевич", main.text(R.id.userNameProfileTextView))
        assertEquals("+7 (916) 123-4567", main.text(R.id.userPhoneProfileTextView))
        // e-mail, phone and middle name: 50 of 100
        assertTrue(waitFor { main.view<RoundedProgressBar>(R.id.profileProgressBar).percentage == 50.0 })
        // Each hint row's texts are flattened into one list, so the order of the rows is checked
        // as well as their wording.
        assertEquals(listOf("E-mail +20%", "Телефон +20%", "Отчество +10%", "Фото профиля +20%", "Контрагент +15%", "Подтверждённый контрагент +15%"),
            main.rows(R.id.profileProgressRecyclerView).flatMap { texts(it) })
        main.click(R.id.ipHistoryTitle)
        // the session signed in with, and the one its refresh at the start gave
        assertTrue(waitFor { main.rows(R.id.ipHistoryRecyclerView).size == 2 })
        val sessions = main.rows(R.id.ipHistoryRecyclerView).map { texts(it) }
        // Compared as a set because the order of the two sessions is not asserted, only that one
        // is marked current.
        assertEquals(setOf("ShopAppAndroid, Android, phone (текущий сеанс)", "ShopAppAndroid, Android, phone"), sessions.map { it[0] }.toSet())
        assertTrue(sessions.all { "127.0.0.1" in it })
    }

    @Test
    fun aPickedPictureIsCroppedUploadedAndDeleted() {
        // A 1200×900 solid-colour PNG; its 4:3 shape matches the 400×300 view laid out below, so
        // the view shows it at one third of its size.
        Gallery.picture = File(app.cacheDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF2E7D32.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        // the crop view asks the GPU for its largest texture, which the JVM has none of: it gets the
        // size it falls back to when the question fails
        Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 2048)
        val main = profile()
        main.click(R.id.editImage)
        // Tapping the avatar editor starts a pick activity for a result, which the test answers
        // itself with a media URI.
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
        idle()
        val crop = main.view<CropImageView>(R.id.iconClickable)
        assertEquals(View.VISIBLE, crop.visibility)
        // The crop view is measured and laid out by hand at 400×300; the wait below needs a crop
        // window with a width, which a view of no size does not have.
        crop.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        crop.layout(0, 0, 400, 300)
        assertTrue(waitFor { crop.cropWindowRect?.width() ?: 0f > 0f })
        // a frame of 400×600 picture pixels, larger than the view shows it
        crop.cropRect = android.graphics.Rect(100, 100, 500, 700)
        main.click(R.id.applyImage)
        assertTrue(waitFor { user.avatar.isNotEmpty() })
        assertTrue(user.avatar.startsWith(server.url + "/files/avatars/"))
        val stored = javax.imageio.ImageIO.read(server.state.avatars.values.single().inputStream())
        // A stored 400×600 image shows the crop was taken in picture pixels, not at the view's
        // one-third scale.
        assertEquals(400 to 600, stored.width to stored.height)
        assertTrue(waitFor { main.view<View>(R.id.delete).visibility == View.VISIBLE })
        // 70 is the earlier 50 plus 20 for the profile photo.
        assertTrue(waitFor { main.view<RoundedProgressBar>(R.id.profileProgressBar).percentage == 70.0 })

        main.click(R.id.delete)
        // Deleting clears the server's avatar and hides the delete button again.
        assertTrue(waitFor { user.avatar.isEmpty() })
        assertTrue(waitFor { main.view<View>(R.id.delete).visibility == View.GONE })
    }

    @Test
    fun theProfileIsEdited() {
        val main = profile()
        main.click(R.id.editProfileButton)
        assertTrue(main.reaches(R.id.editProfileFragment))
        assertEquals("Иван", main.text(R.id.nameEditText))
        // The e-mail field is hidden in the edit form, so only the name and phone are typed.
        assertEquals(View.GONE, main.view<View>(R.id.emailInputLayout).visibility)
        main.type(R.id.nameEditText, "Пётр")
        main.type(R.id.phoneEditText, "79261112233")
        // The same button id submits the form on the edit screen.
        main.click(R.id.editProfileButton)
        assertTrue(waitFor { dialogText(R.id.mainText) == "Данные аккаунта изменены" })
        assertEquals("Пётр" to "79261112233", user.firstName to user.phone)
        assertTrue(waitFor(3000, advance = true) { main.nav().currentDestination?.id == R.id.profileFragment })
        assertTrue(waitFor { main.text(R.id.userNameProfileTextView).startsWith("Пётр ") })
    }

    @Test
    fun thePasswordChangesOnlyWithTheCurrentOne() {
        val main = profile()
        main.click(R.id.editProfileButton)
        main.click(R.id.editPasswordButton)
        assertTrue(main.reaches(R.id.changePasswordFragment))
        main.type(R.id.oldPasswordEditText, "Wrong123")
        main.type(R.id.newPasswordEditText, "NewSecret1")
        main.type(R.id.repeatPasswordEditText, "NewSecret2")
        main.click(R.id.changePassButton)
        // The mismatch of the new and repeated password is shown on the input layout straight
        // away, without waiting.
        assertEquals("Пароли не совпадают", main.view<TextInputLayout>(R.id.repeatPasswordInputLayout).error)
        main.type(R.id.repeatPasswordEditText, "NewSecret1")
        main.click(R.id.changePassButton)
        assertTrue(waitFor { dialogText(R.id.mainText) == "Введен неверный текущий пароль!" })
        // The wrong current password leaves the server's password at its sign-in value.
        assertEquals("Secret123", user.password)
        main.type(R.id.oldPasswordEditText, "Secret123")
        main.click(R.id.changePassButton)
        assertTrue(waitFor { dialogText(R.id.mainText) == "Пароль успешно изменен!" })
        assertEquals("NewSecret1", user.password)
    }

    @Test
    fun theAccountIsDeletedWithTheEmailedCode() {
        val main = profile()
        main.click(R.id.deleteProfileButton)
        assertTrue(main.reaches(R.id.deleteProfileConfirmDialog))
        main.click(R.id.confirmButton)
        main.type(R.id.emailEditText, "ivan@example.com")
        main.click(R.id.sendEmailButton)
        assertTrue(waitFor { main.view<View>(R.id.codeLinear).visibility == View.VISIBLE })
        // Each mail is a pair whose second part is the body; the code is taken as its last six
        // characters, one per entry box.
        val firstCode = server.state.mails.single().second.takeLast(6)
        // after the countdown a new code can be asked for; the first one stops working
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        main.click(R.id.resendCodeTextView)
        assertTrue(waitFor { server.state.mails.size == 2 })
        // Types each digit into its own box, in order, then submits the code.
        fun enter(code: String) {
            code.forEachIndexed { i, d -> main.type(listOf(R.id.codeEditText1, R.id.codeEditText2, R.id.codeEditText3, R.id.codeEditText4, R.id.codeEditText5, R.id.codeEditText6)[i], d.toString()) }
            main.click(R.id.sendCodeButton)
        }
        val code = server.state.mails.last().second.takeLast(6)
        // A resent code can equal the first one by chance; the first code's rejection is only
        // checked when they differ.
        if (firstCode != code) {
            enter(firstCode)
            assertTrue(waitFor { dialogText(R.id.mainText) == "Неверный код подтверждения" })
        }
        enter(code)
        assertTrue(waitFor { main.view<View>(R.id.logoutLinear).visibility == View.VISIBLE })
        assertEquals("confirmed", user.deleteRequest!!.status)
        // The token is read before logout so the server can be asked afterward whether it still
        // knows it.
        val token = prefs.getToken()
        main.click(R.id.logoutButton)
        assertTrue(waitFor { prefs.getToken() == "" })
        assertNull(server.state.userByToken(token))
    }

    @Test
    fun aCodeThatDidNotComeLeadsToTheSupportChat() {
        val main = profile()
        main.click(R.id.deleteProfileButton)
        main.click(R.id.confirmButton)
        main.type(R.id.emailEditText, "ivan@example.com")
        main.click(R.id.sendEmailButton)
        assertTrue(waitFor { main.view<View>(R.id.codeLinear).visibility == View.VISIBLE })
        // The link for a code that did not arrive opens the support chat.
        main.click(R.id.noComeCodeTextView)
        assertTrue(main.reaches(R.id.supportChatFragment))
    }

    @Test
    fun aProfileWithoutEmailIsToldTheCodeCannotCome() {
        // With no e-mail a code cannot be sent, so deletion opens a different dialog, and closing
        // it returns to the profile.
        val main = profile(email = "")
        main.click(R.id.deleteProfileButton)
        assertTrue(main.reaches(R.id.deleteProfileNoEmailDialog))
        main.click(R.id.closeButton)
        assertTrue(main.reaches(R.id.profileFragment))
    }

    @Test
    fun theProfileSignsOut() {
        val main = profile()
        val token = prefs.getToken()
        main.click(R.id.logOutTextView)
        assertTrue(waitFor { prefs.getToken() == "" })
        assertNull(server.state.userByToken(token))
        // After sign-out the navigation ends on the authorization screen.
        assertEquals(R.id.authorizationFragment, host!!.get().nav().currentDestination!!.id)
    }
}

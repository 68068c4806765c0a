/*
 * Shows the signed-in user's profile screen and lets the user upload a cropped avatar, delete it,
 * log out and open the edit-profile or delete-profile flows. The user's stored token gates the
 * screen: with a token it requests profile data, IP history and profile progress; without one it
 * goes to authorization. Each request's result arrives as a Resource (Loading, Success or Error),
 * and the LiveData observers on the activity-owned view models draw the result. An avatar change
 * takes two steps: setAvatar uploads a multipart form with the file and crop frame and returns a
 * uuid, then patchAvatar attaches that uuid to the profile. After a successful patch or delete,
 * the profile and progress are requested again so the screen redraws.
 */
package com.bridarel.mobileapp.ui.fragments

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.loader.content.CursorLoader
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.facebook.login.LoginManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.RecyclerViewIpHistoryAdapter
import com.bridarel.mobileapp.adapters.RecyclerViewProfileProgressAdapter
import com.bridarel.mobileapp.components.Dialogs
import com.bridarel.mobileapp.databinding.FragmentProfileBinding
import com.bridarel.mobileapp.model.errorNetwork.ErrorJson
import com.bridarel.mobileapp.model.errorNetwork.toErrorJson
import com.bridarel.mobileapp.model.user.ProfileProgress
import com.bridarel.mobileapp.model.user.UserJson
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.utils.toast
import com.bridarel.mobileapp.viewModels.LogOutViewModel
import com.bridarel.mobileapp.viewModels.ProfileViewModel
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The layout id passed to the Fragment constructor inflates the view, and onViewCreated then binds
 * it. The binding is valid only between onViewCreated and onDestroyView.
 */
class ProfileFragment : Fragment(R.layout.fragment_profile) {
    private var _binding: FragmentProfileBinding? = null
    /**
     * Throws a NullPointerException if read before onViewCreated or after onDestroyView, because
     * _binding is null then.
     */
    private val binding get() = _binding!!
    private lateinit var viewModelProfile: ProfileViewModel
    private lateinit var logOutViewModel: LogOutViewModel
    private lateinit var ipHistoryAdapter: RecyclerViewIpHistoryAdapter
    private lateinit var profileProgressAdapter: RecyclerViewProfileProgressAdapter
    private lateinit var profileData: UserJson
    private val TAG = "ProfileFragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentProfileBinding.bind(view)
        // Both view models belong to MainActivity, not to this fragment, so their data and flags
        // such as buttonDelete outlive this fragment's view. Observing with viewLifecycleOwner
        // removes the observers when the view is destroyed.
        viewModelProfile = (activity as MainActivity).viewModelProfile
        logOutViewModel = (activity as MainActivity).logOutViewModel
        setUpRecyclerView()
        setUpProfileProgressRecyclerView()

        //Переход на экран авторизации, если нет токена
        val token = viewModelProfile.getToken()
        // An empty token means no signed-in user. In that case the screen loads nothing and sends
        // the user to the authorization fragment.
        if (token != "") {
            // Each call adds the "Bearer " prefix to the raw token. The three requests are
            // independent, and their results come back through the three observers below.
            viewModelProfile.getProfileData("Bearer $token")
            viewModelProfile.getIpHistory("Bearer $token")
            viewModelProfile.getProfileProgress("Bearer $token")
        } else {
            findNavController().navigate(R.id.authorizationFragment)
            context?.toast("Авторизуйтесь или зарегистрируйтесь для использования всех функций приложения!")
        }
        //Получаем данные профиля
        viewModelProfile.profileListData.observe(viewLifecycleOwner) { response ->
            val progressBar = binding.progressBar
            // Every observer shares the single progressBar, so the bar shows the latest Loading,
            // Success or Error event from whichever request reported last.
            when (response) {
                is Resource.Success -> {
                    progressBar.gone()
                    response.data?.let { serverResult ->
                        profileSetUp(serverResult)
                        // profileData is only set after the first successful profile response. The
                        // edit and delete profile buttons read it and do nothing before that.
                        profileData = serverResult
                    }
                }
                is Resource.Error -> {
                    progressBar.gone()
                    val message = response.message
                    if (message != null) {
                        val gson = Gson()
                        // If toErrorJson gives null for a non-null message, no dialog is shown. A
                        // code of 404 and any other code both open the generic server error
                        // dialog.
                        val errorJson = message.toErrorJson()
                        errorJson?.let { error ->
                            if (error.code == 404) context?.let { context ->
                                Dialogs.serverErrorShowDialog(context)
                            }
                            else context?.let { context ->
                                Dialogs.serverErrorShowDialog(context)
                            }
                        }
                    } else {
                        // A null error message skips parsing and goes straight to the generic
                        // server error dialog.
                        context?.let { context ->
                            Dialogs.serverErrorShowDialog(context)
                        }
                    }
                }
                is Resource.Loading -> {
                    progressBar.show()
                }
            }
        }

        //Получаем историю IP
        viewModelProfile.ipHistoryListData.observe(viewLifecycleOwner) { response ->
            val progressBar = binding.progressBar
            when (response) {
                is Resource.Success -> {
                    progressBar.gone()
                    // Only the collection field of the response goes to the adapter's differ. The
                    // differ compares it with the current list and updates only the rows that
                    // changed.
                    response.data?.let { serverResult ->
                        ipHistoryAdapter.differ.submitList(serverResult.collection)
                    }
                }
                is Resource.Error -> {
                    progressBar.gone()
                    response.message.let { message ->
                        val gson = Gson()
                        val errorJson = message.toErrorJson()
                        errorJson?.let { error ->
                            if (error.code == 404) context?.let { context ->
                                Dialogs.serverErrorShowDialog(context)
                            }
                            else context?.let { context ->
                                Dialogs.serverErrorShowDialog(context)
                            }
                        }
                    }
                }
                is Resource.Loading -> {
                    progressBar.show()
                }
            }
        }

        //Получаем ответ о удалении аватара
        viewModelProfile.deleteAvatarListData.observe(viewLifecycleOwner) { response ->
            val progressBar = binding.progressBar
            when (response) {
                is Resource.Success -> {
                    progressBar.gone()
                    // A null payload is ignored. A non-null payload means the avatar was removed,
                    // so the profile is fetched again to redraw the image and hide the delete
                    // button.
                    response.data.let { serverResult ->
                        if (serverResult != null) {
                            // The cached profile result is cleared before the new requests start.
                            // The token used here was captured when the view was created.
                            viewModelProfile.clearProfileListData()
                            viewModelProfile.getProfileData("Bearer $token")
                            viewModelProfile.getProfileProgress("Bearer $token")
                        }
                    }
                }
                is Resource.Error -> {
                    progressBar.gone()
                    response.message.let { message ->
                        val gson = Gson()
                        val errorJson = message.toErrorJson()
                        errorJson?.let { error ->
                            if (error.code == 404) context?.let { context ->
                                Dialogs.serverErrorShowDialog(context)
                            }
                            else context?.let { context ->
                                Dialogs.serverErrorShowDialog(context)
                            }
                        }
                    }
                }
                is Resource.Loading -> {
                    progressBar.show()
                }
            }
        }

        //Изменяем аватар
        viewModelProfile.setAvatarListData.observe(viewLifecycleOwner) { response ->
            if (response is Resource.Success) {
                binding.progressBar.gone()
                response.data?.let { serverResult ->
                    viewModelProfile.buttonDelete = true
                    val avatarId = serverResult.uuid
                    // The server's uuid for the uploaded file goes into a JSON body {"avatar":
                    // uuid}, and patchAvatar sends it as the second step. The patchAvatarListData
                    // observer then reloads the profile.
                    val changeAvatar = JsonObject()
                    changeAvatar.addProperty("avatar", avatarId)
                    viewModelProfile.patchAvatar("Bearer $token", changeAvatar)
                    // This switches from the crop editor back to the final avatar image and from
                    // the apply button back to the edit button.
                    binding.iconFinal.visibility = VISIBLE
                    binding.iconClickable.visibility = GONE
                    binding.editImage.visibility = VISIBLE
                    binding.applyImage.visibility = GONE
                }
            } else if (response is Resource.Error) {
                binding.progressBar.gone()
                response.message.let { message ->
                    val gson = Gson()
                    var errorJson: ErrorJson? = null
                    // If the error body cannot be parsed, errorJson stays null and the generic
                    // server error is shown.
                    try {
                        // Unlike the other observers, this one parses the error body here with
                        // Gson. If parsing throws, the generic dialog is shown in the catch block.
                        errorJson = gson.fromJson(
                            message?.string(),
                            ErrorJson::class.java
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        context?.let { context ->
                            Dialogs.serverErrorShowDialog(context)
                        }
                    }
                    errorJson?.let { error ->
                        when (error.code) {
                            404 -> context?.let { context ->
                                Dialogs.serverErrorShowDialog(context)
                            }
                            // Status 413 gets its own dialog about avatar size. Every other code
                            // gets the generic server error dialog.
                            413 -> context?.let { context ->
                                Dialogs.avatarSizeErrorShowDialog(context)
                            }
                            else -> {
                                context?.let { context ->
                                    Dialogs.serverErrorShowDialog(context)
                                }
                            }
                        }
                    }
                }
            } else if (response is Resource.Loading) {
                binding.progressBar.show()
            }
        }

        //Сохраняем аватар
        viewModelProfile.patchAvatarListData.observe(viewLifecycleOwner) { response ->
            val progressBar = binding.progressBar
            when (response) {
                is Resource.Success -> {
                    progressBar.gone()
                    response.data.let { serverResult ->
                        if (serverResult != null) {
                            viewModelProfile.clearProfileListData()
                            viewModelProfile.getProfileData("Bearer $token")
                            viewModelProfile.getProfileProgress("Bearer $token")
                        }
                    }
                }
                is Resource.Error -> {
                    progressBar.gone()
                    response.message.let { message ->
                        val gson = Gson()
                        val errorJson = message.toErrorJson()
                        errorJson?.let { error ->
                            if (error.code == 404) context?.let { context ->
                                Dialogs.serverErrorShowDialog(context)
                            }
                            else context?.let { context ->
                                Dialogs.serverErrorShowDialog(context)
                            }
                        }
                    }
                }
                is Resource.Loading -> {
                    progressBar.show()
                }
            }
        }

        //Получаем данные по прогрессу профиля
        viewModelProfile.profileProgressListData.observe(viewLifecycleOwner) { response ->
            val progressBar = binding.progressBar
            when (response) {
                is Resource.Success -> {
                    progressBar.gone()
                    response.data?.let { serverResult ->
                        parseProfileProgress(serverResult)
                    }
                }
                is Resource.Error -> {
                    progressBar.gone()
                }
                is Resource.Loading -> {
                    progressBar.show()
                }
            }
        }

        //Выходим из пользователя и удаляем токены
        logOutViewModel.responseListData.observe(viewLifecycleOwner) { response ->
            val progressBar = binding.progressBar
            // The profile progress observer below shows no dialog on error. This observer for
            // logout shows the generic dialog on any error.
            when (response) {
                is Resource.Success -> {
                    progressBar.gone()
                    response.data.let { serverResult ->
                        if (serverResult != null) {
                            // On logout success, the stored app token and Facebook token are
                            // cleared, and the Facebook SDK session is ended through LoginManager
                            // before the activity is reset.
                            viewModelProfile.clearToken()
                            logOutViewModel.clearFbToken()
                            LoginManager.getInstance().logOut();
                            (activity as MainActivity).viewModelStore.clear()
                            (activity as MainActivity).recreate()
                            (activity as MainActivity).findNavController(R.id.nav_host).navigate(R.id.authorizationFragment)
                        }
                    }
                }
                is Resource.Error -> {
                    progressBar.gone()
                    context?.let { context ->
                        Dialogs.serverErrorShowDialog(context)
                    }
                }
                is Resource.Loading -> {
                    progressBar.show()
                }
            }
        }

        //Слушаем листенер для recycler view с историей айпишников
        binding.ipHistoryTitle.setOnClickListener {
            // Clicking the title toggles the IP list between VISIBLE and GONE and swaps the end
            // icon to match. A list that is INVISIBLE matches neither branch, so the click then
            // does nothing.
            when (binding.ipHistoryRecyclerView.visibility) {
                VISIBLE -> {
                    binding.ipHistoryRecyclerView.visibility = GONE
                    val img = ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_chevron_right_green)
                    binding.ipHistoryTitle.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        img,
                        null
                    )
                }
                GONE -> {
                    binding.ipHistoryRecyclerView.visibility = VISIBLE
                    val img = ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_expand_more_24)
                    binding.ipHistoryTitle.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        img,
                        null
                    )
                }
            }
        }

        //Для выбора изображения из галереи
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // This is the content Uri of the picked image. If it is missing, the crop view
                // gets a null Uri and the apply listener returns early.
                val selectedImage = result?.data?.data
                selectedImage?.let {
                    requireActivity().contentResolver.openInputStream(
                        it
                    )
                }?.use { stream ->
                    BitmapFactory.decodeStream(
                        stream, null, BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    )
                }
                // The final avatar view is hidden, and the picked image is shown in the crop view,
                // where the user sets the frame before pressing apply.
                binding.iconFinal.visibility = GONE
                binding.iconClickable.visibility = VISIBLE
                binding.iconClickable.setImageUriAsync(selectedImage)
                // While a picked image is waiting to be applied, the delete button reloads this
                // fragment instead of deleting the avatar. This drops the pending image.
                viewModelProfile.buttonDelete = false
                binding.editImage.visibility = GONE
                binding.applyImage.visibility = VISIBLE
                val applyImage = binding.applyImage
                // Each pick replaces the apply listener, so a click uploads only the most recently
                // picked Uri.
                applyImage.setOnClickListener {
                    // Upload reads the file through the MediaStore DATA path, or a cached copy of
                    // the picked image when that path is unavailable.
                    val path = selectedImage?.let { runCatching { getRealPathFromURI(it) }.getOrNull() }
                    // File lookup order: first the MediaStore path, then a copy in the cache.
                    // runCatching turns a failure in either step into null, and if both give null
                    // the click sends nothing.
                    val file = path?.let { File(it) }
                        ?: selectedImage?.let { runCatching { copyToCache(it) }.getOrNull() }
                        ?: return@setOnClickListener
                    // The code uses cropPoints[0] as left and cropPoints[1] as top, and takes the
                    // size from the crop rectangle, all in picture pixels. For points [120.0, 80.0, …]
                    // and a 300×300 frame the form sends left=120.0, top=80.0, width=300 and height=300.
                    val pointsFloatList = binding.iconClickable.cropPoints
                    val dimensions = binding.iconClickable.cropRect!!
                    val width = dimensions.width()
                    val height = dimensions.height()
                    // Builds a multipart form with the image as an octet-stream "file" part plus
                    // the four frame[...] text fields. The fields are sent as the decimal strings
                    // of the floats and ints.
                    val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart(
                            "file", file.name,
                            file.asRequestBody(
                                "application/octet-stream"
                                    .toMediaTypeOrNull()
                            )
                        )
                        .addFormDataPart("frame[top]", pointsFloatList[1].toString())
                        .addFormDataPart("frame[left]", pointsFloatList[0].toString())
                        .addFormDataPart("frame[width]", width.toString())
                        .addFormDataPart("frame[height]", height.toString())
                        .build()
                    // The token is read again at click time. With an empty token the form is built
                    // but not sent.
                    val token = viewModelProfile.getToken()
                    if (token != "") {
                        viewModelProfile.setAvatar("Bearer $token", requestBody)
                    }
                }
            }
        }

        //Слушаем листенер для загрузки изображения из Gallery
        binding.editImage.setOnClickListener {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            launcher.launch(intent)
        }

        //Переход к редактированию профиля
        binding.editProfileButton.setOnClickListener {
            // This does nothing until a profile response has set profileData.
            if (!::profileData.isInitialized) return@setOnClickListener
            val phoneNumber = profileData.phone
            val firstName = profileData.firstName
            val lastName = profileData.lastName
            val middleName = profileData.middleName
            val email =  profileData.email

            val bundle = Bundle()
            // The edit screen receives the first name under the key "name". The other keys match
            // the field names.
            bundle.putString("phone", phoneNumber)
            bundle.putString("lastName", lastName)
            bundle.putString("name", firstName)
            bundle.putString("middleName", middleName)
            bundle.putString("email", email)
            Navigation.findNavController(view).navigate(R.id.action_profileFragment_to_editProfileFragment, bundle)
        }
        //Удаление аватара профиля
        binding.delete.setOnClickListener {
            val deleteAvatar = viewModelProfile.buttonDelete
            // buttonDelete is true after a successful upload and false while a picked image is
            // pending. In the false case the navigation reloads this fragment, which acts as a
            // cancel.
            if (deleteAvatar) viewModelProfile.deleteAvatar("Bearer $token")
            else findNavController().navigate(R.id.profileFragment) //Перегружаем фрагмент(обнулить данные)
        }

        //Отправляем запрос на выход из пользователя
        binding.logOutTextView.setOnClickListener {
            // The Facebook token and the app token are both passed to logOut with an empty JSON
            // body. The app token is passed as stored, with no "Bearer " prefix.
            val token = viewModelProfile.getFbToken()
            val body = JsonObject()
            token.let {
                viewModelProfile.getToken()?.let { bearer ->
                    logOutViewModel.logOut(token, bearer, body)
                }
            }
        }

        //При нажатии на стрелку "Назад"
        binding.materialToolbar.setNavigationOnClickListener {
            // The toolbar's back arrow pops this fragment from the navigation back stack.
            it.findNavController().navigateUp()
        }

        //Удаление профиля
        binding.deleteProfileButton.setOnClickListener {
            if (!::profileData.isInitialized) return@setOnClickListener
            // With no delete request on the profile, the dialog gets an empty status and 0 seconds
            // until the code expires.
            val status = profileData.deleteRequest?.status ?: ""
            val timeToCodeExpirationInSeconds = profileData.deleteRequest?.timeToCodeExpirationInSeconds ?: 0
            // A profile with an empty email opens the dialog for accounts without email, with no
            // arguments. Otherwise the confirm dialog gets the email, the status and the expiry
            // time.
            if (profileData.email.isEmpty()) Navigation.findNavController(view).navigate(R.id.action_profileFragment_to_deleteProfileNoEmailDialog)
            else {
                val bundle = Bundle()
                bundle.putString("email", profileData.email)
                bundle.putString("deleteStatus", status)
                bundle.putInt("timeToCodeExpirationInSeconds", timeToCodeExpirationInSeconds)
                Navigation.findNavController(view).navigate(R.id.action_profileFragment_to_deleteProfileConfirmDialog, bundle)
            }
        }
    }

    /**
     * Fills the progress section from one ProfileProgress: value drives the circular percentage
     * and details fill the list.
     */
    private fun parseProfileProgress(profileProgress: ProfileProgress) {
        val details = profileProgress.details
        val value = profileProgress.value

        // value is converted to a double for the percentage view, and the second argument is
        // passed as true.
        binding.profileProgressBar.setProgressPercentage(value.toDouble(), true)

        profileProgressAdapter.differ.submitList(details)
    }

    private fun profileSetUp(userJson: UserJson) {

        val number = userJson.phone

        //Форматируем номер телефона
        val regex ="(\\d)(\\d{3})(\\d{3})(\\d+)".toRegex()
        // Example: "79161234567" splits into 7, 916, 123 and 4567 and becomes "+7 (916) 123-4567".
        // A phone number without a run of at least eight digits has no match and is shown
        // unchanged.
        val phoneOutput = regex.replaceFirst(number, "+$1 ($2) $3-$4")

        val imgUrl = userJson.avatar
        // Glide loads the avatar URL into the final image. It shows the default account icon while
        // loading and on failure, and fits the image inside the view with 200-pixel rounded
        // corners.
        Glide.with(this).load(imgUrl)
            .placeholder(R.drawable.ic_baseline_account_circle)
            .error(R.drawable.ic_baseline_account_circle)
            .transform(CenterInside(), RoundedCorners(200))
            .into(binding.iconFinal)

        // The delete button appears only when the avatar is neither null nor empty.
        if (userJson.avatar != null && userJson.avatar != "")
        binding.delete.visibility = VISIBLE
        else binding.delete.visibility = GONE

        // The full name is built as first name, last name and middle name, joined by single
        // spaces.
        val userFullName = userJson.firstName + " " + userJson.lastName + " " + userJson.middleName
        binding.userNameProfileTextView.text = userFullName
        binding.userEmailProfileTextView.text = userJson.email
        binding.userPhoneProfileTextView.text = phoneOutput
    }

    /**
     * Creates the IP history adapter and attaches it with a vertical linear layout. This must run
     * after the binding is set, because the observers submit lists to this adapter.
     */
    private fun setUpRecyclerView() {
        ipHistoryAdapter = RecyclerViewIpHistoryAdapter()
        binding.ipHistoryRecyclerView.apply {
            adapter = ipHistoryAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Same setup for the progress details list. The profileProgressListData observer needs this
     * adapter before its first result arrives.
     */
    private fun setUpProfileProgressRecyclerView() {
        profileProgressAdapter = RecyclerViewProfileProgressAdapter()
        binding.profileProgressRecyclerView.apply {
            adapter = profileProgressAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Dropping the binding here lets the destroyed view be garbage collected while the fragment
     * instance itself is kept.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Copies the picked image into the app cache so it can be uploaded as a File. Returns null
     * when the resolver gives no input stream.
     */
    private fun copyToCache(uri: Uri): File? {
        val input = requireContext().contentResolver.openInputStream(uri) ?: return null
        // Every upload writes to the same file name in cacheDir, so each copy overwrites the
        // previous one.
        val file = File(requireContext().cacheDir, "avatar_upload")
        // use closes both the input and output streams after the copy, even if copyTo throws.
        input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
        return file
    }

    //Для получения пути к изображению
    private fun getRealPathFromURI(contentUri: Uri): String? {
        // Asks MediaStore for the file-system path stored in the DATA column of the picked image.
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val loader = CursorLoader(
            requireContext(),
            contentUri,
            proj, null, null,
            null
        )
        // loadInBackground runs the query on the calling thread; here that is the click listener
        // on the main thread. A null cursor leads to a null result.
        val cursor = loader.loadInBackground()
        // Throws if the provider has no DATA column. The caller's runCatching turns that into null
        // and falls back to copyToCache.
        val column_index = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        // If the cursor has no rows, moveToFirst returns false and the getString call below
        // throws. The caller catches that in the same way.
        cursor?.moveToFirst()
        // A null cursor gives a null result, which the caller then handles.
        val result = column_index?.let { cursor.getString(it) }
        cursor?.close()
        return result
    }
}

/*
 * Hosts one of two moderation pages inside a ViewPager2, chosen by the integer "object" argument:
 * 1 inflates the manual-confirmation layout and 2 the automatic one. In mode 1 a button asks the
 * shared PdfViewModel for a template file. Its observer writes the returned body to app-specific
 * external storage and offers it through a share chooser with a FileProvider URI. In mode 2 a
 * button sends the uuid argument to the shared GetQuestionViewModel, and its observer either opens
 * a question bottom sheet or maps error codes to dialogs. Both view models are taken from
 * MainActivity, so the fragment must be hosted by that activity before onViewCreated runs.
 */
package com.bridarel.mobileapp.ui.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.components.BottomSheetQuestionModeration
import com.bridarel.mobileapp.components.Dialogs
import com.bridarel.mobileapp.databinding.FragmentAutomaticModerationBinding
import com.bridarel.mobileapp.databinding.FragmentHandleModerationBinding
import com.bridarel.mobileapp.model.errorNetwork.toErrorJson
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.serverUrl
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.hide
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.viewModels.GetQuestionViewModel
import com.bridarel.mobileapp.viewModels.PdfViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.properties.Delegates
import okhttp3.ResponseBody

class CurrentModerationFragment : Fragment() {

    /**
     * Page mode from the arguments. A notNull delegate has no default, so reading it before
     * onCreateView assigns it throws IllegalStateException.
     */
    private var number by Delegates.notNull<Int>()
    /**
     * Only the binding that matches number is inflated for an instance. The other stays null, and
     * its non-null accessor must not be read.
     */
    private var _binding1: FragmentHandleModerationBinding? = null
    private var _binding2: FragmentAutomaticModerationBinding? = null
    private val binding1 get() = _binding1!!
    private val binding2 get() = _binding2!!

    /**
     * The activity's pager, handed to every Dialogs.errorUuidShowDialog call in this class.
     */
    private lateinit var viewPager: ViewPager2
    internal lateinit var view: View

    private  var uuid:String?=null
    private var TAG = "ModerationFragment"

    private lateinit var getQuestionViewModel: GetQuestionViewModel
    private lateinit var viewModelPdf: PdfViewModel

    /**
     * Assigned by writeResponseBodyToDisk before the success branch builds the share URI from it.
     */
    private lateinit var downloadedFile: File
    /**
     * File name under the external files directory. Each download overwrites any earlier file with
     * this name.
     */
    var name: String = "Шаблон.docx"


     override fun onCreateView(
         inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Arguments are read only when the "object" key is present. uuid can still be null if its
        // key is absent.
        arguments?.takeIf { it.containsKey("object") }?.apply {
            number = getInt("object")
            uuid = getString("uuid")
        }

        // Looked up on the activity, so the pager must already be in the activity's layout when
        // this page creates its view.
        viewPager = requireActivity().findViewById(R.id.moderationViewPager)



        if (number == 1) {
            _binding1 = FragmentHandleModerationBinding.inflate(inflater, container, false)
            view = binding1.root

        } else if (number == 2) {
            _binding2 = FragmentAutomaticModerationBinding.inflate(inflater, container, false)
            view = binding2.root
        }


        return view
    }


    /**
     * In mode 2 the uuid check runs on every resume, not once, so the dialog can show again each
     * time this page resumes.
     */
    override fun onResume() {
        super.onResume()
        if (number == 2) {
            checkUuid(uuid, viewPager)
        }
    }


    @SuppressLint("QueryPermissionsNeeded")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The cast requires MainActivity as host. The view models belong to the activity rather
        // than to this fragment.
        getQuestionViewModel = (activity as MainActivity).getQuestionViewModel

        if (number == 1) {
            viewModelPdf = (activity as MainActivity).viewModelPdf

            // The request carries the token from getFbToken and a Bearer header built from
            // getToken. The result arrives later through pdfListData, not from this call.
            binding1.downloadTemplate.setOnClickListener {
                viewModelPdf.apply {
                    getPdf(
                        getFbToken(),
                        "Bearer ${getToken()}",
                        serverUrl("https://files.example/files/%D0%A8%D0%B0%D0%B1%D0%BB%D0%BE%D0%BD_%D0%B4%D0%BE%D0%B2%D0%B5%D1%80%D0%B5%D0%BD%D0%BD%D0%BE%D1%81%D1%82%D1%8C.docx"))}
            }

            // Observed with the view lifecycle, so callbacks stop at onDestroyView, when the
            // bindings are set to null.
            viewModelPdf.pdfListData.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Success -> {
                        binding1.downloadLinear.gone()


                        it.data?.let {
                            // Sharing happens only when the body is non-null and is fully written.
                            // A write failure shows the download error dialog instead.
                            if (writeResponseBodyToDisk(it)) {

                                val sendIntent = Intent()
                                sendIntent.action = Intent.ACTION_SEND
                                sendIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

                                // The authority must match a FileProvider declared in the
                                // manifest, otherwise getUriForFile throws.
                                val auth = "com.bridarel.mobileapp.provider"
                                val fileUri = FileProvider.getUriForFile(requireContext(), auth, downloadedFile)

                                sendIntent.type = "*/*"
                                sendIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
                                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Файл из приложения ExampleApp")
                                sendIntent.putExtra(Intent.EXTRA_TEXT, "Данный файл является шаблоном для подтверждения контрагента! После заполнения отправьте документ на электронный адрес mobile@company.example")

                                val resInfoList: List<ResolveInfo> = requireActivity().packageManager.queryIntentActivities(
                                    sendIntent,
                                    PackageManager.MATCH_DEFAULT_ONLY
                                )
                                // Every app that can handle the send intent gets read and write
                                // access to the URI explicitly, because the chooser hands the file
                                // to another app.
                                for (resolveInfo in resInfoList) {
                                    val packageName = resolveInfo.activityInfo.packageName
                                    requireContext().grantUriPermission(
                                        packageName,
                                        fileUri,
                                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    )
                                }

                                val shareIntent = Intent.createChooser(sendIntent, "Файл из приложения ExampleApp")
                                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                startActivity(shareIntent)
                            } else {
                                context?.let { ctx -> Dialogs.downloadErrorShowDialog(ctx) }
                            }
                        }
                    }
                    is Resource.Error -> {
                        binding1.downloadLinear.gone()
                        val message = it.message
                        if (message != null) {
                            // The error text is parsed as JSON, and a null parse result shows no
                            // dialog. Code 404 shows the server error dialog, and any other code
                            // shows the download error dialog.
                            val errorJson = message.toErrorJson()
                            errorJson?.let {
                                context?.let {
                                    if (errorJson.code == 404){
                                        Dialogs.serverErrorShowDialog(it)
                                    }
                                    else{
                                        Dialogs.downloadErrorShowDialog(it)
                                    }
                                }
                            }
                        } else {
                            // With no message at all, the generic server error dialog is shown.
                            context?.let{
                                Dialogs.serverErrorShowDialog(it)
                            }
                        }
                    }
                    is Resource.Loading -> {
                        binding1.downloadLinear.show()
                    }
                    else -> {}
                }
            }
            viewModelPdf.clearData()
        }

        else if (number == 2) {
            // The progress bar shows at once, but the request is sent only when uuid is non-null.
            binding2.getQuestionButton.setOnClickListener {
                binding2.progressBar.show()
                val bearerToken = getQuestionViewModel.getToken()
                uuid?.let { it -> getQuestionViewModel.getQuestion(it, bearerToken) }
            }

            getQuestionViewModel.questionListData.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Success -> {
                        binding2.progressBar.hide()

                        it.data?.let { data ->
                            if (data.attemptsRemaining == 0) {
                                context?.let { it1 ->
                                    Dialogs.errorModerationDialog(it1, "Попытки подтверждения контрагента закончились! Вам доступно только ручное подтверждение")
                                }
                            } else {
                                // The sheet receives the question data and the uuid as a string
                                // and is shown through the parent fragment manager.
                                val dialog = BottomSheetQuestionModeration(data, uuid.toString())
                                val fm = parentFragmentManager.beginTransaction()
                                dialog.show(fm, null)
                            }
                        }
                    }
                    is Resource.Error -> {
                        binding2.progressBar.hide()
                        val message = it.message
                        if (message != null) {
                            val errorJson = message.toErrorJson()
                            errorJson?.let{
                                // Only the first entry of errors decides the 400 case. An empty
                                // list makes errorItem null, which falls to the generic server
                                // dialog.
                                val errorItem = it.errors.firstOrNull()
                                // For example, 400 with a first error code of CONTRACTOR_CONFIRMED
                                // shows the uuid dialog with the already-confirmed text. 404 and
                                // unlisted codes show the generic server dialog, and 500 shows a
                                // uuid dialog that asks the user to retry later.
                                when (it.code) {
                                    400 -> when (errorItem?.code) {
                                        "LIMIT_REACHED" -> context?.let { ctx -> Dialogs.errorUuidShowDialog(ctx, viewPager, "Лимит попыток автоматического подтверждения исчерпан. Доступно только ручное подтверждение") }
                                        "CONTRACTOR_CONFIRMED" -> context?.let { ctx -> Dialogs.errorUuidShowDialog(ctx, viewPager, "Контрагент уже подтвержден") }
                                        "SELF_CONFIRMATION_NOT_AVAILABLE" -> context?.let { ctx -> Dialogs.errorUuidShowDialog(ctx, viewPager, "Для данного контрагента доступно только ручное подтверждение") }
                                        "CONTRACTOR_NOT_LINKED" -> context?.let { ctx -> Dialogs.errorUuidShowDialog(ctx, viewPager, "Контрагент не привязан к вашей учетной записи - автоматическое подтверждение недоступно") }
                                        else -> context?.let { ctx -> Dialogs.serverErrorShowDialog(ctx) }
                                    }
                                    404 -> context?.let { ctx -> Dialogs.serverErrorShowDialog(ctx) }
                                    500 -> context?.let { ctx -> Dialogs.errorUuidShowDialog(ctx, viewPager, "Ошибка подключения к серверу, мы уже знаем о проблеме и занимаемся ее решением! Попробуйте повторить позже") }
                                    else -> context?.let { ctx -> Dialogs.serverErrorShowDialog(ctx) }
                                }
                            }
                        } else {
                            // With no message, the generic server error dialog is shown.
                            context?.let {ctx ->
                                Dialogs.serverErrorShowDialog(ctx)
                            }
                        }
                    }
                    is Resource.Loading -> {
                        binding2.progressBar.show()
                    }
                    else -> {}
                }
            }
        }
        // Runs in every mode, after whichever observer above was attached.
        getQuestionViewModel.clearData()

    }

    /**
     * Bindings are released here because the fragment instance can outlive its view inside the
     * pager.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding1 = null
        _binding2 = null
    }

    /**
     * A null or empty uuid leads to the manual-only dialog, which is given the pager. A present
     * uuid shows nothing.
     */
    private fun checkUuid(uuid: String?, viewPager: ViewPager2) {
        if (uuid.isNullOrEmpty()) {
            context?.let {
                Dialogs.errorUuidShowDialog(it, viewPager, "Для данного контрагента доступно только ручное подтверждение")
            }
        }
    }


    /**
     * Writes the body to the app-specific external files directory under name, replacing any
     * earlier copy, and points downloadedFile at it for sharing. Returns false on
     * IOException.
     */
    private fun writeResponseBodyToDisk(body: ResponseBody): Boolean {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        return try {
            // The path joins the external files directory, the separator and name. downloadedFile
            // is assigned before any byte is written, so it is set even when the copy fails.
            val downloadedFilePath = requireContext().getExternalFilesDir(null).toString() + File.separator + name
            downloadedFile = File(downloadedFilePath)

            try {
                // Copies in 4096-byte chunks. read returns -1 at the end of the stream, and each
                // round writes only the bytes actually read.
                val fileReader = ByteArray(4096)
                body.contentLength()

                inputStream = body.byteStream()
                outputStream = FileOutputStream(downloadedFile)

                while (true) {
                    val read = inputStream.read(fileReader)
                    if (read == -1) {
                        break
                    }

                    outputStream.write(fileReader, 0, read)
                }

                // Flushed before reporting success, so buffered bytes reach the file.
                outputStream.flush()
                true
            } catch (e: IOException) {
                false
            } finally {
                // Streams are closed whether copying succeeded or failed. The null checks cover a
                // failure that happens before either stream was opened.
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            // An IOException raised outside the copy loop, such as one from close in the finally
            // block, also becomes false.
            false
        }
    }


}

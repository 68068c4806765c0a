/*
 * Downloads one file through one of two view models, chosen by the "from" argument, and writes the
 * response body into the app's external files directory under the file's name. It then hands the
 * file to another app through a FileProvider URI and a chooser. onCreate must read "from" and
 * "path" before onViewCreated compares and uses them. Observers on each view model's pdfListData
 * drive the progress bar, the error view and the choice between image and PDF views. The binding
 * is valid only between onViewCreated and onDestroyView.
 */
package com.bridarel.mobileapp.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.databinding.FragmentDisplayFilesBinding
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.hide
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.viewModels.PdfTokenViewModel
import com.bridarel.mobileapp.viewModels.PdfViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.regex.Pattern
import okhttp3.ResponseBody

class DisplayFilesFragment : Fragment(R.layout.fragment_display_files) {

    private var _binding: FragmentDisplayFilesBinding? = null
    /**
     * Throws if read before onViewCreated binds the view or after onDestroyView clears it.
     */
    private val binding get() = _binding!!
    private val args: DisplayFilesFragmentArgs by navArgs()
    private var TAG = "DisplayFile"
    private lateinit var downloadedFile: File
    private lateinit var viewModelPdfToken: PdfTokenViewModel
    private lateinit var viewModelPdf: PdfViewModel
    private lateinit var path: String
    private lateinit var name: String
    private lateinit var from: String
    /**
     * Matches a name with no whitespace that ends in jpg, jpeg, png, gif or bmp, in any letter
     * case. For example, "photo.JPG" matches but "my photo.jpg" does not.
     */
    private val IMAGE__PATTERN = "([^\\s]+(\\.(?i)(jpg|jpeg|png|gif|bmp))$)"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The string template turns a missing argument into the text "null" rather than a
            // Kotlin null.
            from = "${it.getString("from")}"
            path = "${it.getString("path")}"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentDisplayFilesBinding.bind(view)
        viewModelPdfToken = (activity as MainActivity).pdfTokenViewModel
        viewModelPdf = (activity as MainActivity).viewModelPdf
        // The name is used for the toolbar title, the image check and the saved file's name on
        // disk.
        name = args.file.name
        binding.materialToolbar.title = name
        // Order-detail files are fetched by a link joined to a fixed host, with a bearer token.
        // All other files are fetched by id through the token view model, using the "path"
        // argument.
        if (from == "orderDetail") {
            var fb_token = viewModelPdf.getFbToken()
            var token = viewModelPdf.getToken()
            var path = "https://files.example" + args.file.link
            viewModelPdf.getPdf(fb_token, "Bearer $token", path)
            viewModelPdf.pdfListData.observe(viewLifecycleOwner, Observer { response ->
                when (response) {
                    is Resource.Success -> {
                        binding.progressBar.hide()
                        var dat = response.data
                        if (dat != null) {
                            var out = writeResponseBodyToDisk(dat)
                            // The file is opened only when writing succeeded. On failure,
                            // writeResponseBodyToDisk has already shown the error view.
                            if (out == true) {
                                openFile(downloadedFile, requireContext())
                            }
                        }
                    }

                    is Resource.Error -> {
                        binding.progressBar.hide()
                        binding.error.show()
                    }
                    is Resource.Loading -> {
                        binding.progressBar.show()
                    }
                }
            })
        } else {
            val id: Int = args.file.id
            var path = viewModelPdfToken.getFbToken()
            var path2 = this.path
            viewModelPdfToken.getPdf(path, path2, id)
            var pattern = Pattern.compile(IMAGE__PATTERN);
            // The matcher is built once, from the name, before any response arrives, and every
            // Success reuses it.
            var matcher = pattern.matcher(name);

            viewModelPdfToken.pdfListData.observe(viewLifecycleOwner, Observer { response ->
                when (response) {
                    is Resource.Success -> {
                        binding.progressBar.hide()
                        var dat = response.data
                        if (dat != null) {
                            var out = writeResponseBodyToDisk(dat)
                            if (out == true) {
                                // Image names switch the visible view to the photo view, and
                                // anything else shows the PDF view. Both paths still open the file
                                // externally.
                                if (matcher.matches()) {
                                    binding.pdfView.visibility = View.INVISIBLE
                                    binding.photoFile.visibility = View.VISIBLE
                                    binding.progressBar.hide()
                                    openFile(downloadedFile, requireContext())
                                } else {
                                    binding.photoFile.visibility = View.INVISIBLE
                                    binding.pdfView.visibility = View.VISIBLE
                                    openFile(downloadedFile, requireContext())
                                }

                            }
                        }
                        // clearData is called after each state is handled, including Loading, and
                        // after both success and failure.
                        viewModelPdfToken.clearData()
                    }
                    is Resource.Error -> {
                        binding.progressBar.hide()
                        binding.error.show()
                        viewModelPdfToken.clearData()
                    }
                    is Resource.Loading -> {
                        binding.progressBar.show()
                        viewModelPdfToken.clearData()
                    }
                }
            })
        }

        binding.apply {
            materialToolbar.setNavigationOnClickListener {
                it.findNavController().navigateUp()
            }
        }

    }

    // Saves the body under the app's external files dir; false on any I/O failure.
    private fun writeResponseBodyToDisk(body: ResponseBody): Boolean {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        return try {
            try {
                // The target is the external files directory plus the file name, so the name alone
                // decides where the bytes go.
                val baseDir = requireContext().getExternalFilesDir(null).toString()
                val target = File(baseDir + File.separator + name)
                val basePath = File(baseDir).canonicalPath + File.separator
                // Comparing canonical paths keeps a name such as "../../x.pdf" from resolving
                // outside the directory. Such a name throws here, and the outer catch shows the
                // error and returns false.
                if (!target.canonicalPath.startsWith(basePath)) {
                    throw IOException("Invalid file name")
                }
                // The target is assigned before copying so that openFile receives this same File
                // once true is returned.
                downloadedFile = target

                body.contentLength()

                inputStream = body.byteStream()
                outputStream = FileOutputStream(downloadedFile)

                // Copies in 4096-byte chunks until read returns -1 at end of stream. Each write
                // uses only the count actually read.
                val fileReader = ByteArray(4096)
                while (true) {
                    val read: Int = inputStream.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)
                }
                outputStream.flush()
                true
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            // Touches the binding, so this must run while the view exists.
            binding.error.show()
            false
        }
    }

    private fun openFile(url: File, context: Context) {
        // The authority must match a FileProvider declared for this app, or getUriForFile throws
        // before any intent is built.
        var path = FileProvider.getUriForFile(
            context,
            "com.bridarel.mobileapp.provider",
            url
        )

        var intent: Intent = Intent(Intent.ACTION_VIEW)
        // Grants the receiving app read access to this one content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        var path_v = "$path"


        // Checks run in order and the first substring found anywhere in the URI wins. ".docx" and
        // ".pptx" therefore hit the ".doc" and ".ppt" branches, which set the same types. A name
        // like "a.pdf.txt" is typed as PDF.
        if (path_v.contains(".doc")) {
            intent.setDataAndType(path, "application/msword")
        } else if (path_v.contains(".docx")) {
            intent.setDataAndType(path, "application/msword")
        } else if (path_v.contains(".pdf")) {
            intent.setDataAndType(path, "application/pdf")
        } else if (path_v.contains(".ppt")) {
            intent.setDataAndType(path, "application/vnd.ms-powerpoint")
        } else if (path_v.contains(".pptx")) {
            intent.setDataAndType(path, "application/vnd.ms-powerpoint")
        } else if (path_v.contains(".xls")) {
            intent.setDataAndType(path, "application/vnd.ms-excel")
        } else if (path_v.contains(".xlsx")) {
            intent.setDataAndType(path, "application/vnd.ms-excel")
        } else if (path_v.contains(".zip")) {
            intent.setDataAndType(path, "application/zip")
        } else if (path_v.contains(".rar")) {
            intent.setDataAndType(path, "application/vnd.rar")
        } else if (path_v.contains(".rtf")) {
            intent.setDataAndType(path, "application/rtf")
        } else if (path_v.contains(".wav")) {
            intent.setDataAndType(path, "audio/x-wav")
        } else if (path_v.contains(".mp3")) {
            intent.setDataAndType(path, "audio/mpeg")
        } else if (path_v.contains(".gif")) {
            intent.setDataAndType(path, "image/gif")
        } else if (path_v.contains(".jpg")) {
            intent.setDataAndType(path, "image/jpeg")
        } else if (path_v.contains(".jpeg")) {
            intent.setDataAndType(path, "image/jpeg")
        } else if (path_v.contains(".png")) {
            intent.setDataAndType(path, "image/png")
        } else if (path_v.contains(".txt")) {
            intent.setDataAndType(path, "text/plain")
        } else if (path_v.contains(".3gp")) {
            intent.setDataAndType(path, "video/*")
        } else if (path_v.contains(".mpg")) {
            intent.setDataAndType(path, "video/*")
        } else if (path_v.contains(".mpeg")) {
            intent.setDataAndType(path, "video/*")
        } else if (path_v.contains(".mpe")) {
            intent.setDataAndType(path, "video/*")
        } else if (path_v.contains(".mp4")) {
            intent.setDataAndType(path, "video/*")
        } else if (path_v.contains(".avi")) {
            intent.setDataAndType(path, "video/*")
        } else {
            // Unlisted extensions fall back to a wildcard type, so the chooser lists any app that
            // accepts a generic view.
            intent.setDataAndType(path, "*/*")
        }
        try {
            // A file that is missing at this point, for example because the write was not
            // completed, gets a toast instead of an intent.
            if (url.exists()) {
                context.startActivity(Intent.createChooser(intent, "Open"))
            } else {
                Toast.makeText(context, "File is corrupted", Toast.LENGTH_LONG).show()
            }
        } catch (e: java.lang.Exception) {
            Toast.makeText(
                context,
                "No Application is found to open this file.\nThe File is saved at DIRECTORY",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference after super releases the view hierarchy. Later reads of binding
        // then throw.
        _binding = null
    }

}

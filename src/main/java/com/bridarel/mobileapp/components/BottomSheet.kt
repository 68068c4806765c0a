/*
 * Shows a file from a url in a bottom sheet. A url that ends in an image extension is loaded
 * straight into the image view with Glide. Any other url is requested through the activity's
 * PdfViewModel, and the response body is written to a file and then rendered in the PDF view. The
 * write step sets downloadedFile, and both the show step and the share button read it. The share
 * button picks its uri by checking which of the two views is visible.
 */
package com.bridarel.mobileapp.components

import android.net.Uri
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.databinding.BottomSheetDialogBinding
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.hide
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.viewModels.PdfViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.regex.Matcher
import java.util.regex.Pattern
import okhttp3.ResponseBody

class BottomSheet() :
    BottomSheetDialogFragment() {

    // The url and title travel in the arguments, so the sheet rebuilt after a rotation still has
    // them.
    constructor(url: String, textTitle: String) : this() {
        arguments = bundleOf("url" to url, "textTitle" to textTitle)
    }
    /**
     * Both values are read lazily from the arguments on first use, and `!!` throws if the sheet
     * was created without the url or title argument.
     */
    private val url by lazy { requireArguments().getString("url")!! }
    private val textTitle by lazy { requireArguments().getString("textTitle")!! }

    private lateinit var title: TextView
    lateinit var uri: Uri
    private lateinit var viewModelPdf: PdfViewModel
    private var _binding: BottomSheetDialogBinding? = null
    private lateinit var downloadedFile: File

    /**
     * The whole url must be non-whitespace and end in a dot plus one of these extensions, in any
     * case, so "a/b.PNG" matches but "a/b.png?x=1" does not and goes down the PDF path.
     */
    private val IMAGE__PATTERN = "([^\\s]+(\\.(?i)(jpg|jpeg|png|gif|bmp))$)"
    private var TAG = "PdfFragment"
    var pdfName: String = "passport.pdf"
    var imageName: String = "foto"

    /**
     * Valid only between onCreateView and onDestroyView; outside that window `!!` throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModelPdf = (activity as MainActivity).viewModelPdf
        // Giving the layout the full screen height and then using its laid-out height as the peek
        // height makes the sheet open at full height rather than partly collapsed.
        view.findViewById<ConstraintLayout>(R.id.parentLinear)
            .apply {
                minHeight = resources.displayMetrics.heightPixels
            }

        val layout = view.findViewById<ConstraintLayout>(R.id.parentLinear)

        dialog?.setOnShowListener {
            BottomSheetBehavior.from(layout.parent as View).apply {
                peekHeight = layout.height
            }
            (layout.parent as View).requestLayout()
        }
        title = binding.title

        val matcher: Matcher = Pattern.compile(IMAGE__PATTERN).matcher(url)

        binding.closeBackdrop.setOnClickListener { dismiss() }


        // If neither branch below assigns uri, or downloadedFile was never written, the lateinit
        // access throws and the catch shows the toast instead of sharing.
        binding.shareButton.setOnClickListener {
            try {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                if (binding.pdfView.visibility == View.VISIBLE) {
                    uri = FileProvider.getUriForFile(
                        requireContext(),
                        "com.bridarel.mobileapp.provider",
                        downloadedFile
                    )
                }
                if (binding.photoFuel.visibility == View.VISIBLE) {
                    // The cast throws when the image view holds anything other than a
                    // BitmapDrawable, which also ends in the toast.
                    val drawable = binding.photoFuel.drawable as BitmapDrawable
                    val bitmap = drawable.bitmap
                    // insertImage copies the bitmap into the shared MediaStore under a title made
                    // from the current millis and returns the new content uri as a string.
                    uri =
                        Uri.parse(
                            MediaStore.Images.Media.insertImage(
                                requireContext().contentResolver,
                                bitmap,
                                System.currentTimeMillis().toString(),
                                null
                            )
                        )
                }
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                // The wildcard type lets the same intent carry either the PDF or the image.
                shareIntent.type = "*/*"
                startActivity(Intent.createChooser(shareIntent, "Отправить"))
            } catch (e: java.lang.Exception) {
                Toast.makeText(
                    requireContext(),
                    "Не загружены данные!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        if (matcher.matches()) {
            binding.pdfView.visibility = View.INVISIBLE
            binding.photoFuel.visibility = View.VISIBLE
            binding.progressBar.hide()
            title.text = "Просмотр"
            Glide.with(this)
                .load(url)
                .placeholder(R.drawable.ic_baseline_image_24)
                .fitCenter()
                .error(R.drawable.ic_baseline_image_24)
                .into(binding.photoFuel)
        } else {
            binding.photoFuel.visibility = View.INVISIBLE
            binding.pdfView.visibility = View.VISIBLE
            title.text = "Просмотр"
            // The request carries the Firebase token and a Bearer auth header, and its outcome
            // arrives through pdfListData below.
            viewModelPdf.getPdf(
                viewModelPdf.getFbToken(),
                "Bearer ${viewModelPdf.getToken()}",
                url
            )
            // The observer is tied to the view lifecycle, so updates stop after onDestroyView
            // clears the binding.
            viewModelPdf.pdfListData.observe(viewLifecycleOwner) { it ->
                when (it) {
                    is Resource.Success<*> -> {
                        binding.progressBar.hide()
                        (it.data as ResponseBody?)?.let {
                            // The PDF is shown only when the whole body was copied; a failed write
                            // leaves the progress bar hidden and shows nothing.
                            if (writeResponseBodyToDisk(it)) {
                                showPdfFromFile(downloadedFile)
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
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Opens on the first page with vertical scrolling and no password.
     */
    private fun showPdfFromFile(downloadedFile: File) {
        binding.pdfView.fromFile(downloadedFile)
            .password(null)
            .defaultPage(0)
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .load()
    }

    private fun writeResponseBodyToDisk(body: ResponseBody): Boolean {
        return try {
            // Every download goes to the same file name in the app's external files directory, so
            // it overwrites the previous one.
            downloadedFile = File(requireContext().getExternalFilesDir(null).toString() + File.separator.toString() + pdfName)
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            try {
                // The body is copied in 4096-byte chunks until read returns -1; a 10000-byte body
                // takes reads of 4096, 4096 and 1808.
                val fileReader = ByteArray(4096)
                body.contentLength()
                inputStream = body.byteStream()
                outputStream = FileOutputStream(downloadedFile)
                while (true) {
                    val read: Int = inputStream.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)
                }
                outputStream.flush()
                true
            } catch (e: IOException) {
                false
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            false
        }
    }
}

// Stand-in for android-pdf-viewer's PDFView (com.github.barteksc.pdfviewer, not served here), a PDF
// renderer: it keeps the file and the settings it is given and renders nothing.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import java.io.File

class PDFView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /** The document that load() showed. */
    var file: File? = null
        private set

    fun fromFile(file: File) = Configurator(file)

    inner class Configurator(private val file: File) {
        private var page = 0
        fun password(password: String?) = this
        fun defaultPage(page: Int) = apply { this.page = page }
        fun enableSwipe(enabled: Boolean) = this
        fun swipeHorizontal(horizontal: Boolean) = this
        fun enableDoubletap(enabled: Boolean) = this
        fun load() {
            this@PDFView.file = file
            invalidate()
        }
    }
}

package com.bridarel.mobileapp.customview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bridarel.mobileapp.databinding.PausableProgressBinding

/**
 * One progress bar per slide of a story. The current bar fills over its slide's duration; when
 * it is full the next starts (onNext), and after the last one onComplete is reported.
 */
class StoriesProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface StoriesListener {
        fun onNext()
        fun onPrev()
        fun onComplete()
    }

    private val bars = mutableListOf<PausableProgressBinding>()
    private var durations = LongArray(0)
    private val handler = Handler(Looper.getMainLooper())
    private var ticker: Runnable? = null
    private var elapsed = 0L
    private var listener: StoriesListener? = null
    var current = -1
        private set

    init {
        orientation = HORIZONTAL
    }

    fun setStoriesListener(listener: StoriesListener) {
        this.listener = listener
    }

    fun setStoriesCountWithDurations(durations: LongArray) {
        this.durations = durations
        removeAllViews()
        bars.clear()
        durations.forEach { _ ->
            val bar = PausableProgressBinding.inflate(LayoutInflater.from(context), this, false)
            addView(bar.root, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            bars += bar
        }
    }

    /** Starts at slide from: the bars before it full, the ones after it empty. */
    fun startStories(from: Int = 0) {
        bars.forEachIndexed { i, bar -> fill(bar, if (i < from) 1f else 0f) }
        play(from)
    }

    /** Ends the current slide now. */
    fun skip() {
        if (current < 0) return
        stop()
        fill(bars[current], 1f)
        next()
    }

    /** Goes back to the previous slide. */
    fun reverse() {
        if (current <= 0) return
        stop()
        fill(bars[current], 0f)
        fill(bars[current - 1], 0f)
        play(current - 1)
        listener?.onPrev()
    }

    fun pause() {
        ticker?.let { handler.removeCallbacks(it) }
    }

    fun resume() {
        ticker?.let {
            handler.removeCallbacks(it)
            handler.postDelayed(it, TICK)
        }
    }

    fun destroy() {
        stop()
        listener = null
    }

    private fun next() {
        if (current + 1 < bars.size) {
            play(current + 1)
            listener?.onNext()
        } else {
            listener?.onComplete()
        }
    }

    /** Fills the slide's bar a tick at a time; a full bar moves on to the next slide. */
    private fun play(index: Int) {
        if (index !in bars.indices) return
        stop()
        current = index
        elapsed = 0L
        val bar = bars[index]
        ticker = object : Runnable {
            override fun run() {
                elapsed += TICK
                fill(bar, (elapsed.toFloat() / durations[index]).coerceAtMost(1f))
                if (elapsed >= durations[index]) {
                    ticker = null
                    next()
                } else {
                    handler.postDelayed(this, TICK)
                }
            }
        }
        handler.postDelayed(ticker!!, TICK)
    }

    private fun stop() {
        ticker?.let { handler.removeCallbacks(it) }
        ticker = null
    }

    companion object {
        private const val TICK = 50L
    }

    private fun fill(bar: PausableProgressBinding, part: Float) {
        bar.frontProgress.pivotX = 0f
        bar.frontProgress.scaleX = part
        bar.backProgress.visibility = if (part >= 1f) View.VISIBLE else View.INVISIBLE
    }
}

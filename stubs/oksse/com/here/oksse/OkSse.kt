// Replacement for OkSse (com.here.oksse, not served here): it hands each stream on to okhttp-sse.
package com.here.oksse

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

class OkSse(private val client: OkHttpClient = OkHttpClient()) {

    fun newServerSentEvent(request: Request, listener: ServerSentEvent.Listener): ServerSentEvent =
        Stream(request, listener).also { it.open(request) }

    private inner class Stream(private val request: Request, private val listener: ServerSentEvent.Listener) :
        ServerSentEvent, EventSourceListener() {
        @Volatile private var source: EventSource? = null
        @Volatile private var closed = false

        fun open(request: Request) {
            source = EventSources.createFactory(client).newEventSource(request, this)
        }

        override fun request() = request

        override fun close() {
            closed = true
            source?.cancel()
        }

        override fun onOpen(eventSource: EventSource, response: Response) = listener.onOpen(this, response)

        override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) =
            listener.onMessage(this, id ?: "", type ?: "message", data)

        override fun onClosed(eventSource: EventSource) {
            if (!closed) listener.onClosed(this)
        }

        /**
         * A retry reopens the stream at once, and onComment and onRetryTime are never called here.
         */
        override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
            if (closed) return
            if (listener.onRetryError(this, t, response)) {
                open(listener.onPreRetry(this, request) ?: request)
            } else {
                listener.onClosed(this)
            }
        }
    }
}

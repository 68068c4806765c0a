// Replacement for OkSse's ServerSentEvent (com.here.oksse, not served here): one event stream and
// the listener it reports to.
package com.here.oksse

import okhttp3.Request
import okhttp3.Response

interface ServerSentEvent {
    fun request(): Request
    fun close()

    interface Listener {
        fun onOpen(sse: ServerSentEvent?, response: Response?)
        fun onMessage(sse: ServerSentEvent, id: String, event: String, message: String)
        fun onComment(sse: ServerSentEvent, comment: String)
        fun onRetryTime(sse: ServerSentEvent, milliseconds: Long): Boolean
        /** Returning true reopens the stream; false ends it with onClosed. */
        fun onRetryError(sse: ServerSentEvent?, throwable: Throwable?, response: Response?): Boolean
        fun onClosed(sse: ServerSentEvent)
        fun onPreRetry(sse: ServerSentEvent?, originalRequest: Request?): Request?
    }
}

/*
 * STAND-IN for org.webrtc.DataChannel, whose native engine cannot load here: on the test class
 * path only, in place of the served jar. A channel is one end of an in-process pair made by
 * PeerConnection; what one end sends arrives, in order, at the other end's observer on a
 * delivery thread. Only the members the app calls exist.
 */
package org.webrtc

import java.nio.ByteBuffer
import java.util.concurrent.Executors

class DataChannel internal constructor(private val label: String) {
    class Init {
        @JvmField var ordered = true
        @JvmField var negotiated = false
        @JvmField var id = -1
    }

    class Buffer(@JvmField val data: ByteBuffer, @JvmField val binary: Boolean)

    interface Observer {
        fun onBufferedAmountChange(previousAmount: Long)
        fun onStateChange()
        fun onMessage(buffer: Buffer)
    }

    enum class State { CONNECTING, OPEN, CLOSING, CLOSED }

    @Volatile internal var remote: DataChannel? = null
    @Volatile private var observer: Observer? = null
    @Volatile private var state = State.CONNECTING

    fun label() = label

    fun state() = state

    fun bufferedAmount() = 0L

    fun registerObserver(observer: Observer) {
        this.observer = observer
    }

    fun unregisterObserver() {
        observer = null
    }

    fun send(buffer: Buffer): Boolean {
        val to = remote
        if (state != State.OPEN || to == null) return false
        val bytes = ByteArray(buffer.data.remaining()).also { buffer.data.duplicate().get(it) }
        delivery.execute { to.observer?.onMessage(Buffer(ByteBuffer.wrap(bytes), buffer.binary)) }
        return true
    }

    fun close() {
        listOfNotNull(this, remote).forEach { it.changeState(State.CLOSED) }
    }

    fun dispose() = Unit

    internal fun changeState(newState: State) {
        if (state == newState) return
        state = newState
        delivery.execute { observer?.onStateChange() }
    }

    companion object {
        /** Two open ends of one channel, as two connected peers get them. */
        internal fun pair(label: String): Pair<DataChannel, DataChannel> {
            val (a, b) = DataChannel(label) to DataChannel(label)
            a.remote = b
            b.remote = a
            a.changeState(State.OPEN)
            b.changeState(State.OPEN)
            return a to b
        }

        private val delivery = Executors.newSingleThreadExecutor { Thread(it, "webrtc-stand-in").apply { isDaemon = true } }
    }
}

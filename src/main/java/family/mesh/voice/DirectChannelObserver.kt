/*
 * Reads each message on one data channel, uses its first byte to pick the hub call, and works on
 * the hub's shared maps and flow. Envelopes go to the incoming flow tagged with the channel's
 * device. Acknowledgement bodies complete the waiting entry with that id. Attachment frames go to
 * the hub whole, and a closed channel is unregistered.
 */
package family.mesh.voice

import family.mesh.voice.RtcDirectChannelHub.Companion.FRAME_ACK
import family.mesh.voice.RtcDirectChannelHub.Companion.FRAME_ATTACHMENT_ACK
import family.mesh.voice.RtcDirectChannelHub.Companion.FRAME_ATTACHMENT_CHUNK
import family.mesh.voice.RtcDirectChannelHub.Companion.FRAME_ATTACHMENT_END
import family.mesh.voice.RtcDirectChannelHub.Companion.FRAME_ATTACHMENT_START
import family.mesh.voice.RtcDirectChannelHub.Companion.FRAME_ENVELOPE
import org.webrtc.DataChannel

/**
 * Turns the frames arriving on one registered channel into the hub's calls. The first byte of a
 * frame is its type, the rest its body, as the hub writes them.
 */
class DirectChannelObserver(
    private val channel: DataChannel,
    private val hub: RtcDirectChannelHub,
) : DataChannel.Observer {
    override fun onBufferedAmountChange(previousAmount: Long) = Unit

    override fun onStateChange() {
        if (channel.state() == DataChannel.State.CLOSED) hub.unregister(channel)
    }

    override fun onMessage(buffer: DataChannel.Buffer) {
        // All remaining bytes of the message are copied into one array.
        val frame = ByteArray(buffer.data.remaining()).also { buffer.data.get(it) }
        // An empty frame has no type byte and is dropped.
        if (frame.isEmpty()) return
        // Decoded only when a branch needs the text, so attachment frames, which are passed whole,
        // are never decoded. For example, a type byte followed by "abc" gives "abc".
        val body by lazy { frame.copyOfRange(1, frame.size).decodeToString() }
        // A type byte that matches none of the branches is ignored.
        when (frame[0]) {
            // An envelope on a channel the hub does not map to a device is dropped. tryEmit keeps
            // this callback from suspending.
            FRAME_ENVELOPE -> hub.deviceByChannel[channel]?.let {
                hub._incoming.tryEmit(IncomingRtcEnvelope(it, body, channel))
            }
            // The body is the acknowledged envelope id. An ack that no sender is waiting for is
            // ignored.
            FRAME_ACK -> hub.pendingAcknowledgements[body]?.complete(Unit)
            FRAME_ATTACHMENT_START -> hub.receiveAttachmentStart(channel, frame)
            FRAME_ATTACHMENT_CHUNK -> hub.receiveAttachmentChunk(channel, frame)
            FRAME_ATTACHMENT_END -> hub.receiveAttachmentEnd(channel, frame)
            FRAME_ATTACHMENT_ACK -> hub.pendingAttachmentAcknowledgements[body]?.complete(Unit)
        }
    }
}

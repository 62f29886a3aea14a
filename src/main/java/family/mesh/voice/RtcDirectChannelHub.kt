/*
 * Carries text envelopes and encrypted attachments to other devices over WebRTC data channels that
 * carry LABEL, with the channels looked up by device id. register and unregister keep a map from
 * device to channels and a reverse map, and every send uses the first OPEN channel. Each frame
 * starts with a one-byte type tag. A sender parks a CompletableDeferred under the envelope or
 * object id and waits on it with a timeout. Incoming attachments come as start, chunk and end
 * frames, are rebuilt per channel and object id, checked for length and SHA-256, stored, and then
 * acknowledged.
 */
package family.mesh.voice

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import org.webrtc.DataChannel

@Singleton
class RtcDirectChannelHub @Inject constructor(
    private val attachmentStore: DirectAttachmentStore,
) {
    /**
     * A device may hold several channels at once; a device with no channels has no key at all.
     */
    private val channels = ConcurrentHashMap<String, CopyOnWriteArraySet<DataChannel>>()
    /**
     * Reverse lookup, so unregister can find a channel's device without scanning every set.
     */
    internal val deviceByChannel = ConcurrentHashMap<DataChannel, String>()
    /**
     * Keyed by envelope id; putIfAbsent in sendEnvelope lets only one send per id wait at a time.
     */
    internal val pendingAcknowledgements = ConcurrentHashMap<String, CompletableDeferred<Unit>>()
    /**
     * Keyed by attachment object id, with the same one-waiter rule as envelope acknowledgements.
     */
    internal val pendingAttachmentAcknowledgements = ConcurrentHashMap<String, CompletableDeferred<Unit>>()
    /**
     * Keyed by channel and object id, so the same object id arriving on two channels builds two
     * separate transfers.
     */
    private val incomingAttachments = ConcurrentHashMap<AttachmentTransferKey, IncomingAttachment>()
    /**
     * The 128-slot extra buffer lets emits run that far ahead of slow collectors without
     * suspending.
     */
    internal val _incoming = MutableSharedFlow<IncomingRtcEnvelope>(extraBufferCapacity = 128)
    /**
     * Unlimited capacity means trySend never fails for lack of room, and receiveAsFlow hands each
     * request to a single collector.
     */
    private val queuedConnectionRequests = Channel<DirectConnectionRequest>(Channel.UNLIMITED)
    val incoming: SharedFlow<IncomingRtcEnvelope> = _incoming.asSharedFlow()
    val connectionRequests: Flow<DirectConnectionRequest> = queuedConnectionRequests.receiveAsFlow()

    fun register(deviceId: String, channel: DataChannel) {
        // Ignores blank device ids and channels with any other label, so they never get an
        // observer.
        if (deviceId.isBlank() || channel.label() != LABEL) return
        deviceByChannel[channel] = deviceId
        // compute swaps the set atomically per key, so concurrent registers for one device can't
        // lose a channel.
        channels.compute(deviceId) { _, set -> (set ?: CopyOnWriteArraySet()).apply { add(channel) } }
        channel.registerObserver(DirectChannelObserver(channel, this))
    }

    fun unregister(channel: DataChannel) {
        // Partial transfers are cleared before the device lookup, so they go even for a channel
        // that never registered.
        incomingAttachments.keys.removeAll { it.channel == channel }
        // Returning null from the lambda below deletes the device key once its last channel is
        // removed.
        val deviceId = deviceByChannel.remove(channel) ?: return
        // Atomic per device with register's compute, so a channel is never added to a dropped set.
        channels.computeIfPresent(deviceId) { _, set -> set.apply { remove(channel) }.takeIf { it.isNotEmpty() } }
    }

    fun requestConnection(deviceId: String, familyId: String, groupId: String?) {
        // Queues only when no channel is OPEN, though repeated calls can still queue duplicate
        // requests.
        if (openChannel(deviceId) == null) {
            queuedConnectionRequests.trySend(DirectConnectionRequest(deviceId, familyId, groupId))
        }
    }

    fun hasOpenChannel(deviceId: String): Boolean = openChannel(deviceId) != null

    suspend fun sendAttachment(
        deviceId: String,
        objectId: String,
        encrypted: ByteArray,
        sha256: String,
    ): Result<Unit> = runCatching {
        // These checks mirror the ones in receiveAttachmentStart; sha256 must be a 64-character
        // hex digest.
        require(objectId.startsWith("direct:"))
        require(encrypted.size in 1..MAX_ATTACHMENT_BYTES)
        require(sha256.length == 64)
        val channel = openChannel(deviceId) ?: error("Direct WebRTC channel is not ready")
        val acknowledgement = CompletableDeferred<Unit>()
        // A second concurrent send of the same objectId fails here, and runCatching returns it as
        // a failed Result.
        check(pendingAttachmentAcknowledgements.putIfAbsent(objectId, acknowledgement) == null)
        try {
            // One 120-second timeout covers the start frame, every chunk and the wait for the
            // acknowledgement.
            withTimeout(ATTACHMENT_ACK_TIMEOUT_MILLIS) {
                sendFrame(
                    channel,
                    FRAME_ATTACHMENT_START,
                    "$objectId|${encrypted.size}|$sha256".encodeToByteArray(),
                )
                // Example: 40,000 bytes go out as chunks of 16,384, 16,384 and 7,232 bytes.
                var offset = 0
                while (offset < encrypted.size) {
                    check(channel.state() == DataChannel.State.OPEN) {
                        "Direct WebRTC channel closed"
                    }
                    // Backpressure: polls every 10 ms while more than 1 MiB waits unsent in the
                    // channel's buffer.
                    while (channel.bufferedAmount() > MAX_BUFFERED_BYTES) delay(10)
                    val end = minOf(offset + ATTACHMENT_CHUNK_BYTES, encrypted.size)
                    sendIdFrame(channel, FRAME_ATTACHMENT_CHUNK, objectId, encrypted.copyOfRange(offset, end))
                    offset = end
                }
                sendFrame(channel, FRAME_ATTACHMENT_END, objectId.encodeToByteArray())
                // Nothing in this class completes the deferred; the call suspends until other code
                // completes it or the timeout fires.
                acknowledgement.await()
            }
        } finally {
            // The two-argument remove deletes the entry only if it is still this call's deferred.
            pendingAttachmentAcknowledgements.remove(objectId, acknowledgement)
        }
    }

    suspend fun sendEnvelope(
        deviceId: String,
        envelopeId: String,
        serializedEnvelope: String,
        requestConnection: Boolean,
        familyId: String,
        groupId: String?,
    ): Result<Unit> = runCatching {
        // Any error raised in this block becomes a failed Result instead of being thrown to the
        // caller.
        val channel = openChannel(deviceId)
        if (channel == null) {
            if (requestConnection) requestConnection(deviceId, familyId, groupId)
            error("Direct WebRTC channel is not ready")
        }
        val bytes = serializedEnvelope.encodeToByteArray()
        // The limit counts UTF-8 bytes, not characters.
        if (bytes.size > MAX_ENVELOPE_BYTES) {
            throw IllegalArgumentException("Envelope is too large for direct WebRTC delivery")
        }
        val acknowledgement = CompletableDeferred<Unit>()
        check(pendingAcknowledgements.putIfAbsent(envelopeId, acknowledgement) == null) {
            "Envelope is already awaiting a direct acknowledgement"
        }
        try {
            // Frame layout is the type tag followed by the UTF-8 envelope bytes.
            val frame = ByteArray(bytes.size + 1)
            frame[0] = FRAME_ENVELOPE
            bytes.copyInto(frame, 1)
            // send returns false when the channel won't queue the buffer, and check turns that
            // into an exception.
            check(channel.send(DataChannel.Buffer(ByteBuffer.wrap(frame), true))) {
                "Direct WebRTC channel rejected the envelope"
            }
            withTimeout(ACK_TIMEOUT_MILLIS) { acknowledgement.await() }
        } catch (error: Throwable) {
            unregister(channel)
            runCatching { channel.close() }
            if (requestConnection) requestConnection(deviceId, familyId, groupId)
            throw error
        } finally {
            pendingAcknowledgements.remove(envelopeId, acknowledgement)
        }
    }

    /**
     * Returns false, without throwing, when the channel isn't OPEN or won't take the frame.
     */
    fun acknowledge(incoming: IncomingRtcEnvelope, envelopeId: String): Boolean {
        val bytes = envelopeId.encodeToByteArray()
        val frame = ByteArray(bytes.size + 1)
        frame[0] = FRAME_ACK
        bytes.copyInto(frame, 1)
        return incoming.channel.state() == DataChannel.State.OPEN &&
            incoming.channel.send(DataChannel.Buffer(ByteBuffer.wrap(frame), true))
    }

    internal fun receiveAttachmentStart(channel: DataChannel, frame: ByteArray) {
        // Drops the tag byte; an object id that contains '|' yields more than three fields, so its
        // transfer is ignored.
        val fields = frame.copyOfRange(1, frame.size).decodeToString().split('|')
        if (fields.size != 3) return
        val (objectId, rawBytes, sha256) = fields
        val expectedBytes = rawBytes.toIntOrNull() ?: return
        if (!objectId.startsWith("direct:") ||
            expectedBytes !in 1..MAX_ATTACHMENT_BYTES ||
            sha256.length != 64 ||
            incomingAttachments.size >= MAX_SIMULTANEOUS_ATTACHMENTS
        ) return
        incomingAttachments[AttachmentTransferKey(channel, objectId)] = IncomingAttachment(
            expectedBytes = expectedBytes,
            sha256 = sha256,
            output = ByteArrayOutputStream(expectedBytes.coerceAtMost(1024 * 1024)),
        )
    }

    internal fun receiveAttachmentChunk(channel: DataChannel, frame: ByteArray) {
        // Layout is tag, id length, id bytes, then data; at least one byte must follow the length
        // byte.
        if (frame.size < 3) return
        val idLength = frame[1].toInt() and 0xFF
        if (frame.size < 2 + idLength) return
        val objectId = frame.copyOfRange(2, 2 + idLength).decodeToString()
        val transfer = incomingAttachments[AttachmentTransferKey(channel, objectId)] ?: return
        val dataOffset = 2 + idLength
        val chunkBytes = frame.size - dataOffset
        // Locks the transfer so chunk writes and receiveAttachmentEnd's copy never interleave.
        synchronized(transfer) {
            // An overrun drops the whole transfer, so later chunks and the end frame find no
            // entry.
            if (transfer.output.size() + chunkBytes > transfer.expectedBytes) {
                incomingAttachments.remove(AttachmentTransferKey(channel, objectId))
                return
            }
            transfer.output.write(frame, dataOffset, chunkBytes)
        }
    }

    internal fun receiveAttachmentEnd(channel: DataChannel, frame: ByteArray) {
        val objectId = frame.copyOfRange(1, frame.size).decodeToString()
        // Removing first means a repeated end frame is ignored.
        val transfer = incomingAttachments.remove(AttachmentTransferKey(channel, objectId)) ?: return
        val encrypted = synchronized(transfer) { transfer.output.toByteArray() }
        // Short or mismatched transfers are dropped with no reply, so the sender waits until its
        // timeout.
        if (encrypted.size != transfer.expectedBytes) return
        // Lower-case hex, compared without case so an upper-case digest from the sender still
        // matches.
        val digest = MessageDigest.getInstance("SHA-256").digest(encrypted)
            .joinToString("") { "%02x".format(it) }
        if (!digest.equals(transfer.sha256, ignoreCase = true)) return
        // The acknowledgement goes out only after a successful store; a failed put sends nothing.
        runCatching { attachmentStore.put(objectId, encrypted) }.onSuccess {
            sendFrame(channel, FRAME_ATTACHMENT_ACK, objectId.encodeToByteArray())
        }
    }

    private fun sendIdFrame(channel: DataChannel, type: Byte, objectId: String, body: ByteArray) {
        val id = objectId.encodeToByteArray()
        // The id length has to fit in the single length byte.
        require(id.size <= 255)
        val frame = ByteArray(2 + id.size + body.size)
        frame[0] = type
        frame[1] = id.size.toByte()
        id.copyInto(frame, 2)
        body.copyInto(frame, 2 + id.size)
        check(channel.send(DataChannel.Buffer(ByteBuffer.wrap(frame), true)))
    }

    private fun sendFrame(channel: DataChannel, type: Byte, body: ByteArray) {
        val frame = ByteArray(body.size + 1)
        frame[0] = type
        body.copyInto(frame, 1)
        check(channel.send(DataChannel.Buffer(ByteBuffer.wrap(frame), true)))
    }

    /**
     * CopyOnWriteArraySet iterates in insertion order, so the OPEN channel registered earliest
     * wins.
     */
    private fun openChannel(deviceId: String): DataChannel? =
        channels[deviceId]?.firstOrNull { it.state() == DataChannel.State.OPEN }

    /**
     * Equality uses the channel object and the id, which is how lookups match frames to their
     * transfer.
     */
    private data class AttachmentTransferKey(val channel: DataChannel, val objectId: String)
    private data class IncomingAttachment(
        val expectedBytes: Int,
        val sha256: String,
        val output: ByteArrayOutputStream,
    )

    companion object {
        /**
         * register accepts only channels created with this exact label.
         */
        const val LABEL = "familymesh-direct-v1"
        /**
         * Type tags written as the first byte of every frame.
         */
        internal const val FRAME_ENVELOPE: Byte = 1
        internal const val FRAME_ACK: Byte = 2
        internal const val FRAME_ATTACHMENT_START: Byte = 3
        internal const val FRAME_ATTACHMENT_CHUNK: Byte = 4
        internal const val FRAME_ATTACHMENT_END: Byte = 5
        internal const val FRAME_ATTACHMENT_ACK: Byte = 6
        private const val MAX_ENVELOPE_BYTES = 128 * 1024
        /**
         * 21 MiB, checked on both the sending and the receiving side.
         */
        private const val MAX_ATTACHMENT_BYTES = 21 * 1024 * 1024
        private const val MAX_SIMULTANEOUS_ATTACHMENTS = 4
        private const val ACK_TIMEOUT_MILLIS = 2_500L
        private const val ATTACHMENT_ACK_TIMEOUT_MILLIS = 120_000L
        private const val ATTACHMENT_CHUNK_BYTES = 16 * 1024
        private const val MAX_BUFFERED_BYTES = 1024L * 1024L
    }
}

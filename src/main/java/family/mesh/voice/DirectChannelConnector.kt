/*
 * Runs the WebRTC handshake for direct channels on both ends and keeps each peer connection in
 * sessions, keyed by a session id that the offering side makes. Every signal carries that id, so
 * an answer or candidates find the connection open made, and an offer makes the matching one on
 * the answering side. The offerer creates the data channel before its offer. The answering side
 * gets its end through onDataChannel, and both register it with the hub under the peer's device
 * id. lastAttempt limits how often open offers to one device.
 */
package family.mesh.voice

import android.content.Context
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/**
 * Opens direct channels. For a [DirectConnectionRequest] it makes a WebRTC peer connection with a
 * data channel labelled [RtcDirectChannelHub.LABEL] and offers it; offers, answers and ICE
 * candidates go to the other device as [DirectSignal]s through [sendSignal], and the other side
 * answers in [onSignal]. Both ends register their channel with the hub.
 */
class DirectChannelConnector(
    private val context: Context,
    private val hub: RtcDirectChannelHub,
    private val sendSignal: (deviceId: String, signal: DirectSignal) -> Unit,
) {
    /**
     * This is created on first use, so WebRTC is initialized only once a channel is first offered
     * or answered. initialize runs before the builder.
     */
    private val factory by lazy {
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(context).createInitializationOptions())
        PeerConnectionFactory.builder().createPeerConnectionFactory()
    }
    /**
     * Peer connections of both roles, keyed by session id and filled in by connect.
     */
    private val sessions = ConcurrentHashMap<String, PeerConnection>()
    /**
     * The time of the last offer open made to each device, keyed by device id.
     */
    private val lastAttempt = ConcurrentHashMap<String, Long>()

    /** A device that does not answer is offered again only after [RETRY_MILLIS]. */
    fun open(request: DirectConnectionRequest) {
        val now = System.currentTimeMillis()
        // put records now and returns the previous time in one step. With a last attempt at 100
        // 000 and now at 120 000, the gap of 20 000 is under 30 000, so the request is dropped,
        // yet the stored time still moves to 120 000. A device never tried is compared against 0
        // and passes.
        if (now - (lastAttempt.put(request.deviceId, now) ?: 0L) < RETRY_MILLIS) return
        // This id goes out in the offer and in every candidate, and it is the key both ends use in
        // sessions.
        val sessionId = UUID.randomUUID().toString()
        val connection = connect(request.deviceId, sessionId) ?: return
        // The channel is made before the offer so that the offer describes it. The hub holds this
        // end at once.
        hub.register(request.deviceId, connection.createDataChannel(RtcDirectChannelHub.LABEL, DataChannel.Init()))
        // The offer is set locally and sent as soon as it is created. If creation fails, nothing
        // is sent.
        connection.createOffer(Described { offer ->
            connection.setLocalDescription(Described(), offer)
            sendSignal(request.deviceId, DirectSignal(sessionId = sessionId, type = DirectSignalType.OFFER, sdp = offer.description))
        }, MediaConstraints())
    }

    fun onSignal(deviceId: String, signal: DirectSignal) {
        // A signal with any other protocol is ignored whole.
        if (signal.protocol != DirectSignal.PROTOCOL) return
        when (signal.type) {
            // The answering side stores its connection under the offerer's session id, so its own
            // candidates match the offerer's entry.
            DirectSignalType.OFFER -> connect(deviceId, signal.sessionId)?.let { connection ->
                connection.setRemoteDescription(Described(), SessionDescription(SessionDescription.Type.OFFER, signal.sdp))
                connection.createAnswer(Described { answer ->
                    connection.setLocalDescription(Described(), answer)
                    sendSignal(deviceId, DirectSignal(sessionId = signal.sessionId, type = DirectSignalType.ANSWER, sdp = answer.description))
                }, MediaConstraints())
            }
            // An answer or candidates for a session id not in sessions is dropped.
            DirectSignalType.ANSWER -> sessions[signal.sessionId]
                ?.setRemoteDescription(Described(), SessionDescription(SessionDescription.Type.ANSWER, signal.sdp))
            DirectSignalType.CANDIDATES -> sessions[signal.sessionId]?.let { connection ->
                signal.candidates.forEach { connection.addIceCandidate(IceCandidate(it.sdpMid, it.sdpMLineIndex, it.sdp)) }
            }
        }
    }

    /**
     * The empty list means no ICE servers, so only candidates the phone gathers itself are used. A
     * null from the factory stores nothing and makes both callers return.
     */
    private fun connect(deviceId: String, sessionId: String): PeerConnection? =
        factory.createPeerConnection(PeerConnection.RTCConfiguration(emptyList()), object : PeerConnection.Observer {
            // Each gathered candidate goes out at once as a CANDIDATES signal holding just that
            // one candidate.
            override fun onIceCandidate(candidate: IceCandidate) = sendSignal(
                deviceId,
                DirectSignal(
                    sessionId = sessionId,
                    type = DirectSignalType.CANDIDATES,
                    candidates = listOf(DirectIceCandidate(candidate.sdpMid, candidate.sdpMLineIndex, candidate.sdp)),
                ),
            )

            // On the answering side, the offerer's channel arrives here and is registered under
            // the peer's device id.
            override fun onDataChannel(channel: DataChannel) = hub.register(deviceId, channel)
            override fun onSignalingChange(state: PeerConnection.SignalingState) = Unit
            override fun onIceConnectionChange(state: PeerConnection.IceConnectionState) = Unit
            override fun onIceConnectionReceivingChange(receiving: Boolean) = Unit
            override fun onIceGatheringChange(state: PeerConnection.IceGatheringState) = Unit
            override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>) = Unit
            override fun onAddStream(stream: MediaStream) = Unit
            override fun onRemoveStream(stream: MediaStream) = Unit
            override fun onRenegotiationNeeded() = Unit
        })?.also { sessions[sessionId] = it }

    /** Hands a created description to [created]; setting one needs no answer. */
    private class Described(private val created: (SessionDescription) -> Unit = {}) : SdpObserver {
        // Only a created description is passed on. Set results and all failures are ignored, so a
        // failed step just leaves no working channel.
        override fun onCreateSuccess(description: SessionDescription) = created(description)
        override fun onSetSuccess() = Unit
        override fun onCreateFailure(error: String) = Unit
        override fun onSetFailure(error: String) = Unit
    }

    private companion object {
        /**
         * The shortest gap between two offers that open makes to the same device.
         */
        const val RETRY_MILLIS = 30_000L
    }
}

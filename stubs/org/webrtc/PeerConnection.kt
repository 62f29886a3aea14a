/*
 * STAND-IN for org.webrtc's peer connection API, whose native engine cannot load here: on the test
 * class path only, in place of the served jar, with just the members the app calls. Two
 * connections in this process pair up through their session descriptions: the SDP text names the
 * connection that made it. Once the offerer has the answer, each data channel it created is
 * joined to a new one on the answering side, both open, and the answerer's observer gets its end.
 * Callbacks run on the caller's thread.
 */
package org.webrtc

import android.content.Context
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class PeerConnectionFactory private constructor() {
    class InitializationOptions private constructor() {
        class Builder internal constructor() {
            fun createInitializationOptions() = InitializationOptions()
        }

        companion object {
            @JvmStatic fun builder(context: Context) = Builder()
        }
    }

    class Builder internal constructor() {
        fun createPeerConnectionFactory() = PeerConnectionFactory()
    }

    fun createPeerConnection(configuration: PeerConnection.RTCConfiguration, observer: PeerConnection.Observer): PeerConnection? =
        PeerConnection(observer)

    companion object {
        // Does nothing in this stub, whereas the real initialize loads and starts the native
        // WebRTC engine.
        @JvmStatic fun initialize(options: InitializationOptions) = Unit

        @JvmStatic fun builder() = Builder()
    }
}

class PeerConnection internal constructor(private val observer: Observer) {
    class IceServer

    class RTCConfiguration(@JvmField val iceServers: List<IceServer>)

    enum class SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_REMOTE_OFFER, CLOSED }

    enum class IceConnectionState { NEW, CONNECTED, CLOSED }

    enum class IceGatheringState { NEW, GATHERING, COMPLETE }

    interface Observer {
        fun onSignalingChange(state: SignalingState)
        fun onIceConnectionChange(state: IceConnectionState)
        fun onIceConnectionReceivingChange(receiving: Boolean)
        fun onIceGatheringChange(state: IceGatheringState)
        fun onIceCandidate(candidate: IceCandidate)
        fun onIceCandidatesRemoved(candidates: Array<IceCandidate>)
        fun onAddStream(stream: MediaStream)
        fun onRemoveStream(stream: MediaStream)
        fun onDataChannel(channel: DataChannel)
        fun onRenegotiationNeeded()
    }

    private val token = UUID.randomUUID().toString()
    private val channels = mutableListOf<DataChannel>()
    private var remote: PeerConnection? = null
    private var local: SessionDescription? = null

    /**
     * The Init settings are ignored here, whereas the real library applies ordering, negotiation
     * and id from them.
     */
    fun createDataChannel(label: String, init: DataChannel.Init) = DataChannel(label).also { channels += it }

    fun createOffer(observer: SdpObserver, constraints: MediaConstraints) = describe(SessionDescription.Type.OFFER, observer)

    fun createAnswer(observer: SdpObserver, constraints: MediaConstraints) {
        if (remote == null) observer.onCreateFailure("No remote offer") else describe(SessionDescription.Type.ANSWER, observer)
    }

    private fun describe(type: SessionDescription.Type, observer: SdpObserver) {
        connections[token] = this
        observer.onCreateSuccess(SessionDescription(type, "v=0 stand-in $token"))
    }

    fun setLocalDescription(observer: SdpObserver, description: SessionDescription) {
        local = description
        observer.onSetSuccess()
        // Here exactly one fake candidate is reported at once, and no gathering or state callbacks
        // follow, unlike the real library, which gathers candidates asynchronously.
        this.observer.onIceCandidate(IceCandidate("0", 0, "candidate:stand-in $token"))
    }

    fun setRemoteDescription(observer: SdpObserver, description: SessionDescription) {
        val peer = connections[description.description.substringAfterLast(' ')]
            ?: return observer.onSetFailure("Unknown session description")
        remote = peer
        observer.onSetSuccess()
        if (description.type == SessionDescription.Type.ANSWER && local?.type == SessionDescription.Type.OFFER) {
            channels.forEach { mine ->
                val theirs = DataChannel(mine.label())
                mine.remote = theirs
                theirs.remote = mine
                peer.channels += theirs
                mine.changeState(DataChannel.State.OPEN)
                theirs.changeState(DataChannel.State.OPEN)
                peer.observer.onDataChannel(theirs)
            }
        }
    }

    /**
     * The candidate is ignored; true only means a remote description was set.
     */
    fun addIceCandidate(candidate: IceCandidate) = remote != null

    fun close() {
        connections.remove(token)
        channels.forEach { it.close() }
    }

    /**
     * A no-op here, whereas the real dispose frees native resources.
     */
    fun dispose() = Unit

    private companion object {
        val connections = ConcurrentHashMap<String, PeerConnection>()
    }
}

class MediaStream

class MediaConstraints

class IceCandidate(@JvmField val sdpMid: String, @JvmField val sdpMLineIndex: Int, @JvmField val sdp: String)

class SessionDescription(@JvmField val type: Type, @JvmField val description: String) {
    enum class Type { OFFER, PRANSWER, ANSWER, ROLLBACK }
}

interface SdpObserver {
    fun onCreateSuccess(description: SessionDescription)
    fun onSetSuccess()
    fun onCreateFailure(error: String)
    fun onSetFailure(error: String)
}

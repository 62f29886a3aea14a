package family.mesh.voice

import kotlinx.serialization.Serializable

/** One ICE candidate of a [DirectSignal], with the fields org.webrtc.IceCandidate is built from. */
@Serializable
data class DirectIceCandidate(
    val sdpMid: String,
    val sdpMLineIndex: Int,
    val sdp: String,
)

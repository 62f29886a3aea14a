/*
 * Serializable per-session signaling message carrying optional SDP text, an ICE candidate's mid
 * and line index, or a list of candidates.
 */
package family.mesh.voice

import kotlinx.serialization.Serializable

@Serializable
data class DirectSignal(
    val protocol: String = PROTOCOL,
    val sessionId: String,
    val type: DirectSignalType,
    val sdp: String? = null,
    val sdpMid: String? = null,
    val sdpMLineIndex: Int? = null,
    val candidates: List<DirectIceCandidate> = emptyList()
) {
    companion object {
        /**
         * Default protocol tag on every instance built without an explicit value.
         */
        const val PROTOCOL = "familymesh-direct-v1"
    }
}

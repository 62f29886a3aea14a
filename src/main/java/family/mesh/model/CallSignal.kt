/*
 * Holds one call-signaling message keyed by callId: session description and candidate fields,
 * media toggles, conference membership and an optional chat payload; everything besides callId and
 * type is optional.
 */
package family.mesh.model

import kotlinx.serialization.Serializable

/**
 * Defaults let a message that leaves out optional fields still decode.
 */
@Serializable
data class CallSignal(
    val callId: String,
    val type: CallSignalType,
    val sdp: String? = null,
    val sdpMid: String? = null,
    val sdpMLineIndex: Int? = null,
    val video: Boolean = false,
    val conference: Boolean = false,
    val conferenceInvite: Boolean = false,
    val participantDeviceIds: List<String> = emptyList(),
    val joinAck: Boolean = false,
    val ownerDeviceId: String? = null,
    val targetDeviceId: String? = null,
    val microphoneEnabled: Boolean? = null,
    val cameraEnabled: Boolean? = null,
    val chatMessageId: String? = null,
    val chatText: String? = null,
    val sentAt: Long? = null
)

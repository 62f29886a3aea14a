/*
 * Holds a received serialized envelope, its sender device id, and the data channel it came on.
 */
package family.mesh.voice

import org.webrtc.DataChannel

class IncomingRtcEnvelope(
    val senderDeviceId: String,
    val serializedEnvelope: String,
    internal val channel: DataChannel
)

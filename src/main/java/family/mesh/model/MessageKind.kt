package family.mesh.model

import kotlinx.serialization.Serializable

/**
 * What an envelope or a message carries; the name is the wire value, so renaming one breaks
 * envelopes already stored or in flight.
 */
@Serializable
enum class MessageKind {
    TEXT,
    ATTACHMENT,
    LOCATION,
    LOCATION_CONSENT,
    SOS,
    CALL_SIGNAL,
    DIRECT_SIGNAL,
}

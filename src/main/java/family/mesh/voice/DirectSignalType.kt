package family.mesh.voice

import kotlinx.serialization.Serializable

/** The step of opening a direct channel that a [DirectSignal] carries; the name is the wire value. */
@Serializable
enum class DirectSignalType {
    OFFER,
    ANSWER,
    CANDIDATES,
}

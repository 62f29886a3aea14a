package family.mesh.model

import kotlinx.serialization.Serializable

/** The step of a call that a [CallSignal] carries; the name is the wire value. */
@Serializable
enum class CallSignalType {
    OFFER,
    ANSWER,
    ICE_CANDIDATE,
    HANGUP,
}

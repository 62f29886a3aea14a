package family.mesh.model

import kotlinx.serialization.Serializable

/** The way an envelope left this phone: over the direct channel or through the family server. */
@Serializable
enum class RouteKind {
    DIRECT,
    SERVER,
}

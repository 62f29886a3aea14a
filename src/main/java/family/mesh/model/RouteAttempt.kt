/*
 * Serializable record of one attempt over a route kind: its time, whether it was accepted, and
 * detail text.
 */
package family.mesh.model

import kotlinx.serialization.Serializable

@Serializable
data class RouteAttempt(
    val route: RouteKind,
    val at: Long,
    val accepted: Boolean,
    val detail: String,
)

/*
 * Serializable body that carries only the invite token used for joining.
 */
package family.mesh.network

import kotlinx.serialization.Serializable

@Serializable
data class JoinInviteRequest(
    val token: String
)

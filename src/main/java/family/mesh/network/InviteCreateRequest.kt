/*
 * Serializable request body asking for an invite with a role, a lifetime and a use limit.
 */
package family.mesh.network

import kotlinx.serialization.Serializable

@Serializable
data class InviteCreateRequest(
    val role: String,
    val expiresInSeconds: Long,       // TTL
    val maxUses: Int
)

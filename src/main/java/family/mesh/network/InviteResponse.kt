/*
 * Serializable reply describing a created invite: its id, deep link and expiry value.
 */
package family.mesh.network

import kotlinx.serialization.Serializable

@Serializable
data class InviteResponse(
    val inviteId: String,
    val deepLink: String,
    val expiresAt: Long
)

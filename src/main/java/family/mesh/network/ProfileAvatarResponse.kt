/*
 * Serializable holder of one required avatarUrl; decoding fails if that field is missing.
 */
package family.mesh.network

import kotlinx.serialization.Serializable

@Serializable
data class ProfileAvatarResponse(val avatarUrl: String)

/*
 * Serializable reply holding the user's id and display name, an optional family id and the issued
 * tokens.
 */
package family.mesh.network

import family.mesh.model.AuthTokens
import kotlinx.serialization.Serializable

@Serializable
data class AuthResponse(
    val userId: String,
    val displayName: String,
    val familyId: String?,
    val tokens: AuthTokens,
)

/*
 * Serializable holder for an access token, a refresh token and an expiry value.
 */
package family.mesh.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthTokens(
    val accessToken: String,
    val refreshToken: String,
    val expiresAt: Long,
)

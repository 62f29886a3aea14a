/*
 * Serializable payload that wraps one refresh token string.
 */
package family.mesh.network

import kotlinx.serialization.Serializable

@Serializable
data class RefreshRequest(val refreshToken: String)

/*
 * Serializable payload that wraps one push token string.
 */
package family.mesh.network

import kotlinx.serialization.Serializable

@Serializable
data class PushTokenRequest(val token: String)

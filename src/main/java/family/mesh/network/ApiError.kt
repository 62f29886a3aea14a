/*
 * Serializable error value pairing a code string with a message string.
 */
package family.mesh.network

import kotlinx.serialization.Serializable

@Serializable
data class ApiError(val code: String, val message: String)

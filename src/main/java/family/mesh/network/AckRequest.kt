/*
 * Serializable request body that carries only a state string, with no ids.
 */
package family.mesh.network

import kotlinx.serialization.Serializable

@Serializable
data class AckRequest(
    val state: String,
)

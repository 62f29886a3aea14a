/*
 * Serializable request body that applies one state string to several envelope ids.
 */
package family.mesh.network

import kotlinx.serialization.Serializable

@Serializable
data class AckBatchRequest(
    val envelopeIds: List<String>,
    val state: String,
)

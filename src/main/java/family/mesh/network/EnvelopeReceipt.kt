/*
 * Kotlinx-serializable data class that pairs an envelope id with its acceptedAt value, held as a
 * Long.
 */
package family.mesh.network

import kotlinx.serialization.Serializable

@Serializable
data class EnvelopeReceipt(
    val envelopeId: String,
    val acceptedAt: Long,
)

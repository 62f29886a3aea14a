/*
 * Kotlinx-serializable data class that pairs an envelope id with a state held as a plain String.
 */
package family.mesh.network

import kotlinx.serialization.Serializable

@Serializable
data class EnvelopeStatusResponse(
    val envelopeId: String,
    val state: String,
)

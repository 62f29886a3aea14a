/*
 * Serializable sync request with an optional cursor and a list of envelope ids, empty by default.
 */
package family.mesh.network

import kotlinx.serialization.Serializable

@Serializable
data class SyncRequest(
    val cursor: String? = null,
    val statusEnvelopeIds: List<String> = emptyList()
)

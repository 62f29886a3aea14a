/*
 * Serializable member record; avatarUrl may be omitted when decoding and then defaults to null.
 */
package family.mesh.network

import kotlinx.serialization.Serializable

@Serializable
data class MemberSummary(
    val userId: String,
    val displayName: String,
    val role: String,
    val avatarUrl: String? = null,
)

/*
 * Serializable group-creation payload with a title; both member lists default to empty, so decoded
 * input may omit them.
 */
package family.mesh.network

import kotlinx.serialization.Serializable

@Serializable
data class GroupCreateRequest(
  val title: String,
  val memberUserIds: List<String> = emptyList(),
  val memberIdentifiers: List<String> = emptyList(),
)

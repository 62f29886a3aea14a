/*
 * Serializable payload that holds a list of member identifier strings.
 */
package family.mesh.network

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization encodes the list under the property name memberIdentifiers.
 */
@Serializable
data class GroupMembersAddRequest(
    val memberIdentifiers: List<String>
)

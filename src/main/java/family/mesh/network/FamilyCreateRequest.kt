/*
 * Kotlinx-serializable data class holding only a name string, with equality and copy coming from
 * the data class.
 */
package family.mesh.network

import kotlinx.serialization.Serializable

@Serializable
data class FamilyCreateRequest(
    val name: String,
)

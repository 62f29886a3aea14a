/*
 * Serializable record holding one family's id, name and role as strings.
 */
package family.mesh.network

import kotlinx.serialization.Serializable

@Serializable
data class FamilySummary(val id: String, val name: String, val role: String)

/*
 * Wraps a list of mesh envelopes so they serialize together as one object.
 */
package family.mesh.network

import family.mesh.model.MeshEnvelope
import kotlinx.serialization.Serializable

@Serializable
data class EnvelopeBatch(val envelopes: List<MeshEnvelope>)

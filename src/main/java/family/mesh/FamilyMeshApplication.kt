package family.mesh

import android.app.Application
import family.mesh.data.DeviceKeyStore
import family.mesh.network.FamilyMeshApi
import family.mesh.update.AppUpdateManager
import family.mesh.voice.DirectAttachmentStore
import family.mesh.voice.RtcDirectChannelHub

/** Creates the app's single instances once per process, by hand, in place of a Hilt graph. */
class FamilyMeshApplication : Application() {
    val api by lazy { FamilyMeshApi(this) }
    val updateManager by lazy { AppUpdateManager(this, api) }
    val hub by lazy { RtcDirectChannelHub(DirectAttachmentStore(this)) }
    val keys by lazy { DeviceKeyStore(this) }
}

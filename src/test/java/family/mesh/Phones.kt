package family.mesh

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import family.mesh.data.DeviceKeyStore
import family.mesh.network.FamilyMeshApi
import family.mesh.stubs.FamilyServerStandIn
import family.mesh.ui.MainViewModel
import family.mesh.voice.DirectAttachmentStore
import family.mesh.voice.RtcDirectChannelHub
import java.io.File
import org.robolectric.RuntimeEnvironment

val app get() = RuntimeEnvironment.getApplication() as FamilyMeshApplication

/** Points the app's server setting at [server], as a run does. */
fun pointAt(context: Context, server: FamilyServerStandIn) {
    context.getSharedPreferences(FamilyMeshApi.SETTINGS, 0).edit().putString(FamilyMeshApi.KEY_BASE_URL, server.baseUrl).commit()
}

/** Another family phone in the same process: its own storage, keys, API client, hub and view model. */
class OtherPhone(application: Application, server: FamilyServerStandIn) {
    val context = object : ContextWrapper(application) {
        override fun getSharedPreferences(name: String, mode: Int) = application.getSharedPreferences("other_$name", mode)
        override fun getFilesDir() = File(application.filesDir, "other").apply { mkdirs() }
        override fun getApplicationContext() = this
    }
    val api = FamilyMeshApi(context)
    val keys = DeviceKeyStore(context)
    val hub = RtcDirectChannelHub(DirectAttachmentStore(context))

    init { pointAt(context, server) }

    val viewModel by lazy { MainViewModel(context, api, keys, hub) }
    val state get() = viewModel.state.value
}

package family.mesh

import android.app.Application
import android.content.Context
import android.content.ClipboardManager
import android.content.ContextWrapper
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import java.time.Duration
import family.mesh.data.DeviceKeyStore
import family.mesh.network.FamilyMeshApi
import family.mesh.stubs.FamilyServerStandIn
import family.mesh.ui.MainViewModel
import family.mesh.voice.DirectAttachmentStore
import family.mesh.voice.RtcDirectChannelHub
import java.io.File
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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

fun ComposeProbe.register(name: String, identifier: String, password: String) {
    type("Имя", name)
    type("Email или телефон", identifier)
    type("Пароль (минимум 10 символов)", password)
    click("Регистрация")
}

/** Through the screens, [name] registers on this phone and creates a space. */
fun ComposeProbe.registerWithSpace(name: String, identifier: String) {
    register(name, identifier, "long enough password")
    waitFor("Создайте пространство")
    type("Название", "Ивановы")
    click("Создать пространство")
    waitFor("Карта семьи")
}

/**
 * Through the screens, Анна registers on this phone, creates a space and copies an adult invite;
 * Борис, on another phone, registers and joins with it; this phone then refreshes its list.
 */
fun ComposeProbe.familyOfTwo(server: FamilyServerStandIn): OtherPhone {
    registerWithSpace("Анна", "anna@example.org")
    click("Взрослый")
    waitFor("Скопировать ссылку")
    click("Скопировать ссылку")
    val link = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
    val other = OtherPhone(app, server)
    other.viewModel.register("Борис", "boris@example.org", "another long password")
    until { other.state.userId != null }
    other.viewModel.joinFamily(link)
    until { other.state.devices.size == 2 }
    click("Обновить данные")
    waitFor("Борис")
    return other
}

/** The phone's GPS reports a fix at [latitude], [longitude], past the app's ten seconds between fixes. */
fun simulateFix(latitude: Double, longitude: Double) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
    val manager = app.getSystemService(LocationManager::class.java)!!
    shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    shadowOf(manager).simulateLocation(
        Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 12f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        },
    )
}

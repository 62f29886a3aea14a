/*
 * STAND-IN for a phone: the start command. It starts the family server stand-in on 127.0.0.1,
 * points the app's server setting at it, opens MainActivity under Robolectric (the Android host
 * here) and saves a PNG of the first screen to target/start.png. Run it as the README says; the
 * system property familymesh.manifest names a JSON file of the update manifest the server serves.
 */
package family.mesh.stubs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import family.mesh.MainActivity
import family.mesh.network.AppUpdateManifest
import family.mesh.network.FamilyMeshApi
import java.io.File
import java.time.Duration
import kotlinx.serialization.json.Json
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class StartApp {
    @Test fun start() {
        val manifest = System.getProperty("familymesh.manifest")?.let {
            Json.decodeFromString(AppUpdateManifest.serializer(), File(it).readText())
        }
        val server = FamilyServerStandIn(manifest).start()
        RuntimeEnvironment.getApplication().getSharedPreferences(FamilyMeshApi.SETTINGS, 0).edit()
            .putString(FamilyMeshApi.KEY_BASE_URL, server.baseUrl).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(25)
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Every window, dialogs included, each centred as the window manager places a dialog.
        ReflectionHelpers.callInstanceMethod<List<View>>(WindowManagerGlobal.getInstance(), "getWindowViews").forEach {
            canvas.save()
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
            canvas.restore()
        }
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Server stand-in at ${server.baseUrl}; first screen saved to target/start.png")
        server.stop()
    }
}

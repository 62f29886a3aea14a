package family.mesh

import android.app.DownloadManager
import android.content.Intent
import android.os.Environment
import android.provider.Settings
import androidx.core.content.FileProvider
import family.mesh.network.AppUpdateManifest
import family.mesh.stubs.FamilyServerStandIn
import java.io.File
import java.security.MessageDigest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.util.ReflectionHelpers

/** Job 9: the update offer, its throttle, and download, check and install, with Robolectric as the device. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    @get:Rule val ui = ComposeProbe()
    private val apk = "new build".encodeToByteArray()
    /**
     * Lowercase hex with two digits per byte; a negative byte such as -1 formats as "ff" because
     * %x treats a Byte as 8 bits.
     */
    private val sha256 = MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }
    /**
     * The URL is never fetched: completeDownload writes the bytes itself.
     */
    private val server = FamilyServerStandIn(
        AppUpdateManifest(68, "1.6.0", "https://updates.example/FamilyMesh-1.6.0.apk", sha256, apk.size.toLong(), listOf("Быстрее карта")),
    ).start()
    /**
     * The app's download must land here; completeDownload writes this file and the corrupt-file
     * test checks that it is deleted.
     */
    private val downloaded get() = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "FamilyMesh-1.6.0.apk")

    /** FileProvider keeps its roots in a static cache, with the folders of the test that filled it. */
    @Before fun setUp() {
        pointAt(app, server)
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }

    @After fun stopServer() = server.stop()

    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup()

    /** Plays the system download: [bytes] land at the requested place and the download succeeds. */
    private fun completeDownload(bytes: ByteArray) {
        val manager = app.getSystemService(DownloadManager::class.java)!!
        // The wait ensures the app has enqueued exactly one request before its id is read.
        ui.until { shadowOf(manager).requestCount == 1 }
        // Takes the id of the first row of an unfiltered query, which is the single request
        // awaited above; use closes the cursor.
        val id = manager.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)) }
        downloaded.writeBytes(bytes)
        // Sizes equal to the written file and a successful status make the shadow report a
        // finished download.
        Shadow.extract<ShadowDownloadManager.ShadowRequest>(shadowOf(manager).getRequest(id)).apply {
            totalSize = bytes.size.toLong()
            bytesSoFar = bytes.size.toLong()
            status = DownloadManager.STATUS_SUCCESSFUL
        }
    }

    @Test fun newerManifestIsOfferedLaterDismissesAndChecksAreThrottled() {
        launch().use {
            ui.waitFor("Доступна версия 1.6.0")
            ui.find("• Быстрее карта")
            ui.click("Позже")
            assertFalse(ui.exists("Доступна версия 1.6.0"))
        }
        // The second launch shows the offer again, yet the server count stays at 1, so the offer
        // came without a new manifest request.
        launch().use { ui.waitFor("Доступна версия 1.6.0") }
        assertEquals(1, server.manifestRequests)
        // force = true bypasses the throttle, raising the count to 2.
        app.updateManager.checkForUpdate(force = true)
        ui.until { server.manifestRequests == 2 }
    }

    @Test fun matchingDownloadOpensTheInstaller() {
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        launch().use {
            ui.click("Обновить")
            completeDownload(apk)
            // peek leaves the intent in place while polling; nextStartedActivity then takes it.
            ui.until { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
            val uri = shadowOf(app).nextStartedActivity.data!!
            assertEquals("family.mesh.files", uri.authority)
            assertEquals("FamilyMesh-1.6.0.apk", uri.lastPathSegment)
        }
    }

    @Test fun corruptDownloadIsDeletedAndReported() {
        launch().use {
            ui.click("Обновить")
            // "tampered" is 8 bytes, padded with one zero byte to the 9 of "new build", so the
            // size matches and only the hash differs.
            completeDownload("tampered".encodeToByteArray().copyOf(apk.size))
            ui.waitFor("Файл обновления повреждён")
            assertFalse(downloaded.exists())
        }
    }

    @Test fun withoutInstallPermissionSettingsOpenThenResumingInstalls() {
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        launch().use { activity ->
            ui.click("Обновить")
            completeDownload(apk)
            ui.waitFor("Разрешите FamilyMesh устанавливать обновления и вернитесь в приложение")
            // This consumes the settings intent, so the later peek sees only the installer.
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(app).nextStartedActivity.action)
            shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
            // The pause and resume play the user's return from settings after permission is
            // granted.
            activity.pause().resume()
            ui.until { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        }
    }
}

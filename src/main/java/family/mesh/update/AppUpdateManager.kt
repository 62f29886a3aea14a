/*
 * Fetches a remote update manifest at most every six hours, caches it in shared preferences, and
 * publishes any acceptable newer build as an AppUpdateState flow for the UI. downloadAndInstall
 * hands the APK to the system DownloadManager and polls it every 500 ms to report progress. It
 * then checks the file's size and SHA-256 before opening the package installer through a
 * FileProvider URI. If the app may not install packages, the state is marked as awaiting
 * permission and the settings screen opens; resumeInstallationIfReady later re-verifies the same
 * file and retries.
 */
package family.mesh.update

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import androidx.core.content.FileProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import family.mesh.BuildConfig
import family.mesh.network.AppUpdateManifest
import family.mesh.network.FamilyMeshApi
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class AppUpdateManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val api: FamilyMeshApi,
) {
    /**
     * SupervisorJob keeps one failed check or download from cancelling the scope for later calls.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    private val _state = MutableStateFlow<AppUpdateState?>(null)
    val state: StateFlow<AppUpdateState?> = _state.asStateFlow()
    /**
     * Both jobs are kept so that a repeated call while one is active returns early instead of
     * starting a duplicate.
     */
    private var checkJob: Job? = null
    private var downloadJob: Job? = null

    fun checkForUpdate(force: Boolean = false) {
        // A cached newer manifest is shown at once, even when the throttle below skips the
        // network, but it never replaces a state that already exists.
        cachedManifest()?.takeIf { it.isNewer() }?.let { cached ->
            if (_state.value == null) _state.value = AppUpdateState(cached)
        }
        if (checkJob?.isActive == true) return
        val now = System.currentTimeMillis()
        // The key defaults to 0, so the first check always runs. A last check 2 hours ago gives
        // 7,200,000 ms, which is below 21,600,000, so an unforced call returns here.
        if (!force && now - preferences.getLong(KEY_LAST_CHECK, 0L) < CHECK_INTERVAL_MILLIS) return
        checkJob = scope.launch {
            // Only a successful fetch stores the timestamp and the cached manifest, so a failed
            // fetch leaves the next call free to try again.
            api.appUpdateManifest().onSuccess { manifest ->
                preferences.edit()
                    .putLong(KEY_LAST_CHECK, System.currentTimeMillis())
                    .putString(KEY_MANIFEST, api.json.encodeToString(AppUpdateManifest.serializer(), manifest))
                    .apply()
                // A state for the same manifest keeps its progress, error and permission wait.
                _state.value = if (!manifest.isNewer()) null
                else _state.value?.takeIf { it.manifest == manifest } ?: AppUpdateState(manifest)
            }
        }
    }

    /**
     * Only the flow is cleared and the cached manifest stays, so the next checkForUpdate shows the
     * prompt again while the build is still newer.
     */
    fun dismiss() { _state.value = null }

    fun downloadAndInstall() {
        if (downloadJob?.isActive == true) return
        // Every later state in this job is a copy of this snapshot, so it keeps the snapshot's
        // manifest.
        val current = _state.value ?: return
        downloadJob = scope.launch {
            val manifest = current.manifest
            // The file name depends only on versionName, so resumeInstallationIfReady rebuilds
            // exactly this path.
            val apk = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "FamilyMesh-${manifest.versionName}.apk")
            _state.value = current.copy(downloading = true, progressPercent = 0, error = null)
            // Removes a leftover file from an earlier attempt before the new download writes to
            // this name.
            apk.delete()
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val request = DownloadManager.Request(Uri.parse(manifest.apkUrl))
                .setMimeType(APK_MIME)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, apk.name)
            val id = downloadManager.enqueue(request)
            // Poll the system download until it finishes or fails.
            while (true) {
                // A missing download row comes back from query as STATUS_FAILED, which ends the
                // loop.
                val status = query(downloadManager, id)
                // Pending, running and paused all fall to else and only update progress, which
                // stays null while the total size is unknown.
                when (status.status) {
                    DownloadManager.STATUS_SUCCESSFUL -> break
                    DownloadManager.STATUS_FAILED -> {
                        _state.value = current.copy(downloading = false, error = "Не удалось загрузить обновление")
                        return@launch
                    }
                    else -> _state.value = current.copy(downloading = true, progressPercent = status.progressPercent)
                }
                // Cancelling downloadJob interrupts this delay and stops polling.
                delay(500)
            }
            // A mismatch deletes the file, so a later resume finds nothing that passes verify.
            if (!verify(apk, manifest)) {
                apk.delete()
                _state.value = current.copy(downloading = false, error = "Файл обновления повреждён")
                return@launch
            }
            _state.value = current.copy(downloading = false, progressPercent = 100)
            // Switches to Main inside launchInstaller before any activity is started.
            launchInstaller(apk, manifest)
        }
    }

    fun resumeInstallationIfReady() {
        val current = _state.value ?: return
        // Continues only after launchInstaller has asked for permission and the user has since
        // granted it.
        if (!current.awaitingInstallPermission || !canInstallPackages()) return
        val apk = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "FamilyMesh-${current.manifest.versionName}.apk")
        scope.launch {
            // The file is checked again because it stayed on external storage between the two
            // calls; a failed check changes no state.
            if (verify(apk, current.manifest)) launchInstaller(apk, current.manifest)
        }
    }

    /**
     * Activities started from the application context need FLAG_ACTIVITY_NEW_TASK, which both
     * intents below add.
     */
    private suspend fun launchInstaller(apk: File, manifest: AppUpdateManifest) = withContext(Dispatchers.Main) {
        if (!canInstallPackages()) {
            // A fresh state replaces the download state, with progress at 100 and a message asking
            // the user to allow installs and return.
            _state.value = AppUpdateState(
                manifest = manifest,
                progressPercent = 100,
                awaitingInstallPermission = true,
                error = "Разрешите FamilyMesh устанавливать обновления и вернитесь в приложение",
            )
            context.startActivity(
                Intent(
                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                    Uri.parse("package:${context.packageName}"),
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
            return@withContext
        }
        // Exposes the APK as a content URI under the package name plus ".files" authority; the
        // read grant flag lets the installer open it.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.files", apk)
        context.startActivity(
            Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, APK_MIME)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION),
        )
    }

    private fun canInstallPackages(): Boolean =
        context.packageManager.canRequestPackageInstalls()

    /**
     * Any decode failure yields null, so unreadable cached JSON counts as no cache.
     */
    private fun cachedManifest(): AppUpdateManifest? = preferences.getString(KEY_MANIFEST, null)?.runCatching {
        api.json.decodeFromString(AppUpdateManifest.serializer(), this)
    }?.getOrNull()

    // Only accept newer builds served from the update host with a well-formed checksum.
    private fun AppUpdateManifest.isNewer(): Boolean =
        versionCode > BuildConfig.VERSION_CODE &&
            apkUrl.startsWith("https://updates.example/") &&
            sha256.matches(Regex("[0-9a-fA-F]{64}"))

    /**
     * For example, 3,000,000 of 12,000,000 bytes gives 25, while a total of 0 or -1 gives null
     * progress.
     */
    private fun query(manager: DownloadManager, id: Long): DownloadStatus {
        manager.query(DownloadManager.Query().setFilterById(id)).use { cursor ->
            if (!cursor.moveToFirst()) return DownloadStatus(DownloadManager.STATUS_FAILED, null)
            val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            val downloaded = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
            val total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
            val progress = if (total > 0L) (downloaded * 100L / total).toInt().coerceIn(0, 100) else null
            return DownloadStatus(status, progress)
        }
    }

    private fun verify(file: File, manifest: AppUpdateManifest): Boolean {
        // The length check comes first so a file of the wrong size is never hashed.
        if (!file.isFile || file.length() != manifest.byteCount) return false
        val digest = MessageDigest.getInstance("SHA-256")
        FileInputStream(file).buffered().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        // Each byte becomes two lowercase hex digits, giving 64 characters, which are compared
        // ignoring case because isNewer accepts either case.
        return digest.digest().joinToString("") { "%02x".format(it) }.equals(manifest.sha256, ignoreCase = true)
    }

    /**
     * status holds a DownloadManager STATUS_ constant, and progressPercent is 0 to 100 or null.
     */
    private data class DownloadStatus(
        val status: Int,
        val progressPercent: Int?,
    )

    companion object {
        private const val PREFERENCES = "familymesh_updates"
        private const val KEY_LAST_CHECK = "last_check"
        private const val KEY_MANIFEST = "manifest"
        /**
         * Six hours, which is 21,600,000 ms.
         */
        private const val CHECK_INTERVAL_MILLIS = 6 * 60 * 60 * 1000L
        private const val APK_MIME = "application/vnd.android.package-archive"
    }
}

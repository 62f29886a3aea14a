/*
 * Draws the given AppUpdateState as a Compose alert dialog and passes each button and dismissal to
 * AppUpdateManager. The dialog keeps no state of its own, so what it shows changes only when it is
 * composed again with a new update value.
 */
package family.mesh.update

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import family.mesh.ComposableSingletonsMainActivityKt
import java.util.Locale

/**
 * Offers a newer build: its version and release notes (English ones on an English phone when
 * there are any), the download's progress and any error. Позже dismisses the offer.
 */
@Composable
fun AppUpdateDialog(update: AppUpdateState, manager: AppUpdateManager) {
    val manifest = update.manifest
    // English notes are used only when the phone's language code is "en" and that list is not
    // empty. For example, a German phone, or an English one whose English list is empty, shows
    // releaseNotes.
    val notes = manifest.releaseNotesEn.takeIf { Locale.getDefault().language == "en" && it.isNotEmpty() } ?: manifest.releaseNotes
    // Back and outside taps do nothing while a download runs, and the confirm button is disabled
    // for the same span, so the dialog stays put until the download ends.
    AlertDialog(
        onDismissRequest = { if (!update.downloading) manager.dismiss() },
        title = { Text("Доступна версия ${manifest.versionName}") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                notes.forEach { Text("• $it") }
                if (update.downloading) {
                    // A missing percent is drawn as 0. The indicator takes a fraction, so 45
                    // becomes 0.45.
                    LinearProgressIndicator({ (update.progressPercent ?: 0) / 100f }, Modifier.fillMaxWidth())
                    Text("Загрузка: ${update.progressPercent ?: 0}%")
                }
                // Any error is shown under the progress, in the theme's error colour.
                update.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
        confirmButton = { Button(manager::downloadAndInstall, enabled = !update.downloading) { Text("Обновить") } },
        dismissButton = { TextButton(manager::dismiss, content = ComposableSingletonsMainActivityKt.laterButtonContent) },
    )
}

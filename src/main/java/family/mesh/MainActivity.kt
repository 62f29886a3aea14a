/*
 * Drives the app's three screens from the single state flow of MainViewModel. With no user id it
 * shows the sign-in or registration form, with no family id the create-or-join screen, and
 * otherwise the family list of devices. The action buttons call view-model methods, and the screen
 * redraws from the state those methods publish. Busy disables those buttons while a call runs, and
 * error and serverUnavailable fill the shared status rows. The family screen asks for fine
 * location before starting updates, and presenceFor turns each device's last-seen time and the
 * open direct channels into the coloured ring of its avatar.
 */
package family.mesh

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.graphics.BitmapFactory
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import family.mesh.data.DeviceKeyEntity
import family.mesh.model.ConsentDuration
import family.mesh.ui.MainUiState
import family.mesh.update.AppUpdateDialog
import family.mesh.ui.MainViewModel
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

/**
 * The launcher activity: signs in or registers, then creates or joins a family space, then shows
 * the family map.
 */
class MainActivity : ComponentActivity() {
    /**
     * The application object holds the process-wide instances; the cast throws if the process runs
     * under another Application class.
     */
    private val app get() = application as FamilyMeshApplication
    /**
     * The factory hands the view model the application's shared api, key store and hub; viewModels
     * keeps the same instance across configuration changes, so the factory runs only when none
     * exists yet.
     */
    private val viewModel: MainViewModel by viewModels {
        viewModelFactory { initializer { MainViewModel(app, app.api, app.keys, app.hub) } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so also each time a configuration change recreates the activity;
        // the manager's state decides whether the dialog below appears.
        app.updateManager.checkForUpdate()
        setContent {
            MaterialTheme {
                Surface(Modifier.fillMaxSize()) {
                    // Every new state recomposes the branch; the order of the checks means a
                    // signed-in user without a family always sees onboarding before the family
                    // screen.
                    val state by viewModel.state.collectAsState()
                    when {
                        state.userId == null -> AuthScreen(state, viewModel)
                        state.familyId == null -> OnboardingScreen(state, viewModel)
                        else -> FamilyScreen(state, viewModel)
                    }
                    // Drawn after the screen inside the same Surface, so the update dialog sits
                    // over whichever screen is showing, and only while the manager's state is
                    // non-null.
                    app.updateManager.state.collectAsState().value?.let { AppUpdateDialog(it, app.updateManager) }
                }
            }
        }
    }

    /** Back from the install permission screen, a verified download goes on to install. */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on return from the permission screen, so any return to
        // the app reaches the manager.
        app.updateManager.resumeInstallationIfReady()
    }
}

/** The last action's outcome: the server's own message, or the row saying it cannot be reached. */
@Composable
private fun StatusRows(state: MainUiState) {
    // Both rows can show at once: error is the server's own text, while serverUnavailable is a
    // separate flag for an unreachable server.
    state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    if (state.serverUnavailable) ComposableSingletonsMainActivityKt.serverErrorRow()
}

/**
 * Sign-in and registration share one form; registering decides whether the name field shows and
 * which action button appears. The fields are rememberSaveable, so their text survives rotation
 * and a switch between modes, and a name typed before switching to sign-in is still there on
 * switching back.
 */
@Composable
private fun AuthScreen(state: MainUiState, viewModel: MainViewModel) {
    // Starts in registration mode; the text button below flips it.
    var registering by rememberSaveable { mutableStateOf(true) }
    var name by rememberSaveable { mutableStateOf("") }
    var identifier by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    val labels = ComposableSingletonsMainActivityKt
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (registering) {
            OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), label = labels.nameLabel, singleLine = true)
        }
        OutlinedTextField(identifier, { identifier = it }, Modifier.fillMaxWidth(), label = labels.emailOrPhoneLabel, singleLine = true)
        OutlinedTextField(
            password, { password = it }, Modifier.fillMaxWidth(), label = labels.passwordLabel, singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
        )
        // Placed between the fields and the button, so the answer to the last attempt sits next to
        // the form that caused it.
        StatusRows(state)
        if (registering) {
            // Disabled while state.busy is true, so a second tap cannot start another request
            // before the view model clears busy.
            Button({ viewModel.register(name, identifier, password) }, Modifier.fillMaxWidth(), !state.busy, content = labels.registerButtonContent)
        } else {
            Button({ viewModel.login(identifier, password) }, Modifier.fillMaxWidth(), !state.busy, content = labels.loginButtonContent)
        }
        // The label names the other mode, the one a tap switches to.
        TextButton({ registering = !registering }, content = if (registering) labels.loginTextButtonContent else labels.registerTextButtonContent)
        Surface(shape = RoundedCornerShape(18.dp), color = MaterialTheme.colorScheme.secondaryContainer, content = labels.encryptionNoticeRow)
    }
}

/** Shown while the account has no family: create a space or join one by an invite. */
@Composable
private fun OnboardingScreen(state: MainUiState, viewModel: MainViewModel) {
    // Kept locally and handed to the view model only on a tap; nothing here checks it, so an empty
    // name or link is sent as typed.
    var name by rememberSaveable { mutableStateOf("") }
    var link by rememberSaveable { mutableStateOf("") }
    // Each part is its own lazy item, so the status rows follow both forms at the bottom.
    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item(content = ComposableSingletonsMainActivityKt.premiumHeaderItem)
        item {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(
                    name, { name = it }, Modifier.fillMaxWidth(), label = ComposableSingletons.nameText,
                    leadingIcon = ComposableSingletons.iconInBox, singleLine = true,
                )
                Button({ viewModel.createFamily(name) }, Modifier.fillMaxWidth(), !state.busy, content = ComposableSingletons.createSpaceButtonContent)
            }
        }
        item {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(link, { link = it }, Modifier.fillMaxWidth(), label = ComposableSingletons.linkTextLambda, singleLine = true)
                // joinFamily receives the whole field text exactly as typed.
                OutlinedButton({ viewModel.joinFamily(link) }, Modifier.fillMaxWidth(), !state.busy, content = ComposableSingletons.joinButtonContent)
            }
        }
        // One status area serves both forms, so it shows the outcome of whichever was used last.
        item { StatusRows(state) }
    }
}

/**
 * The family map: the presence legend, one row per family device (this one included), the card of
 * the selected device, and inviting a relative. The phone's fix is read once location is allowed.
 */
@Composable
private fun FamilyScreen(state: MainUiState, viewModel: MainViewModel) {
    val context = LocalContext.current
    // Registered during composition so it can be launched from the effect below; if the request is
    // refused, location updates never start from this screen.
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewModel.startLocationUpdates()
    }
    // Keyed on Unit, so it runs once when the family screen enters composition, not on each state
    // change. It starts updates at once when fine location is already granted, otherwise asks, and
    // the launcher callback starts them on grant.
    LaunchedEffect(Unit) {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            viewModel.startLocationUpdates()
        } else {
            permission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }
    // Holds the device id whose card is open; plain remember, so the open card is lost when the
    // activity is recreated.
    var selected by remember { mutableStateOf<String?>(null) }
    // Kept here rather than inside the dialog, so the typed minutes stay while the family screen
    // is composed, between openings of the sharing dialog.
    val customIntervalMinutes = remember { mutableStateOf("") }
    // Non-null while the sharing dialog is open for that device; the card below receives this
    // holder.
    val locationSharingTarget = remember { mutableStateOf<DeviceKeyEntity?>(null) }
    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item(content = MainActivitySingletons.locationHeaderItem)
        item(content = MainActivitySingletons.presenceLegendItem)
        // Keyed by deviceId, so a row keeps its place and state when the list changes order; two
        // devices with the same id would make the lazy list throw.
        items(state.devices, key = { it.deviceId }) { device ->
            Surface(shape = RoundedCornerShape(18.dp), color = MaterialTheme.colorScheme.surfaceContainer) {
                Column {
                    // Tapping the open device gives null and closes its card; tapping another
                    // replaces the id, so at most one card is open. Example: selected is A,
                    // tapping A gives null, tapping B gives B.
                    DeviceRow(state, device) { selected = device.deviceId.takeIf { it != selected } }
                    ReceivedRows(state, device)
                    if (device.deviceId == selected) {
                        // Built from the device, the view model, its location source and both
                        // shared holders, then invoked to draw the card for the selected device
                        // only.
                        with(MainActivityMapScreenCard(state, device, viewModel, viewModel.location, customIntervalMinutes, locationSharingTarget)) {
                            invoke()
                        }
                    }
                }
            }
        }
        // With one member or none, a placeholder card is added below the device rows.
        if (state.members.size <= 1) item(content = ComposableSingletons.emptyCardItem)
        item {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                StatusRows(state)
                // Disabled while busy like the other actions; refresh is asked of the view model,
                // which updates the state this screen draws.
                OutlinedButton(
                    { viewModel.refresh() }, Modifier.fillMaxWidth(), !state.busy,
                    content = `ComposableSingletons$MainActivityKt`.`getLambda$_1120163774$app_productionRelease`(),
                )
            }
        }
        // Last item, so the invite controls always sit below the device list and status rows.
        item { InviteSection(state, viewModel) }
    }
    // The dialog is drawn outside the lazy list and shows only while a target is set. Cancel and
    // dismissal call stopSharing for that target, while choosing a duration calls shareLocation;
    // both then clear the target, which closes the dialog.
    locationSharingTarget.value?.let { target ->
        val cancel = {
            viewModel.stopSharing(target)
            locationSharingTarget.value = null
        }
        SharingDialog(customIntervalMinutes, onCancel = cancel) { duration, minutes ->
            viewModel.shareLocation(target, duration, minutes)
            locationSharingTarget.value = null
        }
    }
}

/** A device: its person's avatar and name, the device's own name and its presence. */
@Composable
private fun DeviceRow(state: MainUiState, device: DeviceKeyEntity, onClick: () -> Unit) {
    // Matches the device to a member by user id; with no match, the name falls back to the
    // device's own name and then to the fixed word, and no avatar URL is passed.
    val member = state.members.firstOrNull { it.userId == device.userId }
    val name = member?.displayName ?: device.displayName ?: "Контакт"
    val presence = presenceFor(state, device)
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(11.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BrandAvatar(name, Modifier.size(40.dp), member?.avatarUrl, presence)
        Column {
            Text(name, fontWeight = FontWeight.SemiBold)
            // The second line joins the device name and the presence label cut before " или"; a
            // null device name drops out, and labels without " или" stay whole. Example: device
            // "Pixel" at RECENT gives "Pixel · Недавно".
            Text(
                listOfNotNull(device.displayName, presence.label.substringBefore(" или")).joinToString(" · "),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/** What [device] sent: its call offer, and its location until that expires, with a way to open it in maps. */
@Composable
private fun ReceivedRows(state: MainUiState, device: DeviceKeyEntity) {
    val context = LocalContext.current
    // The call row shows only when the pending offer came from this device.
    if (state.incomingCall?.deviceId == device.deviceId) {
        Row(Modifier.padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            ComposableSingletons.audioCallIcon()
            Text("Входящий звонок", Modifier.padding(start = 8.dp), color = MaterialTheme.colorScheme.primary)
        }
    }
    // A stored fix past its expiresAt is hidden, and the early return skips the rest; the clock is
    // read only at composition, so an expired row disappears at the next recomposition.
    val fix = state.receivedLocations[device.deviceId]?.takeIf { it.expiresAt > System.currentTimeMillis() } ?: return
    Column(Modifier.padding(horizontal = 12.dp, vertical = 6.dp)) {
        // Locale.ROOT keeps a dot as decimal separator in any phone language. Example: 55.7558,
        // 37.6173 with accuracy 12.4 gives "55.75580, 37.61730 · ±12 м".
        Text("%.5f, %.5f · ±%.0f м".format(Locale.ROOT, fix.latitude, fix.longitude, fix.accuracyMeters), style = MaterialTheme.typography.bodySmall)
        // The geo: URI goes to whatever app handles it; with no such app, startActivity throws
        // ActivityNotFoundException.
        OutlinedButton(
            { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:${fix.latitude},${fix.longitude}"))) },
            content = ComposableSingletons.openMapsButtonContent,
        )
    }
}

/**
 * Sending this phone's location to the target device: once, for a fixed time, or for a custom
 * number of whole minutes from 5 to 240.
 */
@Composable
private fun SharingDialog(
    customIntervalMinutes: androidx.compose.runtime.MutableState<String>,
    onCancel: () -> Unit,
    onShare: (ConsentDuration, Int?) -> Unit,
) {
    // Non-null only for whole numbers 5 to 240: "4", "300" or "abc" give null, which disables the
    // custom button. It is recomputed on every recomposition as the text changes.
    val minutes = customIntervalMinutes.value.toIntOrNull()?.takeIf { it in 5..240 }
    // Tapping outside the dialog or pressing back runs onCancel, the same as the cancel button, so
    // both stop sharing.
    AlertDialog(
        onDismissRequest = onCancel,
        title = MainActivitySingletons.sendLocationContent,
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // Preset choices pass null minutes; each preset carries its own length in
                // ConsentDuration, and ONCE carries none.
                TextButton({ onShare(ConsentDuration.ONCE, null) }, content = MainActivitySingletons.sendOnceLabel)
                TextButton({ onShare(ConsentDuration.MINUTES_15, null) }, content = MainActivitySingletons.fifteenMinLabel)
                TextButton({ onShare(ConsentDuration.MINUTES_30, null) }, content = MainActivitySingletons.thirtyMinLabel)
                TextButton({ onShare(ConsentDuration.HOUR_1, null) }, content = MainActivitySingletons.oneHourLabel)
                TextButton({ onShare(ConsentDuration.HOURS_4, null) }, content = MainActivitySingletons.fourHoursLabel)
                OutlinedTextField(
                    customIntervalMinutes.value, { customIntervalMinutes.value = it },
                    label = MainActivitySingletons.minutesRangeContent, singleLine = true,
                )
                // Enabled only when minutes is non-null, so CUSTOM always reaches onShare with a
                // number in range.
                TextButton({ onShare(ConsentDuration.CUSTOM, minutes) }, enabled = minutes != null, content = MainActivitySingletons.customIntervalLabel)
            }
        },
        confirmButton = ComposableSingletons.emptyPlaceholder,
        dismissButton = { TextButton(onCancel, content = MainActivitySingletons.cancelLabel) },
    )
}

/** Взрослый / Ребёнок make an invite for that role; its link is shown and can be copied. */
@Composable
private fun InviteSection(state: MainUiState, viewModel: MainViewModel) {
    val context = LocalContext.current
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Пригласить родственника", style = MaterialTheme.typography.titleMedium)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The role reaches the view model as the literal string "adult" or "child".
            OutlinedButton({ viewModel.createInvite("adult") }, Modifier.weight(1f), !state.busy, content = MainActivitySingletons.adultButtonLabel)
            OutlinedButton({ viewModel.createInvite("child") }, Modifier.weight(1f), !state.busy, content = MainActivitySingletons.childButtonLabel)
        }
        // The link and copy button appear only once the view model has set inviteLink.
        state.inviteLink?.let { link ->
            Text(link, style = MaterialTheme.typography.bodyMedium)
            Button(
                {
                    // The safe call skips the copy when no clipboard service is returned; the clip
                    // carries a fixed label and the link as plain text.
                    context.getSystemService(ClipboardManager::class.java)
                        ?.setPrimaryClip(ClipData.newPlainText("FamilyMesh", link))
                },
                Modifier.fillMaxWidth(),
                content = MainActivitySingletons.copyLinkLabel,
            )
        }
    }
}

/**
 * How reachable a family device is, worst last. The legend shows each label up to " или"; the
 * device card shows it whole.
 */
enum class PresenceState(val label: String, val color: Color) {
    DIRECT("Напрямую", Color(0xFF22A47C)),
    ONLINE("В сети", Color(0xFF3D7BE0)),
    RECENT("Недавно или в фоне", Color(0xFFE0A030)),
    OFFLINE("Не в сети или выключен", Color(0xFF8A8F98)),
}

/**
 * This phone is always online; another device is direct while a direct channel to it is open,
 * else online if the server heard from it in the last five minutes, recent within the last hour.
 */
fun presenceFor(state: MainUiState, device: DeviceKeyEntity): PresenceState {
    // Milliseconds since the server last heard from the device; a lastSeenAt ahead of this phone's
    // clock gives a negative age, which counts as online.
    val age = System.currentTimeMillis() - device.lastSeenAt
    return when {
        // Checked first, so an open direct channel wins over any age. Example: last seen 2 hours
        // ago with a channel gives DIRECT; without one, 4 minutes gives ONLINE, 30 minutes RECENT
        // and 61 minutes OFFLINE.
        device.deviceId in state.directDeviceIds -> PresenceState.DIRECT
        // This phone's own row is online whatever its lastSeenAt says; an age of exactly five
        // minutes already falls to the next branch.
        device.deviceId == state.deviceId || age < 5 * 60_000L -> PresenceState.ONLINE
        age < 60 * 60_000L -> PresenceState.RECENT
        else -> PresenceState.OFFLINE
    }
}

/** A quiet card with one line of text, for lists that have nothing to show yet. */
@Composable
fun EmptyCard(text: String) {
    Surface(shape = RoundedCornerShape(18.dp), color = MaterialTheme.colorScheme.surfaceContainer) {
        Text(
            text,
            modifier = Modifier.fillMaxWidth().padding(18.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

/** The header card of a screen: an icon in a tinted circle, a small caption, a title and a note. */
@Composable
fun PremiumHeaderCard(icon: ImageVector, caption: String, title: String, text: String) {
    Surface(shape = RoundedCornerShape(22.dp), color = MaterialTheme.colorScheme.primaryContainer) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has no content description, so accessibility services skip it and the texts
            // beside it carry the meaning.
            Box(Modifier.size(44.dp).background(MaterialTheme.colorScheme.surface, CircleShape), Alignment.Center) {
                Icon(icon, null, tint = MaterialTheme.colorScheme.primary)
            }
            Column {
                Text(caption, style = MaterialTheme.typography.labelMedium)
                Text(title, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
                Text(text, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/**
 * The person's picture when [avatarUrl] loads, else the first letter of [name], in a circle ringed
 * with the presence colour.
 */
@Composable
fun BrandAvatar(name: String, modifier: Modifier, avatarUrl: String?, presence: PresenceState) {
    // Keyed on avatarUrl, so a new URL cancels the running load and starts another; the value
    // starts null, so the letter shows until a picture decodes, and a null URL sets it back to
    // null.
    val picture by produceState<ImageBitmap?>(null, avatarUrl) {
        value = avatarUrl?.let {
            // The blocking network read runs on the IO dispatcher, off the main thread.
            withContext(Dispatchers.IO) {
                // Any failure, such as a malformed URL, a network error or bytes decodeStream
                // cannot read, ends as null; nothing here caches pictures, so each new URL
                // downloads again.
                runCatching { URL(it).openStream().use { BitmapFactory.decodeStream(it)?.asImageBitmap() } }.getOrNull()
            }
        }
    }
    // Border first, then padding, then clip: the 3 dp ring stays outside the clipped circle, and
    // the picture or letter sits 3 dp inside it.
    Box(
        modifier
            .border(3.dp, presence.color, CircleShape)
            .padding(3.dp)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.secondaryContainer),
        Alignment.Center,
    ) {
        // Without a picture, the first character of the name is shown upper-cased; an empty name
        // shows an empty text.
        picture?.let { Image(it, name, Modifier.fillMaxSize(), contentScale = ContentScale.Crop) }
            ?: Text(name.take(1).uppercase(), fontWeight = FontWeight.Bold)
    }
}

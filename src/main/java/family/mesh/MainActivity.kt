package family.mesh

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import family.mesh.data.DeviceKeyEntity
import family.mesh.ui.MainUiState
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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
    val age = System.currentTimeMillis() - device.lastSeenAt
    return when {
        device.deviceId in state.directDeviceIds -> PresenceState.DIRECT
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
    val picture by produceState<ImageBitmap?>(null, avatarUrl) {
        value = avatarUrl?.let {
            withContext(Dispatchers.IO) {
                runCatching { URL(it).openStream().use { BitmapFactory.decodeStream(it)?.asImageBitmap() } }.getOrNull()
            }
        }
    }
    Box(
        modifier
            .border(3.dp, presence.color, CircleShape)
            .padding(3.dp)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.secondaryContainer),
        Alignment.Center,
    ) {
        picture?.let { Image(it, name, Modifier.fillMaxSize(), contentScale = ContentScale.Crop) }
            ?: Text(name.take(1).uppercase(), fontWeight = FontWeight.Bold)
    }
}

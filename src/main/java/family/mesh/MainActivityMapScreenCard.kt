/*
 * Draws the body of the selected device's card on the map screen. It resolves the name and avatar
 * from the state's member list and falls back to the device record. The call button hands the
 * device to the view model. The share button is enabled only while a location is known, and when
 * pressed it writes into the caller-owned states.
 */
package family.mesh

import android.location.Location

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import family.mesh.data.DeviceKeyEntity
import family.mesh.ui.MainUiState
import family.mesh.ui.MainViewModel

/**
 * Содержимое карточки выбранного устройства на экране карты: аватар, имя,
 * presence-метка и две кнопки действий.
 *
 * Состояния customIntervalMinutes и locationSharingTarget передаются как
 * `MutableState<*>`, чтобы запись происходила внутри лямбды кнопки.
 */
internal class MainActivityMapScreenCard(
    private val state: MainUiState,
    private val device: DeviceKeyEntity,
    private val viewModel: MainViewModel,
    private val location: MutableState<Location?>,
    private val customIntervalMinutes: MutableState<String>,
    private val locationSharingTarget: MutableState<DeviceKeyEntity?>,
) {
    /**
     * An extension operator on ColumnScope, so a caller inside a Column invokes the instance as if
     * it were a composable function.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(11.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Name priority is the matching member's displayName, then the device's own
            // displayName, then the fixed placeholder. If a member matches but its displayName is
            // null, the elvis chain still falls through to the device's name.
            val displayName = state.members.firstOrNull { it.userId == device.userId }?.displayName
                ?: device.displayName
                ?: "Контакт"
            // The avatar comes only from members and has no device fallback, so it is null when no
            // member has this userId.
            val avatarUrl = state.members.firstOrNull { it.userId == device.userId }?.avatarUrl
            // One presence value feeds both the avatar badge and the label text below, so the two
            // always agree.
            val presence = presenceFor(state, device)
            Row(
                horizontalArrangement = Arrangement.spacedBy(11.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                BrandAvatar(
                    displayName,
                    Modifier.size(45.dp),
                    avatarUrl,
                    presence,
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(displayName, fontWeight = FontWeight.SemiBold)
                    Text(
                        "${presence.label} · защищённый обмен",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Keyed on viewModel and device, so the same lambda instance survives
                // recompositions and is rebuilt only when either changes.
                val startCallAction = remember(viewModel, device) {
                    { viewModel.startCall(device) }
                }
                OutlinedButton(
                    onClick = startCallAction,
                    modifier = Modifier.weight(1f),
                ) { Text("Звонок", maxLines = 1, overflow = TextOverflow.Ellipsis) }
                // Reading location.value here ties this composable to that state, so the button
                // becomes enabled on recomposition once a location arrives.
                val enabled = location.value != null
                // Keyed only on device, so a newly selected device is captured as the sharing
                // target.
                val shareLocationAction = remember(device) {
                    {
                        // The interval text is cleared before the target is set, so sharing for
                        // this device starts with an empty custom interval.
                        customIntervalMinutes.value = ""
                        locationSharingTarget.value = device
                    }
                }
                Button(
                    onClick = shareLocationAction,
                    modifier = Modifier.weight(1f),
                    enabled = enabled,
                ) {
                    Text("Поделиться геолокацией", maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
        }
    }
}

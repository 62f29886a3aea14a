// Its top-level values compile to a class of their own name, apart from the object ComposableSingletonsMainActivityKt.
@file:JvmName("ComposableSingletonsMainActivityValues")

package family.mesh

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.MicOff
import androidx.compose.material.icons.filled.PersonRemove
import androidx.compose.material.icons.filled.VideoCall
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Composable lambdas used for button icons, button labels and dialog texts in MainActivity.
val rejoinConferenceButtonContent: @Composable (RowScope.() -> Unit) = @Composable {
    // Receives RowScope so it can be passed straight as a Button content slot; the icon has a null
    // contentDescription because the text beside it already names the action, and the 8dp gap is
    // wider than the 6dp used by the other icon-and-text buttons in this file.
    Icon(Icons.Default.VideoCall, null)
    Spacer(Modifier.width(8.dp))
    Text("Вернуться в конференцию")
}

/**
 * Icon, 6dp spacer and label form the same layout as deleteGroupButtonContent and the mute
 * buttons, so these buttons line up visually.
 */
val deleteButtonContent: @Composable (RowScope.() -> Unit) = @Composable {
    Icon(Icons.Default.Delete, null)
    Spacer(Modifier.width(6.dp))
    Text("Удалить")
}

val cancelDeleteButtonContent: @Composable (RowScope.() -> Unit) = @Composable {
    Text("Отмена")
}

/**
 * Tinted with the theme's error colour rather than a fixed value, so it follows light and dark
 * colour schemes.
 */
val deleteGroupDialogIcon: @Composable (() -> Unit) = @Composable {
    Icon(Icons.Default.Delete, null, tint = MaterialTheme.colorScheme.error)
}

val deleteGroupDialogTitle: @Composable (() -> Unit) = @Composable {
    Text("Удалить группу?")
}

/**
 * Label-only content with a RowScope receiver, so it fits the same button slot type as the
 * icon-and-text contents.
 */
val addMemberButtonContent: @Composable (RowScope.() -> Unit) = @Composable {
    Text("Добавить")
}

val cancelAddMemberButtonContent: @Composable (RowScope.() -> Unit) = @Composable {
    Text("Отмена")
}

val addMembersDialogIcon: @Composable (() -> Unit) = @Composable {
    Icon(Icons.Default.Groups, null)
}

val addMembersDialogTitle: @Composable (() -> Unit) = @Composable {
    Text("Добавить участников")
}

/**
 * Unlike the button icons, this one sets a contentDescription because it stands alone without a
 * text label, so accessibility services need it to announce the action.
 */
val removeMemberIcon: @Composable (() -> Unit) = @Composable {
    Icon(Icons.Default.Delete, "Удалить участника", tint = MaterialTheme.colorScheme.error)
}

val memberContactLabel: @Composable (() -> Unit) = @Composable {
    Text("Email или телефон")
}

val memberContactSupportingText: @Composable (() -> Unit) = @Composable {
    Text("Пользователь должен быть зарегистрирован в FamilyMesh")
}

/**
 * Icon and text both take the error colour; an Icon and a Text do not share a tint, so each is set
 * separately.
 */
val deleteGroupButtonContent: @Composable (RowScope.() -> Unit) = @Composable {
    Icon(Icons.Default.Delete, null, tint = MaterialTheme.colorScheme.error)
    Spacer(Modifier.width(6.dp))
    Text("Удалить группу", color = MaterialTheme.colorScheme.error)
}

val createButtonContent: @Composable (RowScope.() -> Unit) = @Composable {
    Text("Создать")
}

// Shared composable content: the filled tonal button contents, the icons,
// the empty-chat text and the presence legend row with its per-state entries.
internal val muteAllButtonContent: @Composable RowScope.() -> Unit = {
    Icon(imageVector = Icons.Default.MicOff, contentDescription = null)
    Spacer(modifier = Modifier.width(6.dp))
    Text(text = "Выключить всех")
}
/**
 * Same layout as muteAllButtonContent (icon, 6dp gap, text), so the two buttons line up when
 * swapped.
 */
internal val unmuteAllButtonContent: @Composable RowScope.() -> Unit = {
    Icon(imageVector = Icons.Default.Mic, contentDescription = null)
    Spacer(modifier = Modifier.width(6.dp))
    Text(text = "Включить всех")
}
/**
 * Icon-only content, so the contentDescription is the only text accessibility services can read
 * for this control.
 */
internal val disconnectParticipantIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.PersonRemove,
        contentDescription = "Отключить участника",
        tint = Color(0xFFFF8585)
    )
}
internal val closeChatIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "Закрыть чат",
        tint = Color.White
    )
}
/**
 * The LazyItemScope receiver lets it be passed directly as the content of a lazy list item; the
 * 24dp vertical padding and 0.65 alpha set the placeholder apart from real messages.
 */
internal val emptyChatItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "Сообщений пока нет",
        modifier = Modifier.padding(vertical = 24.dp),
        color = Color.White.copy(alpha = 0.65f)
    )
}
internal val messageAllLabel: @Composable () -> Unit = {
    Text(text = "Сообщение всем")
}
internal val chatSendIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.Send,
        contentDescription = "Отправить",
        tint = Color.White
    )
}
/**
 * Lays the entries out horizontally with 14dp between them; the row has no scrolling, so many or
 * long labels will crowd the available width.
 */
internal val presenceLegend: @Composable () -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        // Iterates the enum in declaration order, so the legend shows exactly one entry per
        // PresenceState and picks up any newly added state automatically.
        PresenceState.entries.forEach { state ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A 9dp box filled with the state's colour and clipped by CircleShape, giving the
                // status dot.
                Box(modifier = Modifier.size(9.dp).background(state.color, CircleShape))
                Spacer(modifier = Modifier.width(5.dp))
                // substringBefore keeps only the part before " или"; for a label "A или B" it
                // shows "A", and a label without that separator is returned whole.
                Text(
                    text = state.label.substringBefore(" или"),
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}

package family.mesh

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.VideoCall
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Composable lambdas used for button icons, button labels and dialog texts in MainActivity.
val rejoinConferenceButtonContent: @Composable (RowScope.() -> Unit) = @Composable {
    // A null content description marks the icon as decorative, since the text beside it already
    // names the action for screen readers.
    Icon(Icons.Default.VideoCall, null)
    Spacer(Modifier.width(8.dp))
    androidx.compose.material3.Text("Вернуться в конференцию")
}

/**
 * Each of these is a top-level val, so the lambda is built once and the same instance is passed on
 * every recomposition.
 */
val deleteButtonContent: @Composable (RowScope.() -> Unit) = @Composable {
    Icon(Icons.Default.Delete, null)
    Spacer(Modifier.width(6.dp))
    Text("Удалить")
}

val cancelDeleteButtonContent: @Composable (RowScope.() -> Unit) = @Composable {
    androidx.compose.material3.Text("Отмена")
}

val deleteGroupDialogIcon: @Composable (() -> Unit) = @Composable {
    Icon(Icons.Default.Delete, null, tint = MaterialTheme.colorScheme.error)
}

val deleteGroupDialogTitle: @Composable (() -> Unit) = @Composable {
    androidx.compose.material3.Text("Удалить группу?")
}

val addMemberButtonContent: @Composable (RowScope.() -> Unit) = @Composable {
    androidx.compose.material3.Text("Добавить")
}

val cancelAddMemberButtonContent: @Composable (RowScope.() -> Unit) = @Composable {
    Text("Отмена")
}

val addMembersDialogIcon: @Composable (() -> Unit) = @Composable {
    Icon(Icons.Default.Groups, null)
}

val addMembersDialogTitle: @Composable (() -> Unit) = @Composable {
    androidx.compose.material3.Text("Добавить участников")
}

val removeMemberIcon: @Composable (() -> Unit) = @Composable {
    // Unlike the other icons, this one has a content description because nothing in this lambda
    // gives it a text label.
    Icon(Icons.Default.Delete, "Удалить участника", tint = MaterialTheme.colorScheme.error)
}

val memberContactLabel: @Composable (() -> Unit) = @Composable {
    androidx.compose.material3.Text("Email или телефон")
}

val memberContactSupportingText: @Composable (() -> Unit) = @Composable {
    androidx.compose.material3.Text("Пользователь должен быть зарегистрирован в FamilyMesh")
}

val deleteGroupButtonContent: @Composable (RowScope.() -> Unit) = @Composable {
    // The icon and the label both set the error colour explicitly, so they stay that colour
    // whatever content colour the surrounding button provides.
    Icon(Icons.Default.Delete, null, tint = MaterialTheme.colorScheme.error)
    Spacer(Modifier.width(6.dp))
    androidx.compose.material3.Text("Удалить группу", color = MaterialTheme.colorScheme.error)
}

val createButtonContent: @Composable (RowScope.() -> Unit) = @Composable {
    androidx.compose.material3.Text("Создать")
}

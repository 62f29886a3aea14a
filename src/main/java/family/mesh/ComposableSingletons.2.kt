package family.mesh

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.DeleteSweep
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.VideoCall
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Singleton holder for the cached composable lambdas of MainActivity.kt:
// icons and labels for buttons, menu items and the message input row.
internal object ComposableSingletons {
    /**
     * 11dp padding on each side of a 20dp icon gives a 42dp square. The icon is tinted with the
     * theme's primary color, not the default content color.
     */
    val lambda1: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.Send,
            "Открыть чат",
            Modifier
                .padding(11.dp)
                .size(20.dp),
            MaterialTheme.colorScheme.primary
        )
    }

    /**
     * RowScope receiver lets this label fill a row-shaped content slot, such as a button body.
     */
    val lambda2: @Composable RowScope.() -> Unit = {
        Text("Код совпадает — доверять")
    }

    val lambda3: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, "Назад")
    }

    val lambda4: @Composable () -> Unit = {
        Icon(Icons.Filled.Phone, "Аудиозвонок")
    }

    val lambda5: @Composable () -> Unit = {
        Icon(Icons.Filled.VideoCall, "Видеозвонок")
    }

    val lambda6: @Composable () -> Unit = {
        Icon(Icons.Filled.MoreHoriz, "Ещё")
    }

    val lambda7: @Composable () -> Unit = {
        Text("Участники группы")
    }

    /**
     * Null content description marks the icon as decorative. Screen readers skip it, and the
     * paired menu text carries the meaning.
     */
    val lambda8: @Composable () -> Unit = {
        Icon(Icons.Filled.Groups, null)
    }

    val lambda9: @Composable () -> Unit = {
        Text("Запросить геопозицию")
    }

    val lambda10: @Composable () -> Unit = {
        Icon(Icons.Filled.LocationOn, null)
    }

    val lambda11: @Composable () -> Unit = {
        Text("Очистить диалог")
    }

    val lambda12: @Composable () -> Unit = {
        Icon(Icons.Filled.DeleteSweep, null)
    }

    /**
     * RowScope receiver, so the mic icon, the 7dp spacer and the label sit side by side in the
     * caller's row slot. The 18dp icon keeps it in line with the text.
     */
    val lambda13: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Mic, null, Modifier.size(18.dp))
        Spacer(Modifier.width(7.dp))
        Text("Рация рядом · удерживайте для передачи")
    }

    val lambda14: @Composable () -> Unit = {
        Icon(Icons.Filled.AttachFile, "Зашифрованное вложение")
    }

    val lambda15: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.Send, "Отправить")
    }
}

package family.mesh

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DeleteSweep
import androidx.compose.material.icons.filled.Devices
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Composable lambdas used as button, dialog and list content in MainActivity.kt.

internal val stopTransferButtonContent: @Composable (RowScope.() -> Unit) = @Composable {
    // Held as a top-level value, this lambda is created once and reused across recompositions
    // instead of being rebuilt by each caller. The icon has no content description because the
    // text beside it names the action, so screen readers announce it only once.
    Icon(Icons.Filled.DeleteSweep, null)
    Spacer(Modifier.width(7.dp))
    Text("Остановить активную передачу")
}

internal val enableNearbyButtonContent: @Composable (RowScope.() -> Unit) = @Composable {
    Text("Включить поиск рядом")
}

/**
 * The LazyItemScope receiver lets this be passed directly as the content of a lazy list item.
 */
internal val nearbyHeaderItem: @Composable LazyItemScope.() -> Unit = @Composable {
    PremiumHeaderCard(
        Icons.Filled.Devices,
        "Прямое соединение",
        "Связь рядом",
        "Обмен между телефонами через Bluetooth и Wi\u2011Fi"
    )
}

internal val disableNearbyButtonContent: @Composable (RowScope.() -> Unit) = @Composable {
    Icon(Icons.Filled.DeleteSweep, null)
    Spacer(Modifier.width(6.dp))
    Text("Отключить связь рядом")
}

internal val codeMatchesButtonContent: @Composable (RowScope.() -> Unit) = @Composable {
    Text("Код совпадает")
}

internal val rejectButtonContent: @Composable (RowScope.() -> Unit) = @Composable {
    Text("Отклонить")
}

internal val deleteForeverButtonContent: @Composable (RowScope.() -> Unit) = @Composable {
    Text("Удалить безвозвратно")
}

internal val cancelButtonContent: @Composable (RowScope.() -> Unit) = @Composable {
    Text("Отмена")
}

internal val deleteAccountTitle: @Composable () -> Unit = @Composable {
    Text("Удалить аккаунт?")
}

internal val deleteAccountText: @Composable () -> Unit = @Composable {
    Text("Сервер удалит профиль, сессии и членство. Уже доставленные копии на устройствах родственников отозвать невозможно.")
}

internal val photoButtonContent: @Composable (RowScope.() -> Unit) = @Composable {
    Icon(Icons.Filled.PhotoCamera, null)
    Spacer(Modifier.width(6.dp))
    Text("Фото")
}

/**
 * Each language label is a fixed string rather than a translation.
 */
internal val russianButtonContent: @Composable (RowScope.() -> Unit) = @Composable {
    Text("Русский")
}

internal val englishButtonContent: @Composable (RowScope.() -> Unit) = @Composable {
    Text("English")
}

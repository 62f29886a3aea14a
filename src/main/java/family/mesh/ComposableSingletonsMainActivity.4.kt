package family.mesh

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Security
import androidx.compose.material.icons.filled.Sos
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Holds the composable lambdas used by MainActivity's buttons and dialogs.
object `ComposableSingletons$MainActivityKt` {
private val russianLabel: @Composable RowScope.() -> Unit = {
    Text("\u0420\u0443\u0441\u0441\u043a\u0438\u0439")
}

private val englishLabel: @Composable RowScope.() -> Unit = {
    Text("English")
}

/**
 * RowScope receiver: this runs inside a Row, such as a Button's content, so the icon, the 8dp
 * spacer and the text sit side by side in that order.
 */
private val refreshButtonContent: @Composable RowScope.() -> Unit = {
    Icon(Icons.Default.Refresh, contentDescription = null)
    Spacer(Modifier.width(8.dp))
    Text("\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u0434\u0430\u043d\u043d\u044b\u0435")
}

private val exitLabel: @Composable RowScope.() -> Unit = {
    Text("\u0412\u044b\u0439\u0442\u0438")
}

/**
 * The color comes from the theme's error role, so it follows whichever color scheme is active.
 */
private val deleteAccountLabel: @Composable RowScope.() -> Unit = {
    Text(
        "\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0430\u043a\u043a\u0430\u0443\u043d\u0442",
        color = MaterialTheme.colorScheme.error
    )
}

private val sendNowLabel: @Composable RowScope.() -> Unit = {
    Text("\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u0441\u0435\u0439\u0447\u0430\u0441")
}

private val cancelLabel: @Composable RowScope.() -> Unit = {
    Text("\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c")
}

/**
 * No RowScope receiver, so this fits slots typed as plain () -> Unit.
 */
private val sosIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Sos, contentDescription = null)
}

private val bestEffortNote: @Composable () -> Unit = {
    Text("\u042d\u0442\u043e best-effort \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435 \u0441\u0435\u043c\u044c\u0435, \u0430 \u043d\u0435 \u0432\u044b\u0437\u043e\u0432 \u044d\u043a\u0441\u0442\u0440\u0435\u043d\u043d\u044b\u0445 \u0441\u043b\u0443\u0436\u0431.")
}

private val holdForSosButtonContent: @Composable RowScope.() -> Unit = {
    Icon(Icons.Default.Sos, contentDescription = null)
    Spacer(Modifier.width(8.dp))
    Text("\u0423\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0439\u0442\u0435 \u0434\u043b\u044f SOS")
}

/**
 * The Box centers the icon when the parent gives it more room than 21dp.
 */
private val securityBadge: @Composable () -> Unit = {
    Box(contentAlignment = Alignment.Center) {
        Icon(
            Icons.Default.Security,
            contentDescription = null,
            modifier = Modifier.size(21.dp),
            tint = MaterialTheme.colorScheme.primary
        )
    }
}

fun `getLambda$_1013393050$app_productionRelease`(): @Composable RowScope.() -> Unit = lambda1013393050

/**
 * Returns the stored exitLabel itself, so every caller gets the same lambda instance.
 */
fun `getLambda$_1021893645$app_productionRelease`(): @Composable RowScope.() -> Unit = exitLabel

fun `getLambda$_103030224$app_productionRelease`(): @Composable RowScope.() -> Unit = lambda103030224

fun `getLambda$_1120163774$app_productionRelease`(): @Composable RowScope.() -> Unit = lambda1120163774

fun `getLambda$_1221961737$app_productionRelease`(): @Composable () -> Unit = lambda1221961737

fun `getLambda$_1236216253$app_productionRelease`(): @Composable RowScope.() -> Unit = lambda1236216253

fun `getLambda$_1240107693$app_productionRelease`(): @Composable () -> Unit = lambda1240107693

fun `getLambda$_1336240401$app_productionRelease`(): @Composable () -> Unit = lambda1336240401

}

package family.mesh

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Security
import androidx.compose.material.icons.filled.VideoCall
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Composable content lambdas used by MainActivity.
internal object ComposableSingletonsMainActivityKt {
  /**
   * The RowScope receiver lets this be passed only to Row-scoped slots, such as a button's
   * content. Since it is an object property, it is created once and the same instance is reused.
   */
  val `lambda-1`: @Composable() (RowScope.() -> Unit) = { 
    Text(text = "Позже")
  }
  val encryptionNoticeRow: @Composable() () -> Unit = {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 11.dp),
      verticalAlignment = Alignment.CenterVertically, horizontalArrangement =
          Arrangement.spacedBy(9.dp)) {
      // A null description marks the icon as decorative, so accessibility services read only the
      // text beside it.
      Icon(imageVector = Icons.Default.Security, contentDescription = null, tint =
          MaterialTheme.colorScheme.secondary)
      Text("Сообщения, звонки и файлы защищены сквозным шифрованием",
        color = MaterialTheme.colorScheme.onSecondaryContainer, style =
          MaterialTheme.typography.bodySmall)
    }
  }
  val `lambda-3`: @Composable() (RowScope.() -> Unit) = { 
    Text(text = "Войти")
  }
  val registerButtonContent: @Composable() (RowScope.() -> Unit) = {
    Text(text = "Регистрация")
  }
  val `lambda-4`: @Composable() (RowScope.() -> Unit) = { 
    Text(text = "Войти")
  }
  val registerTextButtonContent: @Composable() (RowScope.() -> Unit) = {
    Text(text = "Регистрация")
  }
  val `lambda-7`: @Composable() () -> Unit = { 
    Text(text = "Имя")
  }
  val `lambda-8`: @Composable() () -> Unit = { 
    Text(text = "Email или телефон")
  }
  val `lambda-9`: @Composable() () -> Unit = { 
    Text(text = "Пароль (минимум 10 символов)")
  }
  /**
   * This icon carries its own description because no visible text accompanies it.
   */
  val `lambda-13`: @Composable() () -> Unit = { 
    Icon(imageVector = Icons.Default.VideoCall, contentDescription = "Начать видеоконференцию")
  }
  val `lambda-14`: @Composable() () -> Unit = { 
    Icon(imageVector = Icons.Default.Refresh, contentDescription = "Обновить")
  }
}

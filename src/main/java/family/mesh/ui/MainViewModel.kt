package family.mesh.ui

import androidx.lifecycle.ViewModel
import family.mesh.data.DeviceKeyEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Holds the screens' state and runs their actions against the server and the direct channels. */
class MainViewModel : ViewModel() {
    private val _state = MutableStateFlow(MainUiState())
    val state: StateFlow<MainUiState> = _state.asStateFlow()

    fun startCall(device: DeviceKeyEntity) = Unit
}

package family.mesh.model

import kotlinx.serialization.Serializable

/**
 * The times the location sharing dialog offers. [minutes] is null for a single fix and for the
 * custom interval, whose length the user types.
 */
@Serializable
enum class ConsentDuration(val minutes: Int?) {
    ONCE(null),
    MINUTES_15(15),
    MINUTES_30(30),
    HOUR_1(60),
    HOURS_4(240),
    CUSTOM(null),
}

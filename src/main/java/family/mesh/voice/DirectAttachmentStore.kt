package family.mesh.voice

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps attachments received over a direct channel, still encrypted, in the app's private storage.
 */
@Singleton
class DirectAttachmentStore @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /** The object id may hold any character, so everything but letters, digits, '-' and '.' becomes '_'. */
    private fun file(objectId: String): File =
        File(File(context.filesDir, "direct-attachments"), objectId.replace(Regex("[^A-Za-z0-9.-]"), "_"))

    fun put(objectId: String, encrypted: ByteArray) {
        val file = file(objectId)
        file.parentFile!!.mkdirs()
        file.writeBytes(encrypted)
    }
}

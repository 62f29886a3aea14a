/*
 * Keeps this device's identity in private shared preferences: a random id, a hybrid encryption
 * keyset and an Ed25519 signing keyset, written together on first construction and parsed back
 * every time. seal encrypts to the recipient's public keyset with the envelope id as associated
 * data, then signs the envelope's fixed fields. open verifies the sender's signature over the same
 * fields before decrypting. Both sides depend on signedBytes building identical bytes.
 */
package family.mesh.data

import android.content.Context
import android.util.Base64
import com.google.crypto.tink.HybridDecrypt
import com.google.crypto.tink.HybridEncrypt
import com.google.crypto.tink.InsecureSecretKeyAccess
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.PublicKeySign
import com.google.crypto.tink.PublicKeyVerify
import com.google.crypto.tink.TinkJsonProtoKeysetFormat
import com.google.crypto.tink.hybrid.HybridConfig
import com.google.crypto.tink.signature.SignatureConfig
import family.mesh.model.DevicePublicKeys
import family.mesh.model.MeshEnvelope
import family.mesh.model.MessageKind
import java.security.MessageDigest
import java.util.UUID

/**
 * This device's keys: a hybrid encryption keyset and a signature keyset, generated once and kept
 * in the app's private storage, never sent. Seals payloads for another device's public keysets
 * and opens the envelopes addressed to this one.
 */
class DeviceKeyStore(context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    private val encryption: KeysetHandle
    private val signing: KeysetHandle
    val deviceId: String

    init {
        // The Tink key types must be registered before any keyset below is generated or parsed.
        HybridConfig.register()
        SignatureConfig.register()
        // Only the device id is checked for a first run; commit writes all three values
        // synchronously, so the reads below see them.
        if (preferences.getString(KEY_DEVICE_ID, null) == null) {
            preferences.edit()
                .putString(KEY_DEVICE_ID, UUID.randomUUID().toString())
                .putString(KEY_ENCRYPTION, secret(KeysetHandle.generateNew(KeyTemplates.get(HYBRID_TEMPLATE))))
                .putString(KEY_SIGNING, secret(KeysetHandle.generateNew(KeyTemplates.get("ED25519"))))
                .commit()
        }
        deviceId = preferences.getString(KEY_DEVICE_ID, null)!!
        encryption = TinkJsonProtoKeysetFormat.parseKeyset(preferences.getString(KEY_ENCRYPTION, null)!!, InsecureSecretKeyAccess.get())
        signing = TinkJsonProtoKeysetFormat.parseKeyset(preferences.getString(KEY_SIGNING, null)!!, InsecureSecretKeyAccess.get())
    }

    val publicKeys: DevicePublicKeys by lazy {
        val encryptionJson = TinkJsonProtoKeysetFormat.serializeKeysetWithoutSecret(encryption.publicKeysetHandle)
        val signingJson = TinkJsonProtoKeysetFormat.serializeKeysetWithoutSecret(signing.publicKeysetHandle)
        // SHA-256 over both public JSON texts joined; the first 8 bytes become 16 upper-case hex
        // digits in four groups, such as "1A2B 3C4D 5E6F 7081".
        val digest = MessageDigest.getInstance("SHA-256").digest((encryptionJson + signingJson).encodeToByteArray())
        val fingerprint = digest.take(8).joinToString("") { "%02X".format(it) }.chunked(4).joinToString(" ")
        DevicePublicKeys(deviceId, encryptionJson, signingJson, fingerprint)
    }

    /** Encrypts [payloadJson] for [recipient] and signs the envelope with this device's key. */
    fun seal(payloadJson: String, kind: MessageKind, familyId: String, recipient: DeviceKeyEntity, ttlMillis: Long): MeshEnvelope {
        val id = UUID.randomUUID().toString()
        val now = System.currentTimeMillis()
        // The envelope id is the associated data, so decryption in open fails for a ciphertext
        // placed under another id.
        val ciphertext = TinkJsonProtoKeysetFormat.parseKeysetWithoutSecret(recipient.encryptionKeysetJson)
            .getPrimitive(HybridEncrypt::class.java)
            .encrypt(payloadJson.encodeToByteArray(), id.encodeToByteArray())
        // Built with an empty signature, which signedBytes leaves out, then copied with the real
        // one.
        val unsigned = MeshEnvelope(id, familyId, deviceId, recipient.deviceId, kind, base64(ciphertext), "", now, now + ttlMillis)
        val signature = signing.getPrimitive(PublicKeySign::class.java).sign(signedBytes(unsigned))
        return unsigned.copy(signature = base64(signature))
    }

    /**
     * The payload JSON of an envelope for this device, or null when [sender] did not sign it or it
     * cannot be decrypted here.
     */
    fun open(envelope: MeshEnvelope, sender: DeviceKeyEntity): String? = runCatching {
        // verify throws on a bad signature, so decryption runs only after it passes; runCatching
        // turns any thrown error, including bad base64, into null.
        TinkJsonProtoKeysetFormat.parseKeysetWithoutSecret(sender.signingKeysetJson)
            .getPrimitive(PublicKeyVerify::class.java)
            .verify(Base64.decode(envelope.signature, Base64.NO_WRAP), signedBytes(envelope))
        encryption.getPrimitive(HybridDecrypt::class.java)
            .decrypt(Base64.decode(envelope.ciphertext, Base64.NO_WRAP), envelope.id.encodeToByteArray())
            .decodeToString()
    }.getOrNull()

    /** Every field a relay must not change; hop counts are left out, since relays raise them. */
    private fun signedBytes(envelope: MeshEnvelope) = with(envelope) {
        "$id|$familyId|$senderDeviceId|$recipientDeviceId|$kind|$ciphertext|$createdAt|$expiresAt|$groupId"
    }.encodeToByteArray()

    private fun secret(handle: KeysetHandle) =
        TinkJsonProtoKeysetFormat.serializeKeyset(handle, InsecureSecretKeyAccess.get())

    private fun base64(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.NO_WRAP)

    companion object {
        private const val PREFERENCES = "familymesh_device_keys"
        private const val KEY_DEVICE_ID = "device_id"
        private const val KEY_ENCRYPTION = "encryption_keyset"
        private const val KEY_SIGNING = "signing_keyset"
        private const val HYBRID_TEMPLATE = "DHKEM_X25519_HKDF_SHA256_HKDF_SHA256_AES_256_GCM"
    }
}

// Stand-in for the secure-storage library: SHA-256 hashed keys, AES-GCM values under a PBKDF2 key, in private SharedPreferences.
package t4;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class a_2 {
    public final SharedPreferences prefs;
    public final v4.b_2 params;

    public a_2(Context context, v4.b_2 params) {
        prefs = context.getSharedPreferences("secure_storage", Context.MODE_PRIVATE);
        this.params = params;
    }

    /** Stored form of a key: SHA-256, Base64. */
    public static String b(String key) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stored form of a value: Base64 of version byte, random salt, random IV, AES-GCM ciphertext. */
    public static String a(a_2 storage, String value) {
        try {
            v4.b_2 p = storage.params;
            byte[] salt = new byte[p.d / 8], iv = new byte[12];
            SecureRandom random = new SecureRandom();
            random.nextBytes(salt);
            random.nextBytes(iv);
            byte[] ct = cipher(p, Cipher.ENCRYPT_MODE, salt, iv).doFinal(value.getBytes(StandardCharsets.UTF_8));
            ByteBuffer out = ByteBuffer.allocate(1 + salt.length + iv.length + ct.length);
            out.put((byte) p.e).put(salt).put(iv).put(ct);
            return Base64.encodeToString(out.array(), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The decrypted value stored under key, or null when none is stored. */
    public String c(String key) {
        String stored = prefs.getString(b(key), null);
        if (stored == null) return null;
        try {
            ByteBuffer in = ByteBuffer.wrap(Base64.decode(stored, Base64.NO_WRAP));
            if (in.get() != (byte) params.e) throw new IllegalStateException("Unknown format version");
            byte[] salt = new byte[params.d / 8], iv = new byte[12];
            in.get(salt).get(iv);
            byte[] ct = new byte[in.remaining()];
            in.get(ct);
            return new String(cipher(params, Cipher.DECRYPT_MODE, salt, iv).doFinal(ct), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static Cipher cipher(v4.b_2 p, int mode, byte[] salt, byte[] iv) throws GeneralSecurityException {
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                .generateSecret(new PBEKeySpec(p.a, salt, p.c, p.b)).getEncoded();
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, p.f.name()), new GCMParameterSpec(128, iv));
        return cipher;
    }

    /** An editor that stores keys and values in their hashed and encrypted forms. */
    public final class a_3 {
        public final a_2 this$0;
        public final SharedPreferences.Editor a;

        public a_3() {
            this$0 = a_2.this;
            a = prefs.edit();
        }

        public void putString(String key, String value) {
            a.putString(b(key), a(this$0, value));
        }

        public void apply() {
            a.apply();
        }
    }
}

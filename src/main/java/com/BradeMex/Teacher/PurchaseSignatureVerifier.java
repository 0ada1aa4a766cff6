/*
 * Decodes the fixed key on every call, then checks a SHA1withRSA signature over signedData using
 * the JDK Signature API.
 */
package com.BradeMex.Teacher;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks a purchase's RSA signature (SHA1withRSA) against the app's base64 public key.
 */
public final class PurchaseSignatureVerifier {

    public static final String PUBLIC_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

    /**
     * Empty data or signature is false. A key that does not decode throws IOException; a
     * signature that does not decode is false.
     */
    public static boolean verifySignature(String signedData, String signature) throws IOException {
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) return false;
        PublicKey key;
        try {
            // The key must be base64 of an X.509 SubjectPublicKeyInfo. Failing to decode or parse
            // it is thrown as IOException rather than returned as false, so callers can tell a
            // broken key from a bad signature.
            key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.DEFAULT)));
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            throw new IOException("Invalid public key", e);
        }
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            // getBytes uses the platform default charset, which is UTF-8 on Android. The bytes
            // must match exactly what was signed.
            verifier.update(signedData.getBytes());
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            return false;
        }
    }

}

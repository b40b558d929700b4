/*
 * Builds an RSA public key from Base64-encoded X.509 SubjectPublicKeyInfo bytes embedded in the
 * code. Every call decodes the string again and builds a new PublicKey; nothing is cached.
 */
package app.util.game;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import kotlin.text.Charsets;

public final class PublicKeyProvider {
    public static final PublicKeyProvider instance = new PublicKeyProvider();

    public final PublicKey getPublicKey() throws NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] bytes = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAl3S2Cp5EU278C4AZXaiaM2sY0lrFHAk78VMTSoMlU2r4oihORP/tP+jXv/kBxJmlS5yvDP3FIVBJfU4AyQZfESGV4P1OVUzfdKtBLfAicVO87qMRGUpbwt2JjCfzDdEuZ+XliZBJrtXFnKBC8SVFUkApSmA6aeSQIGkRTf4twHiAN+kBMD1pAkebu31tV4yI284vPnUbwdaFhuseshK7LxnQD2yUgv9Z5nMHj8Xs5gr95XZnANFvQyLA7p8BtF5Cf+GG5MQgG2u2SReCsr7kLLqizgWptlrrwUc7BQRngYwgSSO+T+GSRhVV2bNBHUO8usaykK44hyJVecwywnu8NwIDAQAB"
                .getBytes(Charsets.UTF_8);
        // Malformed Base64 makes decode throw IllegalArgumentException, which is not among the
        // declared exceptions.
        byte[] decode = Base64.decode(bytes, Base64.NO_WRAP);
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(decode);
        // The RSA KeyFactory turns the encoded spec into a key; bytes that are not a valid RSA
        // SubjectPublicKeyInfo raise InvalidKeySpecException.
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = keyFactory.generatePublic(x509EncodedKeySpec);
        return publicKey;
    }
}

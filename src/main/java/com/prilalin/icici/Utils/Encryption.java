/*
 * Static RSA helpers. Base64 key text is decoded into PKCS#8 private keys or X.509 public keys,
 * and strings are encrypted or decrypted with RSA in ECB mode with PKCS#1 v1.5 padding. Encryption
 * takes a Base64 public key and returns Base64 cipher text. Decryption takes raw cipher bytes and
 * an already loaded PrivateKey, so callers must Base64-decode first. Cipher failures are rethrown
 * as a plain Exception whose message holds the original's text.
 */
package com.prilalin.icici.Utils;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;

import org.springframework.stereotype.Component;

@Component
public class Encryption {
    public static PublicKey pubKey = null;
    public static PrivateKey privKey = null;
    public static final String KEY_PAIR_ALGORITHM = "RSA";

    
    
    /**
     * Expects Base64 of a DER PKCS#8 encoding; bad Base64 makes the decoder throw
     * IllegalArgumentException before any key parsing.
     */
    public static PrivateKey loadPrivateKey(final String key64) throws GeneralSecurityException, IOException {
        final byte[] clear = Base64.getDecoder().decode(key64);
        final PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(clear);
        final KeyFactory fact = KeyFactory.getInstance("RSA");
        final PrivateKey priv = fact.generatePrivate(keySpec);
        // Zeroes the decoded key bytes once the key object exists, so this array no longer holds
        // the raw key material.
        Arrays.fill(clear, (byte)0);
        return priv;
    }
    
    /**
     * Expects Base64 of a DER X.509 SubjectPublicKeyInfo encoding.
     */
    public static PublicKey loadPublicKey(final String stored) throws GeneralSecurityException, IOException {
        final byte[] data = Base64.getDecoder().decode(stored);
        final X509EncodedKeySpec spec = new X509EncodedKeySpec(data);
        final KeyFactory fact = KeyFactory.getInstance("RSA");
        return fact.generatePublic(spec);
    }
    public static final String ENC_DEC_ALGORITHM = "RSA/ECB/PKCS1PADDING";

    /**
     * Plain text is encoded as UTF-8; with PKCS#1 padding an n-byte key accepts at most n minus 11
     * bytes, e.g. 245 bytes for a 2048-bit key, or doFinal fails.
     */
    public static String encryptData(final String plainText,final String publicKey) throws Exception {
        
    	byte[] cipherText = null;
        try {
            final Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING");
            final PublicKey key = loadPublicKey(publicKey);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            cipherText = cipher.doFinal(plainText.getBytes("UTF-8"));
        }
        catch (Exception e) {
            throw new Exception("encryptInstaPaymnentData method : Error - " + e);
        }
        // Output is Base64 without line breaks; e.g. 256 cipher bytes from a 2048-bit key become
        // 344 characters.
        return new String(Base64.getEncoder().encode(cipherText));
    }

    public static String decrypt(final byte[] cipherText, final PrivateKey key) throws Exception {
        byte[] decryptedText = null;
        try {
            final Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING");
            cipher.init(Cipher.DECRYPT_MODE, key);
            decryptedText = cipher.doFinal(cipherText);
        }
        catch (Exception ex) {
            throw new Exception("decrypt method : Error - " + ex);
        }
        // Bytes are read back as UTF-8, matching how encryptData encodes its input.
        return new String(decryptedText, "UTF-8");
    }
    
    /**
     * Round-trip demo: encrypts a sample string with the public key from RSAKeyPairGenerator, then
     * decrypts it with that generator's private key.
     */
    public static void main(final String[] args) throws Exception {
        String pcKey = null;
        try {
            final RSAKeyPairGenerator rsaKeyPairGenerator = new RSAKeyPairGenerator();
            pcKey = Base64.getEncoder().encodeToString(rsaKeyPairGenerator.getPublicKey().getEncoded());
          final String  enc = encryptData("12345",pcKey);
            System.out.println("enc data >>> " + enc);
            System.out.println(rsaKeyPairGenerator.getPrivateKey());
            // The Base64 text from encryptData is decoded back to bytes because decrypt takes raw
            // cipher text.
            System.out.println("dec data >>> " + decrypt(Base64.getDecoder().decode(enc), rsaKeyPairGenerator.getPrivateKey()));
        }
        catch (Exception e) {
            throw new Exception("" + e);
        }
    }

}

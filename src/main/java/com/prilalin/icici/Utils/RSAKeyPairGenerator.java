/*
 * Generates one key pair at construction, using the algorithm named by
 * Encryption.KEY_PAIR_ALGORITHM, and hands out its two halves.
 */
package com.prilalin.icici.Utils;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;

public class RSAKeyPairGenerator {
    private final KeyPair keyPair;

    public RSAKeyPairGenerator() throws NoSuchAlgorithmException {
        final KeyPairGenerator keyGen = KeyPairGenerator.getInstance(Encryption.KEY_PAIR_ALGORITHM);
        // 2048-bit keys; the getters always return halves of this single pair, so fresh keys need
        // a new instance.
        keyGen.initialize(2048);
        keyPair = keyGen.generateKeyPair();
    }

    public PublicKey getPublicKey() {
        return keyPair.getPublic();
    }

    public PrivateKey getPrivateKey() {
        return keyPair.getPrivate();
    }
}

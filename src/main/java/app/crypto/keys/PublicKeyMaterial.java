/*
 * Holds public key bytes with an algorithm name, flagged non-private, copying them on construction
 * and on every read.
 */
package app.crypto.keys;

import org.bouncycastle.util.Arrays;

/**
 * Immutable public key material container with algorithm identifier
 */
public class PublicKeyMaterial extends BaseKeyMaterial {
    private final byte[] keyBytes;

    public PublicKeyMaterial(byte[] publicKeyData, String algorithmName) {
        super(false, algorithmName);
        this.keyBytes = Arrays.clone(publicKeyData);
    }

    public byte[] getKeyBytes() {
        // Each call hands out a fresh copy, so callers cannot change the stored bytes.
        return Arrays.clone(keyBytes);
    }
}

/*
 * Holds private key bytes with an algorithm name, copying them on construction and on every read.
 */
package app.crypto.keys;

import org.bouncycastle.util.Arrays;

/**
 * Immutable private key material container with algorithm identifier
 */
public class PrivateKeyMaterial extends BaseKeyMaterial {
    private final byte[] keyBytes;

    public PrivateKeyMaterial(byte[] privateKeyData, String algorithmName) {
        super(true, algorithmName);
        // Later changes to the caller's array do not reach this copy.
        this.keyBytes = Arrays.clone(privateKeyData);
    }

    public byte[] getKeyBytes() {
        return Arrays.clone(keyBytes);
    }
}

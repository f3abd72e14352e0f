package app.crypto.keys;

/**
 * Immutable private key material container with algorithm identifier
 */
public class PrivateKeyMaterial extends BaseKeyMaterial {
    private final byte[] keyBytes;

    public PrivateKeyMaterial(byte[] privateKeyData, String algorithmName) {
        // Always passes true, marking this as private material.
        super(true, algorithmName);
        this.keyBytes = zb.a_2.g(privateKeyData);
    }

    public byte[] getKeyBytes() {
        return zb.a_2.g(keyBytes);
    }
}

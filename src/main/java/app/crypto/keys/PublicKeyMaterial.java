package app.crypto.keys;

/**
 * Immutable public key material container with algorithm identifier
 */
public class PublicKeyMaterial extends BaseKeyMaterial {
    private final byte[] keyBytes;

    public PublicKeyMaterial(byte[] publicKeyData, String algorithmName) {
        // Always passes false, marking this as public material.
        super(false, algorithmName);
        this.keyBytes = zb.a_2.g(publicKeyData);
    }

    public byte[] getKeyBytes() {
        return zb.a_2.g(keyBytes);
    }
}

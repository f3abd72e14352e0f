package app.crypto.keys;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

/**
 * Base class for key material with an algorithm name
 */
public class BaseKeyMaterial extends AsymmetricKeyParameter {
    private final String keyAlgorithm;

    /**
     * The flag goes to the superclass unchanged, and the algorithm name is stored as given, with
     * no null check.
     */
    protected BaseKeyMaterial(boolean isPrivate, String algorithm) {
        super(isPrivate);
        this.keyAlgorithm = algorithm;
    }

    public String getAlgorithm() {
        return keyAlgorithm;
    }
}

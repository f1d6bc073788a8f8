package com.soltevo.dfm.app.common.security.https;

/**
 * Supported key sizes; each constant's name is its bit count with a leading underscore, since a
 * Java identifier cannot start with a digit.
 */
public enum KeySizeEnum {
    _2048("2048"),
    _3072("3072"),
    _4096("4096");

    private String keySize;

    /**
     * @param keySize key size in bits
     */
    KeySizeEnum(String keySize) {
        this.keySize = keySize;
    }

    /**
     * @return the keySize
     */
    public String getKeySize() {
        return keySize;
    }
}

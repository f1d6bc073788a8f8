package com.soltevo.crypto;

/**
 * Told each time a {@link KeyStoreWrapper} has written its keystore file.
 */
public interface KeyStoreWrapperListener {

    void onSave(KeyStoreWrapper keyStoreWrapper);
}

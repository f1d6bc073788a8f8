/*
 * Builds KeyStoreWrapper instances through KeyStoreWrapper.createWrapper and attaches a listener
 * that reapplies a given file security descriptor to the keystore file each time the wrapper
 * reports a save. The two createWrapper overloads differ only in whether the keystore password is
 * read from a file or passed as a char array. Both attach the same kind of listener after the
 * wrapper is built. If creation throws, the exception reaches the caller before any listener is
 * added.
 */
package com.soltevo.dfm.common.security;

import com.soltevo.common.platform.FileSecurityDescriptor;
import com.soltevo.common.platform.OperatingSystem;
import com.soltevo.crypto.KeyStoreWrapper;
import com.soltevo.crypto.KeyStoreWrapperListener;

import java.io.File;
import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

/**
 * Factory class to create KeyStoreWrapper that depends on
 * platform-specific classes.
 */
public class KeyStoreWrapperFactory {

  /**
   * Keeps the operating system and descriptor given at creation, so every save notification
   * applies the same permissions.
   */
  private static class KeyStoreFilePermissionEnforcer implements KeyStoreWrapperListener {

    private final OperatingSystem operatingSystem;
    private final FileSecurityDescriptor fileSecurityDescriptor;

    private KeyStoreFilePermissionEnforcer(OperatingSystem operatingSystem, FileSecurityDescriptor fileSecurityDescriptor) {
      this.operatingSystem = operatingSystem;
      this.fileSecurityDescriptor = fileSecurityDescriptor;
    }

    @Override
    public void onSave(KeyStoreWrapper keyStoreWrapper) {
      // Applies the descriptor to the file the wrapper reports as its keystore file at the time of
      // each save notification.
      operatingSystem.changeFileSecurity(keyStoreWrapper.getKeyStoreFile(), fileSecurityDescriptor);
    }
  }

  private KeyStoreWrapperFactory() {
  }

  /**
   * Create a {@link KeyStoreWrapper}
   * Throws {@link KeyStoreException}
   *         when creation fails.
   */
  public static KeyStoreWrapper createWrapper(File keyStoreFile,
      String keyStoreType,
      File keyStorePasswordFile,
      OperatingSystem operatingSystem,
      FileSecurityDescriptor fileSecurityDescriptor) throws KeyStoreException,
      IOException,
      NoSuchAlgorithmException,
      CertificateException {
    KeyStoreWrapper wrapper = KeyStoreWrapper.createWrapper(keyStoreFile,
        keyStoreType,
        keyStorePasswordFile);
    wrapper.addListener(new KeyStoreFilePermissionEnforcer(operatingSystem,
        fileSecurityDescriptor));
    return wrapper;
  }

  /**
   * Create a {@link KeyStoreWrapper}
   * Throws {@link KeyStoreException}
   *         when creation fails.
   */
  public static KeyStoreWrapper createWrapper(File keyStoreFile,
      String keyStoreType,
      char[] keyStorePassword,
      OperatingSystem operatingSystem,
      FileSecurityDescriptor fileSecurityDescriptor) throws KeyStoreException,
      IOException,
      NoSuchAlgorithmException,
      CertificateException {
    KeyStoreWrapper wrapper = KeyStoreWrapper.createWrapper(keyStoreFile,
        keyStoreType,
        keyStorePassword);
    // Attaches the same listener as the file-password overload, so permission handling is
    // identical whichever way the password is supplied.
    wrapper.addListener(new KeyStoreFilePermissionEnforcer(operatingSystem,
        fileSecurityDescriptor));
    return wrapper;
  }
}

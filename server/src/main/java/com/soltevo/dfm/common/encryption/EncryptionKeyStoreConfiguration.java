/*
 * Defines the keystore that backs encryption as a Spring bean built from three hidden options,
 * each read from the injected option store when the bean is created. The defaults are a keystore
 * file and a password file under the security directory, with keystore type "jceks". A deployment
 * can therefore move or retype the keystore by changing options alone.
 */
package com.soltevo.dfm.common.encryption;

import com.soltevo.common.platform.FileSecurityDescriptor;
import com.soltevo.common.platform.OperatingSystem;
import com.soltevo.crypto.KeyStoreWrapper;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.MsgKey;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.common.security.KeyStoreWrapperFactory;

import jakarta.inject.Inject;

import java.io.File;
import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;

@Configuration
public class EncryptionKeyStoreConfiguration {

    // Hidden option that points to password file for encryption keystore
    private static final Option<File> ENCRYPTION_KEYSTORE_PASSWORD_FILE = Option.fileOption(
            OptionName.ENCRYPTION_KEYSTORE_PASSWORD_FILE, MsgKey.OPTION_ENCRYPTION_KEY_STORE_PASSWORD_FILE).hidden()
            .defaultValue(new File(DfmEnvironmentProperties.ETC_SECURITY_DIR, "encryption.keystore.password"));

    // Hidden option that points to keystore file for encryption keystore
    private static final Option<File> ENCRYPTION_KEYSTORE_FILE = Option.fileOption(OptionName.ENCRYPTION_KEYSTORE_FILE,
            MsgKey.OPTION_ENCRYPTION_KEY_STORE_FILE).hidden().defaultValue(
            new File(DfmEnvironmentProperties.ETC_SECURITY_DIR, "encryption.keystore"));

    // Hidden option that points to format of encryption keystore
    private static final Option<String> ENCRYPTION_KEYSTORE_TYPE = Option.stringOption(
            OptionName.ENCRYPTION_KEYSTORE_TYPE, MsgKey.OPTION_ENCRYPTION_KEY_STORE_TYPE).defaultValue("jceks")
            .hidden();

    /**
     * Option values are read from here when the bean is built, not when this configuration is
     * loaded.
     */
    @Inject
    private OptionValueStore optionValueStore;

    /**
     * Supplies the platform handle and the file security descriptor that are both passed to the
     * wrapper factory.
     */
    @Inject
    private OperatingSystem operatingSystem;

    @Bean
    @Lazy
    KeyStoreWrapper encryptionKeyStore() throws KeyStoreException, NoSuchAlgorithmException, CertificateException,
            IOException {
        // The access list holds only OWNER_READ and OWNER_WRITE and is handed to the factory along
        // with the keystore and password file paths.
        return KeyStoreWrapperFactory.createWrapper(ENCRYPTION_KEYSTORE_FILE.get(optionValueStore),
                ENCRYPTION_KEYSTORE_TYPE.get(optionValueStore),
                ENCRYPTION_KEYSTORE_PASSWORD_FILE.get(optionValueStore),
                operatingSystem,
                operatingSystem.createFileSecurityDescriptor(null, null,
                        new FileSecurityDescriptor.AccessControl[] { FileSecurityDescriptor.AccessControl.OWNER_READ,
                                FileSecurityDescriptor.AccessControl.OWNER_WRITE }));
    }

}

/*
 * Request-scoped encryption provider that forwards every encrypt and decrypt call to a single
 * symmetric cipher facade. The facade gets a callback that fetches the "encryptionKeyStore" bean
 * from the Spring application context, so the keystore is resolved through the context rather than
 * injected.
 */
package com.soltevo.dfm.common.encryption;

import com.soltevo.crypto.KeyStoreWrapper;
import com.soltevo.crypto.SymmetricCipherFacade;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.concurrent.Callable;

import net.jcip.annotations.ThreadSafe;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

@Named("encryptionProvider")
@RequestScoped
@ThreadSafe
public class EncryptionManager implements EncryptionProvider, ApplicationContextAware {

    private ApplicationContext applicationContext;

    /**
     * The callback reads applicationContext only when it is invoked, so setApplicationContext must
     * have run before the facade first asks for the keystore.
     */
    private SymmetricCipherFacade cipherFacade = new SymmetricCipherFacade(new Callable<KeyStoreWrapper>() {
        public KeyStoreWrapper call() throws Exception {
            return (KeyStoreWrapper) applicationContext.getBean("encryptionKeyStore");
        }
    });

    public String encrypt(String plainText) {
        return cipherFacade.encrypt(plainText);
    }

    public String encrypt(String plainText, String charsetName) {
        return cipherFacade.encrypt(plainText, charsetName);
    }

    public byte[] encrypt(byte[] plainText) {
        return cipherFacade.encrypt(plainText);
    }

    public String decrypt(String cipherText) {
        return cipherFacade.decrypt(cipherText);
    }

    public String decrypt(String cipherText, String charsetName) {
        return cipherFacade.decrypt(cipherText, charsetName);
    }

    public byte[] decrypt(byte[] cipherText) {
        return cipherFacade.decrypt(cipherText);
    }

    /**
     * Spring calls this as part of ApplicationContextAware, supplying the context the keystore
     * callback depends on.
     */
    public void setApplicationContext(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }

}

package com.soltevo.transition.common.credbank;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * Property names below are looked up in this bundle, so every constant needs a matching entry
 * there.
 */
@Bundle("com/soltevo/transition/common/credbank/transition-common-messages")
public enum MsgKey implements MessageKey {
    
    CREDBANK_HOST_AUTHENTICATION_FAILED("credbank.host.authentication.failed"),
    CREDBANK_HOST_HAS_CREDENTIALS("credbank.host.has.credentials"),
    CREDBANK_HOST_INSUFFICIENT_AUTHORIZATION("credbank.host.insufficient.authorization"),
    CREDBANK_HOST_NAME_EMPTY("credbank.host.name.empty"),
    CREDBANK_HOST_NOT_FOUND("credbank.host.not.found"),
    CREDBANK_HOST_NOT_REACHABLE("credbank.host.not.reachable"),
    CREDBANK_HOST_TIME_OUT("credbank.host.time.out"),
    CREDBANK_SSLHANDSHAKE_FAILURE("credbank.sslhandshake.failure"),
    CREDBANK_UNEXPECTED_ERROR("credbank.unexpected.error"),
    NOT_SUPPORTED_CMODE_STORAGE_SYSTEM("not.supported.cmode.storage.system");

    private final String propertyName;

    MsgKey(String propertyName) {
        this.propertyName = propertyName;
    }

    public String getPropertyName() {
        return propertyName;
    }

    @Override
    public String localize(Object... params) {
        return MessageBundle.localizeMessage(this, params);
    }

    /**
     * Get the {@link MsgKey} whose property name equals the given String value.
     * @param propertyName The name of the property to find the MsgKey enum constant for.
     * @return The MsgKey value with the property name <code>propertyName</code>
     * @throws IllegalArgumentException if no enum constant exists for the given property name.
     */
    public static MsgKey parseKey(String propertyName) {
        for (MsgKey testKey : MsgKey.values()) {
            if (testKey.propertyName.equals(propertyName)) {
                return testKey;
            }
        }
        throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName() + " for property name "
                + propertyName);
    }
}

/*
 * Maps each common message key to its property name in the common-messages bundle named by the
 * Bundle annotation. getPropertyName returns the name stored by the constructor, and localize
 * passes the constant and its parameters to MessageBundle.localizeMessage. The keys cover e-mail
 * limits, session limits, encryption key store and mail server options, and the product UUID.
 */
package com.soltevo.dfm.common;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for common-messages.properties.
 */
@Bundle("com/soltevo/dfm/common/common-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/dfm/common/common-messages.properties */
{
    EMAIL_ADDRESS_TOO_LONG("email.addressTooLong"),
    /**
     * Its constant has no OPTION_ prefix, though its property name still starts with option.
     */
    MAXIMUM_CONCURRENT_SESSION_PER_USER("option.maximumConcurrentSessionPerUser"),
    OPTION_ENCRYPTION_KEY_STORE_FILE("option.encryptionKeyStoreFile"),
    OPTION_ENCRYPTION_KEY_STORE_PASSWORD_FILE("option.encryptionKeyStorePasswordFile"),
    OPTION_ENCRYPTION_KEY_STORE_TYPE("option.encryptionKeyStoreType"),
    /**
     * Mail options, named option.mail followed by the setting in camel case, e.g.
     * OPTION_MAIL_SMTP_PORT with option.mailSmtpPort.
     */
    OPTION_MAIL_FROM_ADDRESS("option.mailFromAddress"),
    OPTION_MAIL_SMTP_CONNECTION_TIMEOUT("option.mailSmtpConnectionTimeout"),
    OPTION_MAIL_SMTP_DEBUG("option.mailSmtpDebug"),
    OPTION_MAIL_SMTP_HOST("option.mailSmtpHost"),
    OPTION_MAIL_SMTP_IO_TIMEOUT("option.mailSmtpIoTimeout"),
    OPTION_MAIL_SMTP_LOCALHOST("option.mailSmtpLocalhost"),
    OPTION_MAIL_SMTP_PASSWORD("option.mailSmtpPassword"),
    OPTION_MAIL_SMTP_PORT("option.mailSmtpPort"),
    OPTION_MAIL_SMTP_SSL("option.mailSmtpSsl"),
    OPTION_MAIL_SMTP_STARTTLS("option.mailSmtpStartTls"),
    OPTION_MAIL_SMTP_TIMEOUT("option.mailSmtpTimeout"),
    OPTION_MAIL_SMTP_USERNAME("option.mailSmtpUsername"),
    PRODUCT_UNABLE_TO_SET_UUID("product.unableToSetUuid");

    private final String propertyName;

    MsgKey(String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public String getPropertyName() {
        return propertyName;
    }

    /**
     * How the parameters fill the message text is up to MessageBundle.
     */
    @Override
    public String localize(Object... params) {
        return MessageBundle.localizeMessage(this, params);
    }
}

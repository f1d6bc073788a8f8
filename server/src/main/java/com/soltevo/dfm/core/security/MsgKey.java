/*
 * Binds each security and certificate-setup message constant to its property key, and formats a
 * message by handing the constant and its arguments to MessageBundle.localizeMessage. Each
 * constant holds one final key, set by the constructor when the enum class is initialised. The
 * simple name MsgKey is shared with enums in other packages, so code that uses two of them must
 * qualify one.
 */
package com.soltevo.dfm.core.security;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for security-messages.properties.
 */
@Bundle("com/soltevo/dfm/core/security/security-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/dfm/core/security/security-messages.properties */
{
    /**
     * The key is the first word, a dot, then the remaining words in camel case, so
     * OPTION_SSL_HOST_TRUSTSTORE_FILE becomes "option.sslHostTruststoreFile".
     */
    OPTION_SSL_AUTOSUPPORT_CERTIFICATE_EXPIRES_SOON_DURATION("option.sslAutosupportCertificateExpiresSoonDuration"),
    OPTION_SSL_AUTOSUPPORT_TRUSTSTORE_FILE("option.sslAutosupportTruststoreFile"),
    OPTION_SSL_AUTOSUPPORT_TRUSTSTORE_TYPE("option.sslAutosupportTruststoreType"),
    OPTION_SSL_AUTOSUPPORT_VERIFY_HOST_NAMES("option.sslAutosupportVerifyHostNames"),
    OPTION_SSL_HOST_CERTIFICATE_EXPIRES_SOON_DURATION("option.sslHostCertificateExpiresSoonDuration"),
    OPTION_SSL_HOST_TRUSTSTORE_FILE("option.sslHostTruststoreFile"),
    OPTION_SSL_HOST_TRUSTSTORE_PASSWORD_FILE("option.sslHostTruststorePasswordFile"),
    OPTION_SSL_HOST_TRUSTSTORE_TYPE("option.sslHostTruststoreType"),
    OPTION_SSL_HOST_VERIFY_CERTIFICATES("option.sslHostVerifyCertificates"),
    OPTION_SSL_HOST_VERIFY_HOST_NAMES("option.sslHostVerifyHostNames"),
    OPTION_SSL_LDAP_CERTIFICATE_EXPIRES_SOON_DURATION("option.sslLdapCertificateExpiresSoonDuration"),
    OPTION_SSL_LDAP_TRUSTSTORE_FILE("option.sslLdapTruststoreFile"),
    OPTION_SSL_LDAP_TRUSTSTORE_TYPE("option.sslLdapTruststoreType"),
    OPTION_SSL_LDAP_VERIFY_HOST_NAMES("option.sslLdapVerifyHostNames"),
    OPTION_SSL_WFA_CERTIFICATE_EXPIRES_SOON_DURATION("option.sslWfaCertificateExpiresSoonDuration"),
    OPTION_SSL_WFA_TRUSTSTORE_FILE("option.sslWfaTruststoreFile"),
    OPTION_SSL_WFA_TRUSTSTORE_TYPE("option.sslWfaTruststoreType"),
    OPTION_SSL_WFA_VERIFY_HOST_NAMES("option.sslWfaVerifyHostNames"),
    SECURITY_OUTBOUND_TRUST_STORE_EMPTY("security.outboundTrustStoreEmpty"),
    SETUP_HTTPS_CERT_INSTALL_EMPTY_FILE_ERROR("setup.httpsCertInstallEmptyFileError"),
    SETUP_HTTPS_CERT_INSTALL_ERROR("setup.httpsCertInstallError"),
    SETUP_HTTPS_CERT_INSTALL_FILE_TOO_LARGE("setup.httpsCertInstallFileTooLarge"),
    SETUP_HTTPS_CERT_REGENERATE("setup.httpsCertRegenerate"),
    SETUP_SMTP_CERT_EMPTY("setup.smtpCertEmpty"),
    SETUP_SMTP_CERT_EVENT_ERROR("setup.smtpCertEventError"),
    /**
     * The semicolon after the last constant is required because a field and methods follow.
     */
    SETUP_SMTP_CERT_SETUP_ERROR("setup.smtpCertSetupError");

    private final String propertyName;

    MsgKey(String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public String getPropertyName() {
        // Renaming a constant changes name() and valueOf() but not this key; editing the string
        // changes which property is looked up.
        return propertyName;
    }

    @Override
    public String localize(Object... params) {
        // Hands over the constant rather than its key string, with params as given.
        return MessageBundle.localizeMessage(this, params);
    }
}

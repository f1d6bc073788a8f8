/*
 * Gives each constant a property name in the app-common bundle named by @Bundle, so that callers
 * pick a constant and get localized text with its parameters filled in through MessageBundle. The
 * property name passed to each constructor is the only state; getPropertyName exposes it, and
 * localize hands the constant to MessageBundle.localizeMessage.
 */
package com.soltevo.dfm.app.common;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for app-common-messages.properties.
 */
@Bundle("com/soltevo/dfm/app/common/app-common-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/dfm/app/common/app-common-messages.properties */
{
    /**
     * Constants are listed in alphabetical order of constant name, and each is paired with a
     * dotted property name whose prefix, such as option., referer. or security.https, groups
     * related messages.
     */
    CLOUD_AGENT_TOO_MANY_CONNECTIONS("cloud.agentTooManyConnections"),
    FEATURE_ACCESS_DENIED("feature.accessDenied"),
    FILTER_INVALID_REQUEST_PARAMETER_VALUES("filter.invalidRequestParameterValues"),
    INTERNAL_ERROR("internal.error"),
    NET_INET_ADDRESS_FACTORY_UNKNOWN_HOST("net.inetAddressFactoryUnknownHost"),
    OPTION_CA_RISK_CHECK_INTERVAL("option.caRiskCheckInterval"),
    OPTION_CA_RULE_CHECK_INTERVAL("option.caRuleCheckInterval"),
    OPTION_CRED_CACHE_SIZE("option.credCacheSize"),
    /**
     * The constant name splits each capital of the property name into its own word, so TTL becomes
     * T_T_L. Lookup uses the string "option.credCacheTTL", not the constant name.
     */
    OPTION_CRED_CACHE_T_T_L("option.credCacheTTL"),
    OPTION_REFERER_PROTECTION_ENABLED("option.refererProtectionEnabled"),
    POSSIBLE_SQL_INJECTION("possible.sqlInjection"),
    REFERER_FILTER_INVALID_REFERER("referer.filterInvalidReferer"),
    /**
     * This is a separate key from REFERER_FILTER_INVALID_REFERER, so the log line and the other
     * message can have different texts.
     */
    REFERER_FILTER_INVALID_REFERER_LOG("referer.filterInvalidRefererLog"),
    /**
     * The security.https keys that follow each name one outcome of checking an HTTPS certificate
     * or private key. A new check needs its own constant and property entry.
     */
    SECURITY_HTTPS_CERTIFICATE_EXPIRED("security.httpsCertificateExpired"),
    SECURITY_HTTPS_CERTIFICATE_NOT_YET_VALID("security.httpsCertificateNotYetValid"),
    SECURITY_HTTPS_CERTIFICATE_SIGNED_WITH_DSA("security.httpsCertificateSignedWithDsa"),
    SECURITY_HTTPS_CONVERT_TO_PKCS12_ERROR("security.httpsConvertToPkcs12Error"),
    SECURITY_HTTPS_DIFFERENT_KEYS("security.httpsDifferentKeys"),
    SECURITY_HTTPS_FULL_CHAIN_TO_CERTIFICATE_AUTHORITY_NOT_PROVIDED("security.httpsFullChainToCertificateAuthorityNotProvided"),
    SECURITY_HTTPS_HOST_COMMON_NAME_LOCALHOST("security.httpsHostCommonNameLocalhost"),
    SECURITY_HTTPS_HOST_COMMON_NAME_NULL("security.httpsHostCommonNameNull"),
    SECURITY_HTTPS_INTERNAL_ERROR_CN_VALIDATION("security.httpsInternalErrorCnValidation"),
    SECURITY_HTTPS_INTERNAL_ERROR_SAN_VALIDATION("security.httpsInternalErrorSanValidation"),
    SECURITY_HTTPS_INVALID_CN("security.httpsInvalidCn"),
    SECURITY_HTTPS_INVALID_KEY_SIZE("security.httpsInvalidKeySize"),
    SECURITY_HTTPS_INVALID_RSA_PRIVATE_KEY_SIZE("security.httpsInvalidRsaPrivateKeySize"),
    SECURITY_HTTPS_INVALID_SAN("security.httpsInvalidSan"),
    SECURITY_HTTPS_INVALID_VALIDITY_PERIOD("security.httpsInvalidValidityPeriod"),
    SECURITY_HTTPS_INVALID_X509_CERTIFICATE_CHAIN("security.httpsInvalidX509CertificateChain"),
    SECURITY_HTTPS_KEY_PAIR_MISMATCH("security.httpsKeyPairMismatch"),
    SECURITY_HTTPS_KEY_SIZE_EMPTY_NULL("security.httpsKeySizeEmptyNull"),
    SECURITY_HTTPS_MAXIMUM_VALIDITY_PERIOD("security.httpsMaximumValidityPeriod"),
    SECURITY_HTTPS_MINIMUM_VALIDITY_PERIOD("security.httpsMinimumValidityPeriod"),
    SECURITY_HTTPS_PARSE_CERTIFICATE_ERROR("security.httpsParseCertificateError"),
    SECURITY_HTTPS_PRIVATE_KEY_INVALID_FORMAT("security.httpsPrivateKeyInvalidFormat"),
    SECURITY_HTTPS_SAME_CERT("security.httpsSameCert"),
    SECURITY_HTTPS_VALIDATE_PRIVATE_KEY_ERROR("security.httpsValidatePrivateKeyError");

    /**
     * Set once per constant by the constructor and never changed; getPropertyName returns it as
     * given.
     */
    private final String propertyName;

    MsgKey(String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public String getPropertyName() {
        return propertyName;
    }

    /**
     * Passes this constant and the params to MessageBundle.localizeMessage; the enum itself
     * formats nothing.
     */
    @Override
    public String localize(Object... params) {
        return MessageBundle.localizeMessage(this, params);
    }
}

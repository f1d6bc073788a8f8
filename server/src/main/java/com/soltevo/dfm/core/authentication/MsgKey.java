/*
 * Names the property keys of the authentication message texts: each constant carries one key
 * string, and localize hands the constant with its parameters to MessageBundle.localizeMessage to
 * get the message text. Other packages declare their own enum of the same simple name for their
 * own bundles, so the import decides which bundle a key belongs to.
 */
package com.soltevo.dfm.core.authentication;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for authentication-messages.properties.
 */
@Bundle("com/soltevo/dfm/core/authentication/authentication-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/dfm/core/authentication/authentication-messages.properties */
{
    /**
     * Each key string is the constant's first word in lower case, a dot, then the remaining words
     * in camel case; OPTION_LDAP_BASE_D_N gives "option.ldapBaseDN" and AUTH_TOKEN_IDLE_TIMOUT
     * gives "auth.tokenIdleTimout".
     */
    AUTHENTICATION_FAILED("authentication.failed"),
    AUTHENTICATION_OLD_PASSWORD_INVALID("authentication.oldPasswordInvalid"),
    AUTHENTICATION_PASSWORD_CHANGE_INVALID("authentication.passwordChangeInvalid"),
    AUTHENTICATION_PASSWORD_EMPTY("authentication.passwordEmpty"),
    AUTH_TOKEN_IDLE_TIMOUT("auth.tokenIdleTimout"),
    AUTH_TOKEN_VALIDITY_TIMEOUT("auth.tokenValidityTimeout"),
    INVALID_DISTINGUISHED_NAME("invalid.distinguishedName"),
    INVALID_INPUT_PARAMETER("invalid.inputParameter"),
    LDAP_AUTHENTICATION_NOT_SUCCESSFUL("ldap.authenticationNotSuccessful"),
    LDAP_CONFIGURATION_ERROR("ldap.configurationError"),
    LDAP_CONFIGURATION_SERVER_CONFIGURATION_ERROR("ldap.configurationServerConfigurationError"),
    MFA_LDAP_GROUP_NOT_CONFIGURED("mfa.ldapGroupNotConfigured"),
    NO_ROLES_FOR_USER("no.rolesForUser"),
    NO_USER_FOUND("no.userFound"),
    OPTION_CSRF_PROTECTION_ENABLED("option.csrfProtectionEnabled"),
    OPTION_LDAP_BASE_D_N("option.ldapBaseDN"),
    OPTION_LDAP_BIND_D_N("option.ldapBindDN"),
    OPTION_LDAP_BIND_PASS("option.ldapBindPass"),
    OPTION_LDAP_CONNECT_TIMEOUT("option.ldapConnectTimeout"),
    OPTION_LDAP_ENABLED("option.ldapEnabled"),
    OPTION_LDAP_GROUP_OBJECT_CLASS("option.ldapGroupObjectClass"),
    OPTION_LDAP_G_I_D("option.ldapGID"),
    OPTION_LDAP_MEMBER("option.ldapMember"),
    OPTION_LDAP_NESTED_GROUP_LOOKUP("option.ldapNestedGroupLookup"),
    OPTION_LDAP_NESTED_GROUP_LOOKUP_OTHERS_TEMPLATE("option.ldapNestedGroupLookupOthersTemplate"),
    OPTION_LDAP_PRIMARY_GROUP_NAME("option.ldapPrimaryGroupName"),
    OPTION_LDAP_SSL("option.ldapSsl"),
    OPTION_LDAP_USER_OBJECT_CLASS("option.ldapUserObjectClass"),
    OPTION_LDAP_U_G_I_D("option.ldapUGID"),
    OPTION_LDAP_U_I_D("option.ldapUID"),
    OPTION_LDAP_VERSION("option.ldapVersion");

    /**
     * Set once per constant at declaration and never changed afterwards.
     */
    private final String propertyName;

    MsgKey(String propertyName) {
        this.propertyName = propertyName;
    }

    /**
     * Returns the key string given at declaration, with no lookup.
     */
    @Override
    public String getPropertyName() {
        return propertyName;
    }

    @Override
    public String localize(Object... params) {
        // The parameters go on as passed; a call with none passes an empty array.
        return MessageBundle.localizeMessage(this, params);
    }
}

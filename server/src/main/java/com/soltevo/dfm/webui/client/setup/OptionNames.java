/*
 * Enum tying each server-side option to the GUI field that edits it and to the Java type the form
 * uses for its value. Each constant holds an OptionName, the string form of a SetupDebugIds
 * constant and a value class. The three static lookups scan values() in declaration order and stop
 * at the first match, so one lookup translates server option names into binding keys and another
 * gives the value type. The presenters use these when loading options: each returned server name
 * becomes a binding key, and Boolean-typed values are turned from strings into booleans. The
 * reverse lookup maps a binding key back to a server name. A failed lookup gives "" for names and
 * null for the type.
 */
package com.soltevo.dfm.webui.client.setup;

import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.webui.client.debugids.SetupDebugIds;

public enum OptionNames {

    /**
     * Each constant is (server option, GUI binding id, value class). Marking a constant
     * Boolean.class makes the get callback store true when the server string equals "Yes" in any
     * case, and false otherwise.
     */
    OPTION_AUTH_LDAP_BIND_DN(OptionName.LDAP_BIND_DN, SetupDebugIds.LDAP_AUTH_BIND_DN_FIELD.toString(), String.class),

    OPTION_AUTH_LDAP_BIND_PASSWD(OptionName.LDAP_BIND_PASSWORD, SetupDebugIds.LDAP_AUTH_BIND_PASS_FIELD.toString(),
            String.class),

    OPTION_AUTH_LDAP_BASE_DN(OptionName.LDAP_BASE_DN, SetupDebugIds.LDAP_AUTH_BASE_DN_FIELD.toString(), String.class),

    OPTION_AUTH_LDAP_ENABLED(OptionName.LDAP_ENABLED, SetupDebugIds.LDAP_ENABLED_FIELD.toString(), String.class),

    OPTION_AUTH_LDAP_SSL_ENABLED(OptionName.LDAP_SSL, SetupDebugIds.LDAP_SSL_ENABLED_FIELD.toString(), Boolean.class),

    OPTION_AUTH_LDAP_NESTED_GROUP_LOOKUP_AD(OptionName.LDAP_NESTED_GROUP_LOOKUP,
            SetupDebugIds.LDAP_DISABLE_NESTED_GROUP_LOOKUP_AD.toString(), Boolean.class),

    OPTION_AUTH_LDAP_NESTED_GROUP_LOOKUP_OTHERS(OptionName.LDAP_NESTED_GROUP_LOOKUP_OTHERS,
            SetupDebugIds.LDAP_DISABLE_NESTED_GROUP_LOOKUP_OTHERS.toString(), Boolean.class),

    OPTION_AUTOSUPPORT_ENABLED(OptionName.AUTOSUPPORT_ENABLED, SetupDebugIds.AUTOSUPPORT_ENABLED_FIELD.toString(),
            Boolean.class),

    /**
     * In the get callback only Boolean.class triggers a conversion, so this Integer-typed option
     * reaches the page as the server's raw string.
     */
    OPTION_AUTH_LDAP_CONNECT_TIMEOUT(OptionName.LDAP_CONNECT_TIMEOUT, SetupDebugIds.LDAP_CONNECT_TIMEOUT.toString(),
            Integer.class),

    EVENT_SETTINGS_EVENT_PURGE_AGE(OptionName.EVENT_PURGE_AGE,
            SetupDebugIds.GENERAL_SETTINGS_EVENT_PURGE_AGE_FIELD.toString(), String.class),

    EVENT_SETTINGS_EVENT_PURGE_FREQUENCY(OptionName.EVENT_PURGE_FREQUENCY,
            SetupDebugIds.EVENT_SETTINGS_EVENT_PURGE_FREQUENCY_COMBO_BOX.toString(), String.class),

    NOTIFICATION_SETTINGS_EMAIL_FROM_ADDRESS(OptionName.MAIL_FROM_ADDRESS,
            SetupDebugIds.NOTIFICATION_SETTINGS_EMAIL_FROM_ADDRESS_FIELD.toString(), String.class),

    NOTIFICATION_SETTINGS_SMTP_HOST(OptionName.MAIL_SMTP_HOST,
            SetupDebugIds.NOTIFICATION_SETTINGS_SMTP_HOST_FIELD.toString(), String.class),

    NOTIFICATION_SETTINGS_SMTP_USERNAME(OptionName.MAIL_SMTP_USERNAME,
            SetupDebugIds.NOTIFICATION_SETTINGS_SMTP_USERNAME_FIELD.toString(), String.class),

    NOTIFICATION_SETTINGS_SMTP_PASSWORD(OptionName.MAIL_SMTP_PASSWORD,
            SetupDebugIds.NOTIFICATION_SETTINGS_SMTP_PASSWORD_FIELD.toString(), String.class),

    NOTIFICATION_SETTINGS_SMTP_PORT(OptionName.MAIL_SMTP_PORT,
            SetupDebugIds.NOTIFICATION_SETTINGS_SMTP_PORT_FIELD.toString(), String.class),

    NOTIFICATION_SETTINGS_SMTP_SSL(OptionName.MAIL_SMTP_SSL,
            SetupDebugIds.NOTIFICATION_SETTINGS_SMTP_SSL_ENABLED_FIELD.toString(), Boolean.class),

    NOTIFICATION_SETTINGS_SNMP_DESTINATION_HOST(OptionName.TRAP_DESTINATION_HOST,
            SetupDebugIds.NOTIFICATION_SETTINGS_SNMP_TRAP_DESTINATION_FIELD.toString(), String.class),

    NOTIFICATION_SETTINGS_SNMP_OUTBOUND_TRAP_PORT(OptionName.TRAP_DESTINATION_PORT,
            SetupDebugIds.NOTIFICATION_SETTINGS_SNMP_OUTBOUND_TRAP_PORT_FIELD.toString(), String.class),

    NOTIFICATION_SETTINGS_SNMP_COMMUNITY(OptionName.TRAP_DESTINATION_V1_COMMUNITY,
            SetupDebugIds.NOTIFICATION_SETTINGS_COMMUNITY_FIELD.toString(), String.class),

    NOTIFICATION_SETTINGS_SNMP_SECURITY_NAME(OptionName.TRAP_DESTINATION_V3_SECURITY_NAME,
            SetupDebugIds.NOTIFICATION_SETTINGS_SNMP_SECURITY_NAME.toString(), String.class),

    NOTIFICATION_SETTINGS_SNMP_AUTHENTICATION_PASSWORD(OptionName.TRAP_DESTINATION_V3_AUTHENTICATION_PASSWORD,
            SetupDebugIds.NOTIFICATION_SETTINGS_AUTHENTICATION_PASSWORD.toString(), String.class),

    NOTIFICATION_SETTINGS_SNMP_AUTHENTICATION_PROTOCOL(OptionName.TRAP_DESTINATION_V3_AUTHENTICATION_PROTOCOL,
            SetupDebugIds.NOTIFICATION_SETTINGS_AUTHENTICATION_PROTOCOL.toString(), String.class),

    NOTIFICATION_SETTINGS_SNMP_PRIVACY_PASSWORD(OptionName.TRAP_DESTINATION_V3_PRIVACY_PASSWORD,
            SetupDebugIds.NOTIFICATION_SETTINGS_PRIVACY_PASSWORD.toString(), String.class),

    NOTIFICATION_SETTINGS_SNMP_PRIVACY_PROTOCOL(OptionName.TRAP_DESTINATION_V3_PRIVACY_PROTOCOL,
            SetupDebugIds.NOTIFICATION_SETTINGS_PRIVACY_PROTOCOL.toString(), String.class),

    NOTIFICATION_SETTINGS_SNMP_VERSION(OptionName.TRAP_DESTINATION_VERSION,
            SetupDebugIds.NOTIFICATION_SETTINGS_SNMP_VERSION.toString(), String.class),

    SECURITY_SETTINGS_VERIFY_CERT(OptionName.SSL_HOST_VERIFY_CERTIFICATES,
            SetupDebugIds.SECURITY_SETTINGS_HOST_CERTIFICATE_VERIFICATION_CHECKBOX_FIELD.toString(), String.class),

    SECURITY_SETTINGS_VERIFY_HOSTNAME(OptionName.SSL_HOST_VERIFY_HOST_NAMES,
            SetupDebugIds.SECURITY_SETTINGS_HOST_NAME_VERIFICATION_ENABLE_CHECKBOX_FIELD.toString(), String.class),

    SECURITY_SETTINGS_CACHE_EXPIRATION(OptionName.CACHE_EXPIRATION,
            SetupDebugIds.SECURITY_SETTINGS_AUTH_CACHE_DURATION_FIELD.toString(), String.class),

    ONTAP_SETTINGS_HOST_ADMIN_PORT(OptionName.HOST_ADMIN_PORT, SetupDebugIds.ONTAP_SETTINGS_SSL_PORT_FIELD.toString(),
            String.class),

    ONTAP_SETTINGS_HOST_ADMIN_PROTOCOL(OptionName.HOST_ADMIN_TRANSPORT,
            SetupDebugIds.ONTAP_SETTINGS_SSL_ENABLE_CHECKBOX_FIELD.toString(), String.class),

    ONTAP_SETTINGS_HOST_ADMIN_TIMEOUT(OptionName.API_TIMEOUT_CONNECT,
            SetupDebugIds.ONTAP_SETTINGS_PING_TIMEOUT_FIELD.toString(), String.class),

    LDAP_GID(OptionName.LDAP_GID, SetupDebugIds.LDAP_GID.toString(), String.class),

    LDAP_MEMBER(OptionName.LDAP_MEMBER, SetupDebugIds.LDAP_MEMBER.toString(), String.class),

    LDAP_UGID(OptionName.LDAP_UGID, SetupDebugIds.LDAP_UGID.toString(), String.class),

    LDAP_UID(OptionName.LDAP_UID, SetupDebugIds.LDAP_UID.toString(), String.class),

    LDAP_VERSION(OptionName.LDAP_VERSION, SetupDebugIds.LDAP_VERSION.toString(), String.class),

    LDAP_USER_OBJECT_CLASS(OptionName.LDAP_USER_OBJECT_CLASS, SetupDebugIds.LDAP_USER_OBJECT_CLASS.toString(),
            String.class),

    LDAP_GROUP_OBJECT_CLASS(OptionName.LDAP_GROUP_OBJECT_CLASS, SetupDebugIds.LDAP_GROUP_OBJECT_CLASS.toString(),
            String.class),;

    /**
     * Kept as the OptionName itself; callers only ever see its getName() string, which is the key
     * used in the option maps sent to and returned by the option service.
     */
    private final OptionName optionNameAtServer;

    /**
     * Built from a SetupDebugIds constant's toString(); the get callback uses it as the property
     * key in the BaseModelData handed to updateSetupPage.
     */
    private final String guiBindingName;

    /**
     * Decides how a fetched string is converted for the form; only Boolean is given special
     * handling in the shown callbacks.
     */
    private final Class<?> optionValueClass;

    private OptionNames(final OptionName optionNameAtServer, final String guiBindingName, final Class<?> valueClass) {
        this.optionNameAtServer = optionNameAtServer;
        this.guiBindingName = guiBindingName;
        this.optionValueClass = valueClass;
    }

    public String getOptionNameAtServer() {
        return optionNameAtServer.getName();
    }

    public String getGuiBindingName() {
        return guiBindingName;
    }

    public Class<?> getOptionValueClass() {
        return optionValueClass;
    }

    /**
     * Linear scan of all constants; a null or unknown id never matches, because
     * String.equals(null) is false, and yields "". If two constants shared an id, the one declared
     * first would win.
     */
    public static String getOptionNameFromGUIBinding(String guiBindID) {

        OptionNames[] options = OptionNames.values();
        for (OptionNames option : options) {
            if (option.getGuiBindingName().equals(guiBindID)) {
                return option.getOptionNameAtServer();
            }
        }
        return "";
    }

    /**
     * Reverse of getOptionNameFromGUIBinding with the same first-match order. An unknown or null
     * name yields "", and the get callback would then store that value under the "" key.
     */
    public static String getGUIBindingFromOptionName(String optionName) {

        OptionNames[] options = OptionNames.values();
        for (OptionNames option : options) {
            if (option.getOptionNameAtServer().equals(optionName)) {
                return option.getGuiBindingName();
            }
        }
        return "";
    }

    /**
     * Returns null, not a default class, when no constant matches. The get callback calls equals
     * on the result directly, so every key the server returns must be one of the names listed
     * here.
     */
    public static Class<?> getOptionValueTypeFromOptionName(String optionName) {

        for (OptionNames option : OptionNames.values()) {
            if (option.getOptionNameAtServer().equals(optionName)) {
                return option.getOptionValueClass();
            }
        }
        return null;
    }

}

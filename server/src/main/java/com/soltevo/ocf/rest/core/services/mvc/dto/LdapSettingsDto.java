/*
 * Holds the LDAP options in one EnumMap keyed by option, so each bean getter and setter is a typed
 * view of a single map entry. Reading starts from a name-keyed option map passed to the Map
 * constructor, which fills an entry for every option in OPTIONS. Writing goes back through
 * asOptions, which drops null entries so only the given properties are updated. getOptionNames
 * lists the names a caller reads before using that constructor, and the authentication service
 * travels beside the options under its own key.
 */
package com.soltevo.ocf.rest.core.services.mvc.dto;

import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.ocf.rest.core.services.AuthenticationService;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * The LDAP authentication settings, one property per LDAP option (keyed by the option's name), and
 * the authentication service (Active Directory, OpenLDAP or custom) whose template the values
 * follow. On an update only the properties given are set.
 */
public class LdapSettingsDto {

    /**
     * Key under which the Map constructor finds the authentication service; it is not an
     * OptionName, so it is read outside the options loop.
     */
    private static final String AUTHENTICATION_SERVICE = "authenticationService";

    /**
     * EnumMap rejects null keys but accepts null values; here a null value means the property was
     * not given.
     */
    private final Map<OptionName, Object> values = new EnumMap<>(OptionName.class);

    private AuthenticationService authenticationService;

    /** The options this DTO carries. */
    private static final Set<OptionName> OPTIONS = Set.of(OptionName.LDAP_ENABLED, OptionName.LDAP_SSL,
            OptionName.LDAP_CONNECT_TIMEOUT, OptionName.LDAP_BASE_DN, OptionName.LDAP_BIND_DN,
            OptionName.LDAP_BIND_PASSWORD, OptionName.LDAP_UID, OptionName.LDAP_GID, OptionName.LDAP_UGID,
            OptionName.LDAP_MEMBER, OptionName.LDAP_VERSION, OptionName.LDAP_USER_OBJECT_CLASS,
            OptionName.LDAP_GROUP_OBJECT_CLASS, OptionName.LDAP_NESTED_GROUP_LOOKUP);

    /**
     * Used for binding; values starts empty, so asOptions returns an empty map until some setter
     * runs.
     */
    public LdapSettingsDto() {
    }

    /**
     * From the option values read under the names of getOptionNames(), with the authentication
     * service the settings service adds.
     */
    public LdapSettingsDto(Map<String, Object> options) {
        // Stores an entry for each option even when the source map lacks its name, with null as
        // the value; asOptions skips those, so a missing option is never written back.
        for (OptionName option : OPTIONS) {
            values.put(option, options.get(option.getName()));
        }
        // A missing key gives null, while a value of another type fails here with
        // ClassCastException.
        this.authenticationService = (AuthenticationService) options.get(AUTHENTICATION_SERVICE);
    }

    public static Set<String> getOptionNames() {
        // Builds a new set on each call; its iteration order is unspecified, since neither Set.of
        // nor toSet promises one.
        return OPTIONS.stream().map(OptionName::getName).collect(Collectors.toSet());
    }

    /**
     * The values given, keyed by option name; properties left out (null) are not in the map.
     */
    public Map<String, Object> asOptions() {
        Map<String, Object> options = new HashMap<>();
        values.forEach((option, value) -> {
            // Only non-null values pass. For example, after new LdapSettingsDto() and
            // setEnabled(true), the result has exactly one entry, LDAP_ENABLED's name mapped to
            // true.
            if (value != null) {
                options.put(option.getName(), value);
            }
        });
        return options;
    }

    public AuthenticationService getAuthenticationService() {
        return authenticationService;
    }

    public void setAuthenticationService(AuthenticationService authenticationService) {
        this.authenticationService = authenticationService;
    }

    public Boolean getEnabled() {
        // Unchecked cast: a value of the wrong type loaded by the Map constructor fails here with
        // ClassCastException, not when it is loaded.
        return (Boolean) values.get(OptionName.LDAP_ENABLED);
    }

    public void setEnabled(Boolean enabled) {
        values.put(OptionName.LDAP_ENABLED, enabled);
    }

    public Boolean getUseSSL() {
        return (Boolean) values.get(OptionName.LDAP_SSL);
    }

    public void setUseSSL(Boolean useSSL) {
        values.put(OptionName.LDAP_SSL, useSSL);
    }

    public Integer getConnectTimeout() {
        return (Integer) values.get(OptionName.LDAP_CONNECT_TIMEOUT);
    }

    public void setConnectTimeout(Integer connectTimeout) {
        values.put(OptionName.LDAP_CONNECT_TIMEOUT, connectTimeout);
    }

    public String getBaseDN() {
        return (String) values.get(OptionName.LDAP_BASE_DN);
    }

    public void setBaseDN(String baseDN) {
        values.put(OptionName.LDAP_BASE_DN, baseDN);
    }

    public String getBindDN() {
        return (String) values.get(OptionName.LDAP_BIND_DN);
    }

    public void setBindDN(String bindDN) {
        values.put(OptionName.LDAP_BIND_DN, bindDN);
    }

    public String getBindPassword() {
        return (String) values.get(OptionName.LDAP_BIND_PASSWORD);
    }

    public void setBindPassword(String bindPassword) {
        values.put(OptionName.LDAP_BIND_PASSWORD, bindPassword);
    }

    public String getUid() {
        return (String) values.get(OptionName.LDAP_UID);
    }

    public void setUid(String uid) {
        values.put(OptionName.LDAP_UID, uid);
    }

    public String getGid() {
        return (String) values.get(OptionName.LDAP_GID);
    }

    public void setGid(String gid) {
        values.put(OptionName.LDAP_GID, gid);
    }

    public String getUgid() {
        return (String) values.get(OptionName.LDAP_UGID);
    }

    public void setUgid(String ugid) {
        values.put(OptionName.LDAP_UGID, ugid);
    }

    public String getMember() {
        return (String) values.get(OptionName.LDAP_MEMBER);
    }

    public void setMember(String member) {
        values.put(OptionName.LDAP_MEMBER, member);
    }

    public Integer getVersion() {
        // As with the other Integer options, a non-Integer value stored under this option fails at
        // this cast.
        return (Integer) values.get(OptionName.LDAP_VERSION);
    }

    public void setVersion(Integer version) {
        values.put(OptionName.LDAP_VERSION, version);
    }

    public String getUserObjectClass() {
        return (String) values.get(OptionName.LDAP_USER_OBJECT_CLASS);
    }

    public void setUserObjectClass(String userObjectClass) {
        values.put(OptionName.LDAP_USER_OBJECT_CLASS, userObjectClass);
    }

    public String getGroupObjectClass() {
        return (String) values.get(OptionName.LDAP_GROUP_OBJECT_CLASS);
    }

    public void setGroupObjectClass(String groupObjectClass) {
        values.put(OptionName.LDAP_GROUP_OBJECT_CLASS, groupObjectClass);
    }

    /**
     * The nested group lookup option set means the lookup is disabled (the non-nested Active
     * Directory template).
     */
    public Boolean getDisableNestedGroupLookup() {
        return (Boolean) values.get(OptionName.LDAP_NESTED_GROUP_LOOKUP);
    }

    public void setDisableNestedGroupLookup(Boolean disableNestedGroupLookup) {
        // Writes the same option the getter reads, storing true or false as given with no
        // inversion.
        values.put(OptionName.LDAP_NESTED_GROUP_LOOKUP, disableNestedGroupLookup);
    }
}

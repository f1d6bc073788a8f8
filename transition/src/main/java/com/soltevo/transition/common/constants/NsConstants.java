/*
 * Collects fixed values for name-service checks: dotted option keys for NIS, DNS and LDAP, numeric
 * limits, regex delimiters, netgroup file names, and database and source names, plus a list of
 * four supported databases.
 */
package com.soltevo.transition.common.constants;

import java.util.Arrays;
import java.util.List;

/**
 * Defines constants for the NS precheck
 * 
 *
 */
public final class NsConstants {
    /**
     * A private constructor on a final class means the members can only be reached statically.
     */
    private NsConstants() {
    };

    // dns and nis constants
    public static final String NIS_GROUP_UPDATE_ENABLE = "nis.group_update.enable";
    public static final String NIS_DOMAINNAME = "nis.domainname";
    public static final String NIS_ENABLE = "nis.enable";
    public static final String NIS_SERVERS = "nis.servers";
    public static final int NIS_DOMAINNAME_MAX_CHAR = 64;
    public static final int USERS_GROUPS_MAX_CHAR_LENGTH = 64;
    public static final String DNS_DOMAINNAME = "dns.domainname";
    public static final String DNS_ENABLE = "dns.enable";
    public static final int MAX_DNS_DOMAINS_CMODE = 6;
    public static final int MAX_DNS_NAMESERVERS_CMODE = 3;
    /**
     * A regex character class that matches one literal hyphen, so it can be passed to String.split
     * or matches without escaping.
     */
    public static final String NETGROUP_MEMBER_NO_VALID_VALUE_REGEX = "[-]";
    /**
     * 5242880 = 5 * 1024 * 1024 bytes.
     */
    public static final long NETGROUP_FILE_LIMIT_IN_BYTES = 5242880; // 5MB
    public static final String NETGROUP_HTTP_ACCESS_FILENAME = "netgroups.txt";
    public static final String NETGROUP_COLLECT_CONFIG_FILENAME = "ns-collect-netgroups.txt";

    // LDAP SPECIFIC CONSTANTS
    public static final String LDAP_MULTI_DN_DELIM_REGEX = "[;]";
    public static final String LDAP_SCOPE_DELIM_REGEX = "[:]";
    public static final String LDAP_MULTI_DN_DELIM = ";";
    public static final String LDAP_BASE_SEARCH_DOMAIN = "base";
    public static final String LDAP_USER_SEARCH_DOMAIN = "user";
    public static final String LDAP_GROUP_SEARCH_DOMAIN = "group";
    public static final String LDAP_NETGROUP_SEARCH_DOMAIN = "netgroup";
    public static final String LDAP_USERMAP_ENABLE = "ldap.usermap.enable";
    public static final String OPTION_ENABLED = "on";
    public static final String OPTION_DISABLED = "off";
    public static final String LDAP_SECURITY_LEVEL = "ldap.security.level";
    public static final String LDAP_SSL_ENABLE = "ldap.ssl.enable";
    public static final String LDAP_SASL = "sasl";

    public static final String NS_NAMEMAP_DATABASE = "namemap";
    public static final String NS_GROUP_DATABASE = "group";
    public static final String NS_NETGROUP_DATABASE = "netgroup";
    public static final String NS_PASSWD_DATABASE = "passwd";
    /**
     * The file source has two spellings, files and file, that differ by one letter; each one
     * compares equal only to its own spelling.
     */
    public static final String NS_FILE_SOURCE_POST_FS = "files";
    public static final String NS_FILE_SOURCE_PRE_FS = "file";
    public static final String NS_NIS_SOURCE = "nis";
    public static final String NS_LDAP_SOURCE = "ldap";

    /**
     * Arrays.asList returns a fixed-size list: add and remove throw UnsupportedOperationException,
     * but set still writes through, so final protects only the reference.
     */
    public static final List<String> CTA_SUPPORTED_DB_LIST = Arrays.asList(
                                                                        NS_GROUP_DATABASE,
                                                                        NS_PASSWD_DATABASE,
                                                                        NS_NETGROUP_DATABASE,
                                                                        NS_NAMEMAP_DATABASE
                                                                        );
}

package com.soltevo.dfm.common.util;

/**
 * Common util class for ldap.
 * 
 */
public class LdapUtils {
    private static final String LDAP_CERTIFICATE_ALIAS_PREFIX = "ldapcertificatealias_";

    private LdapUtils() {
        // Hiding constructor.
    }

    /**
     * @param address LdapServer host address
     * @param port LdapServer port number
     * @return alias name for the trust ldap certificate
     */
    public static String getCertificateAlias(String address, Integer port) {
        // For example, host ldap.local and port 636 give ldapcertificatealias_ldap.local_636; a
        // null port appears as "null".
        return LDAP_CERTIFICATE_ALIAS_PREFIX + address + "_" + port;
    }
}

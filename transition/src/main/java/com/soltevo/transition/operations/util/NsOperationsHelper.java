package com.soltevo.transition.operations.util;

import com.soltevo.transition.operations.AbstractOp;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The 7-Mode options that the name services collect reads for NIS, DNS and LDAP.
 */
public class NsOperationsHelper {

    private static final List<String> NIS_OPTIONS = Collections.unmodifiableList(Arrays.asList(
            "nis.enable", "nis.domainname", "nis.servers", "nis.group_update.enable", "nis.netgroup.domain_search.enable"));

    private static final List<String> DNS_OPTIONS = Collections.unmodifiableList(Arrays.asList(
            "dns.enable", "dns.domainname"));

    /** Read first: whether LDAP is on and what it is set to reach. */
    private static final List<String> LDAP_CHECK_OPTIONS = Collections.unmodifiableList(Arrays.asList(
            "ldap.enable", "ldap.servers", "ldap.ADdomain"));

    /** Read only when LDAP is on and reaches servers or an Active Directory domain. */
    private static final List<String> LDAP_OPTIONS = Collections.unmodifiableList(Arrays.asList(
            "ldap.base", "ldap.base.group", "ldap.base.netgroup", "ldap.base.passwd", "ldap.minimum_bind_level",
            "ldap.name", "ldap.port", "ldap.ssl.enable", "ldap.timeout", "ldap.servers.preferred",
            "ldap.nssmap.objectClass.posixAccount", "ldap.nssmap.objectClass.posixGroup",
            "ldap.nssmap.attribute.uid", "ldap.nssmap.attribute.uidNumber", "ldap.nssmap.attribute.gidNumber",
            "ldap.nssmap.attribute.homeDirectory", "ldap.nssmap.attribute.loginShell",
            "ldap.nssmap.attribute.memberUid", "ldap.nssmap.attribute.memberNisNetgroup",
            "ldap.nssmap.attribute.nisNetgroupTriple", "ldap.nssmap.attribute.groupname",
            "ldap.nssmap.attribute.gecos", "ldap.nssmap.attribute.userPassword"));

    /**
     * @param op the operation the options are read for (the lists are the same for every
     *            operation)
     */
    public NsOperationsHelper(final AbstractOp op) {
        // the option lists do not depend on the operation
    }

    public List<String> getListNISOptions() {
        return NIS_OPTIONS;
    }

    public List<String> getListDNSOptions() {
        return DNS_OPTIONS;
    }

    public List<String> getListLDAPcheckOptions() {
        return LDAP_CHECK_OPTIONS;
    }

    public List<String> getListLDAPOptions() {
        return LDAP_OPTIONS;
    }
}

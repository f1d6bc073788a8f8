/*
 * Holds five constant lookup tables that map Windows security identifier strings to display names,
 * each filled once in its own static initializer block when the class loads. Each block fills a
 * local HashMap and then assigns it to one public static final field, so every field is fully
 * populated before other code can read it. Lookups are exact string matches on the key.
 * Placeholder keys such as "S-1-5-5-X-Y" or those containing "domain" therefore match only that
 * same literal text, not a concrete identifier.
 */
package com.soltevo.transition.common.util.ontap;

import java.util.HashMap;
import java.util.Map;

/**
 * Contains mapping between ONTAP well known SIDs to groups.
 */
public final class WellKnownUsersAndGroups {
    /**
     * The private constructor stops instances from being made; all state lives in the static
     * fields and is read directly.
     */
    private WellKnownUsersAndGroups() {

    }

    /**
     * A map of well known group SIDs and their corresponding group names.
     */
    public static final Map<String, String> WELLKNOWN_GROUPSID_TO_GROUP_MAP;

    /**
     * Built-in group SIDs of a Vserver and their group names, without Guests.
     */
    public static final Map<String, String> VSERVER_BUILTIN_GROUPSID_TO_GROUP_MAP_PRE_LB;

    /**
     * Built-in group SIDs of a Vserver and their group names, including Guests.
     */
    public static final Map<String, String> VSERVER_BUILTIN_GROUPSID_TO_GROUP_MAP_POST_LB;

    /**
     * Built-in group SIDs of a vFiler and their group names.
     */
    public static final Map<String, String> VFILER_BUILTIN_GROUPSID_TO_GROUP_MAP;

    /**
     * Well known group SIDs that are not supported for transition.
     */
    public static final Map<String, String> WELLKNOWN_GROUPSID_NOT_SUPPORTED_FOR_TRANSITION_MAP;

    static {
        // The local map is filled completely and only then assigned to the final field, so a
        // reader can never see a partly built table. A final static field must be assigned exactly
        // once, here inside the initializer.
        final Map<String, String> temp = new HashMap<String, String>();

        // Authority-only keys such as "S-1-0" sit beside full keys such as "S-1-0-0". Because get
        // compares whole strings, "S-1-0" never matches "S-1-0-0" and no prefix lookup happens.
        temp.put("S-1-0", "Null Authority");
        temp.put("S-1-0-0", "Nobody");
        temp.put("S-1-1", "World Authority");
        temp.put("S-1-1-0", "Everyone");
        temp.put("S-1-2-0", "Local");
        temp.put("S-1-2-1", "Console Logon");
        temp.put("S-1-3", "Creator Authority");
        temp.put("S-1-3-0", "Creator Owner");
        temp.put("S-1-3-2", "Creator Owner Server");
        temp.put("S-1-3-3", "Creator Group Server");
        temp.put("S-1-3-4", "Owner Rights");
        // A HashMap keeps no insertion order, so where this row sits among the S-1-3 entries has
        // no effect on lookups or on iteration order.
        temp.put("S-1-5-80-0", "All Services");
        temp.put("S-1-4", "Non-unique Authority");
        temp.put("S-1-5", "NT Authority");
        temp.put("S-1-5-1", "Dialup");
        temp.put("S-1-5-2", "Network");
        temp.put("S-1-5-3", "Batch");
        temp.put("S-1-5-4", "Interactive");
        // Dynamically generated SID
        temp.put("S-1-5-5-X-Y", "Logon Session");
        temp.put("S-1-5-6", "Service");
        temp.put("S-1-5-7", "Anonymous");
        temp.put("S-1-5-8", "Proxy");
        temp.put("S-1-5-9", "Enterprise Domain Controllers");
        temp.put("S-1-5-10", "Principal Self");
        temp.put("S-1-5-11", "Authenticated Users");
        temp.put("S-1-5-12", "Restricted Code");
        temp.put("S-1-5-13", "Terminal Server Users");
        temp.put("S-1-5-14", "Remote Interactive Logon");
        temp.put("S-1-5-15", "This Organization");
        // Values are not unique: "S-1-5-15" and "S-1-5-17" both give "This Organization", so
        // searching by name can return more than one key.
        temp.put("S-1-5-17", "This Organization");
        temp.put("S-1-5-18", "Local System");
        // Both this key and "S-1-5-20" give the same name as the key "S-1-5", so a name alone
        // cannot tell the three apart.
        temp.put("S-1-5-19", "NT Authority");
        temp.put("S-1-5-20", "NT Authority");
        // The keys S-1-5-32-544 to -552 reappear with the same names in the three built-in maps
        // below, which hold separate copies of those entries.
        temp.put("S-1-5-32-544", "Administrators");
        temp.put("S-1-5-32-545", "Users");
        temp.put("S-1-5-32-546", "Guests");
        temp.put("S-1-5-32-547", "Power Users");
        temp.put("S-1-5-32-548", "Account Operators");
        temp.put("S-1-5-32-549", "Server Operators");
        temp.put("S-1-5-32-550", "Print Operators");
        temp.put("S-1-5-32-551", "Backup Operators");
        temp.put("S-1-5-32-552", "Replicators");
        temp.put("S-1-5-64-10", "NTLM Authentication");
        temp.put("S-1-5-64-14", "SChannel Authentication");
        temp.put("S-1-5-64-21", "Digest Authentication");
        temp.put("S-1-5-80", "NT Service");
        temp.put("S-1-16-0", "Untrusted Mandatory Level");
        temp.put("S-1-16-4096", "Low Mandatory Level");
        temp.put("S-1-16-8192", "Medium Mandatory Level");
        temp.put("S-1-16-8448", "Medium Plus Mandatory Level");
        temp.put("S-1-16-12288", "High Mandatory Level");
        temp.put("S-1-16-16384", "System Mandatory Level");
        temp.put("S-1-16-20480", "Protected Process Mandatory Level");
        temp.put("S-1-16-28672", "Secure Process Mandatory Level");
        // The rows below are built-in local groups.
        temp.put("S-1-5-32-554", "BUILTIN\\Pre-Windows 2000 Compatible Access");
        // In the source, "\\" is a Java escape for a single backslash, so the stored name reads
        // BUILTIN\Remote Desktop Users.
        temp.put("S-1-5-32-555", "BUILTIN\\Remote Desktop Users");
        temp.put("S-1-5-32-556", "BUILTIN\\Network Configuration Operators");
        temp.put("S-1-5-32-557", "BUILTIN\\Incoming Forest Trust Builders");
        temp.put("S-1-5-32-558", "BUILTIN\\Performance Monitor Users");
        temp.put("S-1-5-32-559", "BUILTIN\\Performance Log Users");
        temp.put("S-1-5-32-560", "BUILTIN\\Windows Authorization Access Group");
        temp.put("S-1-5-32-561", "BUILTIN\\Terminal Server License Servers");
        temp.put("S-1-5-32-562", "BUILTIN\\Distributed COM Users");
        temp.put("S-1-5-32-569", "Cryptographic Operators");
        temp.put("S-1-5-32-573", "BUILTIN\\Event Log Readers");
        temp.put("S-1-5-32-574", "BUILTIN\\Certificate Service DCOM Access");
        temp.put("S-1-5-32-575", "BUILTIN\\RDS Remote Access Servers");
        temp.put("S-1-5-32-576", "BUILTIN\\RDS Endpoint Servers");
        temp.put("S-1-5-32-577", "BUILTIN\\RDS Management Servers");
        temp.put("S-1-5-32-578", "BUILTIN\\Hyper-V Administrators");
        temp.put("S-1-5-32-579", "BUILTIN\\Access Control Assistance Operators");
        temp.put("S-1-5-32-580", "BUILTIN\\Remote Management Users");
        // The rows below are built-in domain users.
        temp.put("S-1-5-21domain-500", "Administrator");
        // As with the row above, the key holds the literal text "domain" where a domain identifier
        // would appear. A real domain SID ending in -501 will not be found.
        temp.put("S-1-5-21domain-501", "Guest");
        temp.put("S-1-5-21domain-502", "KRBTGT");
        // The rows below are domain user groups.
        // S-1-5-21domain-xxx
        temp.put("S-1-5-21domain-512", "Domain Admins");
        temp.put("S-1-5-21domain-513", "Domain Users");
        temp.put("S-1-5-21domain-514", "Domain Guests");
        temp.put("S-1-5-21domain-515", "Domain Computers");
        temp.put("S-1-5-21domain-516", "Domain Controllers");
        temp.put("S-1-5-21domain-517", "Cert Publishers");

        // The rows below are forest groups.
        // S-1-5-21-forest root domain -xxx
        temp.put("S-1-5-21root domain-518", "Schema Admins");
        // This key holds the words "root domain" with a space between them, and an exact-match
        // lookup must include that space to hit.
        temp.put("S-1-5-21root domain-519", "Enterprise Admins");
        temp.put("S-1-5-21domain-520", "Group Policy Creator Owners");
        temp.put("S-1-5-21domain-553", "RAS and IAS Servers");

        // Read-only domain groups; note the extra spaces in these keys.
        temp.put("S-1-5- 21domain -498", "Enterprise Read-only Domain Controllers");
        temp.put("S-1-5- 21domain -521", "Read-only Domain Controllers");
        temp.put("S-1-5-21 domain -571", "Allowed RODC Password Replication Group");
        temp.put("S-1-5- 21 domain -572", "Denied RODC Password Replication Group");
        // This key has a hyphen between "21" and "domain", unlike the other domain rows, so the
        // two key spellings are different strings.
        temp.put("S-1-5-21-domain-522", "Cloneable Domain Controllers");

        // This single assignment publishes the finished map; the class initializer finishes it
        // before any other class can read the field.
        WELLKNOWN_GROUPSID_TO_GROUP_MAP = temp;
    }

    static {
        // Four built-in groups are listed. The post-LB table below adds only Guests
        // (S-1-5-32-546), so a caller chooses which set applies by picking one of the two fields.
        final Map<String, String> temp = new HashMap<String, String>();
        temp.put("S-1-5-32-544", "Administrators");
        temp.put("S-1-5-32-547", "Power Users");
        temp.put("S-1-5-32-551", "Backup Operators");
        temp.put("S-1-5-32-545", "Users");
        VSERVER_BUILTIN_GROUPSID_TO_GROUP_MAP_PRE_LB = temp;
    }

    static {
        // This has the same four entries as the pre-LB table plus Guests, giving five. It is a
        // separate map instance, so neither table is a view of the other.
        final Map<String, String> temp = new HashMap<String, String>();
        temp.put("S-1-5-32-544", "Administrators");
        temp.put("S-1-5-32-547", "Power Users");
        temp.put("S-1-5-32-551", "Backup Operators");
        temp.put("S-1-5-32-545", "Users");
        temp.put("S-1-5-32-546", "Guests");
        VSERVER_BUILTIN_GROUPSID_TO_GROUP_MAP_POST_LB = temp;
    }

    static {
        // Six entries: the post-LB Vserver set plus Replicators (S-1-5-32-552). Membership checks
        // by key work the same way on both platform tables.
        final Map<String, String> temp = new HashMap<String, String>();
        temp.put("S-1-5-32-544", "Administrators");
        temp.put("S-1-5-32-547", "Power Users");
        temp.put("S-1-5-32-551", "Backup Operators");
        temp.put("S-1-5-32-545", "Users");
        temp.put("S-1-5-32-552", "Replicators");
        temp.put("S-1-5-32-546", "Guests");
        VFILER_BUILTIN_GROUPSID_TO_GROUP_MAP = temp;
    }

    static {
        // Every key here is also a key of the general well-known map, which stores shorter names
        // for the first eight. A check with containsKey gives the same answer whichever name is
        // stored.
        final Map<String, String> temp = new HashMap<String, String>();
        temp.put("S-1-5-1", "NT Authority\\Dialup");
        temp.put("S-1-5-2", "NT Authority\\Network");
        temp.put("S-1-5-3", "NT Authority\\Batch");
        temp.put("S-1-5-4", "NT Authority\\Interactive");
        temp.put("S-1-5-6", "NT Authority\\Service");
        temp.put("S-1-5-8", "NT Authority\\Proxy");
        temp.put("S-1-5-9", "NT Authority\\Enterprise Domain Controllers");
        temp.put("S-1-5-11", "NT Authority\\Authenticated Users");
        temp.put("S-1-3-0", "Creator Owner");
        temp.put("S-1-3-2", "Creator Owner Server");
        temp.put("S-1-3-3", "Creator Group Server");
        temp.put("S-1-3-4", "Owner Rights");
        WELLKNOWN_GROUPSID_NOT_SUPPORTED_FOR_TRANSITION_MAP = temp;
    }
}

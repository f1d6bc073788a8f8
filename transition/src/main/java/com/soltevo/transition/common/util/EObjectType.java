/*
 * Defines a fixed set of object kinds, each carrying a singular and a plural display label, such
 * as "Volume" and "Volumes", for text about one item or many. Each constant passes its two
 * literals to the constructor once, when the enum class is initialized, and the getters then read
 * them back. getObjectNameSingular and getSingular return the same field, and getObjectNamePlural
 * and getPlural likewise share one. The two setters overwrite a label on the shared constant, so
 * any later read through any getter, anywhere in the program, sees the new text.
 */
package com.soltevo.transition.common.util;

/**
 * Each constant is a single shared instance, so its labels act as program-wide state rather than
 * per-use copies. The declaration order below fixes ordinal() and the order of values(): DUMMY is
 * 0, AFFECTED_OBJECTS is 1 and VOL_7MODE is 12, and inserting a constant above VOL_7MODE would
 * move it to 13. Any stored or compared ordinal would then point at a different kind, so appending
 * at the end keeps existing ordinals stable.
 */
public enum EObjectType {

    /**
     * Both labels are empty strings, so either getter returns an empty string for this constant
     * rather than null.
     */
    DUMMY("", ""),
    /**
     * valueOf works on the constant name, not the label: valueOf("AFFECTED_OBJECTS") returns this
     * constant, while valueOf("Affected Objects") throws IllegalArgumentException. Renaming a
     * constant therefore breaks any name that has been stored or parsed, even when the labels stay
     * the same.
     */
    AFFECTED_OBJECTS("Affected Object", "Affected Objects"),
    AFFECTED_FILES("Affected File", "Affected Files"),
    VERSION_7MODE("7-Mode Data ONTAP Version", "7-Mode Data ONTAP Versions"),
    STORAGE_SYSTEM_7MODE("7-Mode Storage System", "7-Mode Storage Systems"),
    CONTROLLER_NAME_7MODE("7-Mode Controller Name", "7-Mode Controller Names"),
    CONTROLLER_FQDN_7MODE("7-Mode FQDN", "7-Mode FQDNs"),
    CLUSTER_NAME("Cluster Name", "Cluster Names"),
    CLUSTER_NODE("Cluster Node", "Cluster Nodes"),
    VERSION_CMODE("Clustered Data ONTAP Version", "Clustered Data ONTAP Versions"),
    CLUSTER_PRIMARY_NAME("Primary Cluster Name", "Primary Cluster Names"),
    CLUSTER_SECONDARY_NAME("Secondary Cluster Name", "Secondary Cluster Names"),
    VOL_7MODE("7-Mode Volume", "7-Mode Volumes"),
    VOL_CMODE("Clustered Data ONTAP Volume", "Clustered Data ONTAP Volumes"),
    /**
     * The singular and plural labels here are identical, as they are for several other constants
     * below. Code therefore cannot tell whether it got a singular or a plural label by comparing
     * the two strings.
     */
    VOL_7MODE_SIZE("7-Mode Volume Size", "7-Mode Volume Size"),
    VOL_CMODE_SIZE("Target Volume Size", "Target Volume Size"),
    VOL_TYPE("Volume Type", "Volume Types"),
    VOL_STATE("Volume State", "Volume States"),
    VOL("Volume", "Volumes"),
    QTREE_7MODE("7-Mode Qtree", "7-Mode Qtrees"),
    QTREE_CMODE("Clustered Data ONTAP qtrees", "Clustered Data ONTAP qtrees"),
    QTREE("Qtree", "Qtrees"),
    QUOTA_7MODE_UNSUPPORTED("7-Mode unsupported quota", "7-Mode unsupported quotas"),
    QUOTA_INFO("Quota Entry", "Quota Entries"),
    QUOTA_TYPE("Quota Type", "Quota Types"),
    QUOTA_TARGET("Quota Target", "Quota Targets"),
    AGGR("Aggregate", "Aggregates"),
    AGGR_UUID("Aggregate UUID", "Aggregate UUIDs"),
    AGGR_7MODE("7-Mode Aggregate", "7-Mode Aggregates"),
    AGGR_CMODE("Cluster Data ONTAP Aggregate", "Cluster Data ONTAP Aggregates"),
    SNAPSHOT_SCHEDULE_7MODE("7-Mode Snapshot schedule", "7-Mode Snapshot schedules"),
    SNAPSHOT_SCHEDULE_CMODE("Cluster Data ONTAP Snapshot schedule", "Cluster Data ONTAP Snapshot schedules"),
    SNAPSHOT_POLICY_CMODE("Cluster Data ONTAP Snapshot policy", "Cluster Data ONTAP Snapshot policies"),
    SNAPSHOT_NAME("Snapshot Copy Name", "Snapshot Copy Names"),
    MINIMUM_SNAPSHOT_TIME("Minimum Snapshot Time", "Minimum Snapshot Times"),
    VOLUME_7MODE_SNAPSHOT("7-Mode Snapshot", "7-Mode Snapshots"),
    VOLUME_JUNCTION_PATH_CMODE("Clustered Data ONTAP Volume Junction Path", "Clustered Data ONTAP Volume Junction Paths"),
    JUNCTION_PATH("Junction Path", "Junction Paths"),
    TRANSITION_STATUS("Transition Status", "Transition Status"),
    /**
     * Each of these three percentage labels uses the same text for the singular and the plural, so
     * a caller picking the label by count gets "Physical Space Used %" either way.
     */
    AGGR_PHYSCIAL_SPACE_USED_PERCENTAGE("Physical Space Used %", "Physical Space Used %"),
    AGGR_LOGICAL_SPACE_USED_PERCENTAGE("Space Used %", "Space Used %"),
    AGGR_SNAPSHOT_SPILL_PERCENTAGE("Snapshot Spill %", "Snapshot Spill %"),
    VFILER_UNIT("vFiler Unit", "vFilers Units"),
    QTREE_OWNING_VFILER_UNIT("Qtree Owning vFiler Unit", "Qtree Owning vFiler Units"),
    VOLUME_OWNING_VFILER_UNIT("Volume Owning vFiler Unit", "Volume Owning vFiler Units"),
    SVM("SVM", "SVMs"),
    SVM_PRIMARY("Primary SVM Name", "Primary SVM Names"),
    SVM_SECONDARY("Secondary SVM Name", "Secondary SVM Names"),
    SVM_SOURCE("Source SVM Name", "Source SVM Names"),
    SVM_DESTINATION("Destination SVM Name", "Destination SVM Names"),
    PEER_RELATIONSHIP_STATE("Peer Relationship State", "Peer Relationship States"),
    FILE_TYPE("File Type", "File Types"),
    ADMIN_USER("Admin User", "Admin Users"),
    ADMIN_GROUP("Admin Group", "Admin Groups"),
    ADMIN_ROLE("Admin Role", "Admin Roles"),
    RBAC_ROLE("RBAC Role", "RBAC Roles"),
    UNIX_USER("UNIX User", "UNIX Users"),
    UNIX_USER_NAME("UNIX User Name", "UNIX User Names"),
    UNIX_USER_FULL_NAME("UNIX User Full Name", "UNIX User Full Names"),
    UNIX_USER_ID("UNIX User ID", "UNIX User IDs"),
    UNIX_USER_PRIMAY_GROUP_ID("Primary Group ID", "Primary Group ID"),
    UNIX_USER_7MODE("7-Mode UNIX User", "7-Mode UNIX Users"),
    UNIX_USER_CMODE("SVM UNIX User", "SVM UNIX Users"),
    UNIX_USER_INFO("UNIX User Info", "UNIX Users Info"),
    UNIX_USERS_COUNT("UNIX Users Count", "UNIX Users Counts"),
    UNIX_USERS_COUNT_7MODE("7-Mode UNIX Users Count", "7-Mode UNIX Users Counts"),
    UNIX_USERS_COUNT_CMODE_CURRENT("Current Cluster UNIX Users Count", "Current Cluster UNIX Users Counts"),
    UNIX_USERS_LIMIT_CMODE("Current Cluster UNIX Users Limit", "Current Cluster UNIX Users Limits"),
    UNIX_USERS_HARD_LIMIT_CMODE("Cluster UNIX Users Hard Limit", "Cluster UNIX Users Hard Limits"),
    UNIX_USERS_AND_GROUPS_COUNT("UNIX Users and Groups Count", "UNIX Users and Groups Counts"),
    UNIX_GROUPS_AND_MEMBERS_COUNT("UNIX Groups and Members Count", "UNIX Groups and Members Count"),
    UNIX_GROUPS_AND_MEMBERS_COUNT_7MODE("7-Mode UNIX Groups and Members Count", "7-Mode UNIX Groups and Members Counts"),
    UNIX_GROUPS_AND_MEMBERS_COUNT_CMODE_CURRENT("Current Cluster UNIX Groups and Members Count", "Current Cluster UNIX Groups and Members Counts"),
    UNIX_GROUPS_AND_MEMBERS_LIMIT_CMODE("Current Cluster UNIX Groups and Members Limit", "Current Cluster UNIX Groups and Members Limits"),
    UNIX_GROUPS_AND_MEMBERS_HARD_LIMIT_CMODE("Cluster UNIX Groups and Members Hard Limit", "Cluster UNIX Groups and Members Hard Limits"),
    UNIX_GROUP("UNIX Group", "UNIX Groups"),
    UNIX_GROUP_NAME("UNIX Group Name", "UNIX Group Names"),
    UNIX_GROUP_ID("UNIX Group ID", "UNIX Group IDs"),
    UNIX_GROUP_MEMBER("UNIX Group Member", "UNIX Group Members"),
    UNIX_GROUP_7MODE("7-Mode UNIX group", "7-Mode UNIX groups"),
    UNIX_GROUP_CMODE("SVM UNIX group", "SVM UNIX groups"),
    UNIX_GROUP_MEMBERSHIP("UNIX group membership", "UNIX group memberships"),
    UNIX_USERS_INVALID_ENTRY("Invalid Unix User Entry", "Invalid Unix User Entries"),
    UNIX_GROUPS_INVALID_ENTRY("Invalid Unix Group Entry", "Invalid Unix Group Entries"),

    /**
     * The singular label is used for a single share and the plural for any other count, and the
     * two are read independently through separate getters.
     */
    CIFS_SHARE("CIFS Share", "CIFS Shares"),
    CIFS_SHARE_PATH("CIFS Share Path", "CIFS Share Paths"),
    CIFS_SHARE_PATH_7MODE("7-Mode CIFS Share Path", "7-Mode CIFS Share Paths"),
    CIFS_SHARE_PATH_SVM("SVM CIFS Share Path", "SVM CIFS Share Paths"),
    CIFS_SHARE_ACL("CIFS Share ACL", "CIFS Share ACLs"),
    CIFS_SHARE_UNIX_STYLE_PERMISSION("UNIX-style Permission", "UNIX-style Permissions"),
    CIFS_NAME_MAP("CIFS name-mapping entry", "CIFS name-mapping entries"),
    CIFS_SYM_LINK("CIFS symlink entry", "CIFS symlink entries"),
    CIFS_SID("CIFS SID", "CIFS SIDs"),
    CIFS_MEMBER_SID("CIFS Member SID", "CIFS Member SIDs"),
    CIFS_OPTION("CIFS Option", "CIFS Options"),
    CIFS_HOME_DIRS("CIFS Home Directory Search Path", "CIFS Home Directory Search Paths"),
    CIFS_GROUP_CMODE("SVM Local Group", "SVM Local Groups"),
    CIFS_GROUP_7MODE("7-Mode Local Group", "7-Mode Local Groups"),
    CIFS_USER_CMODE("SVM Local User", "SVM Local Users"),
    CIFS_USER_7MODE("7-Mode Local User", "7-Mode Local Users"),
    VOLS_7MODE_WITH_SLAG("7-Mode volume with SLAG", "7-Mode volumes with SLAG"),
    CIFS_MAP_ENTRY("CIFS Map entry", "CIFS Map entries"),
    CIFS_AUDIT_PATH("Audit Path", "Audit Paths"),
    CIFS_GROUP_NAME_CONFLICTS("CIFS Group Name Conflict", "CIFS Group Name Conflicts"),
    CIFS_LUG_ENTRY_7MODE("7-Mode CIFS local users or groups entry", "7-Mode CIFS local users or groups entries"),
    CIFS_AUDIT_CONFIG("CIFS Audit Config", "CIFS Audit Config"),
    CIFS_PREDC_CONFIG("CIFS preferred Domain-Controller", "CIFS preferred Domain-Controller"),
    CIFS_AUTH_METHOD("CIFS Authentication Method", "CIFS Authentication Methods"),
    CIFS_AD_DOMAIN_7MODE("7-Mode Active Directory Domain", "7-Mode Active Directory Domains"),
    CIFS_AD_DOMAIN_SVM("SVM Active Directory Domain", "SVM Active Directory Domains"),
    CIFS_LOCAL_GROUP_NAME("CIFS Local Group Name", "CIFS Local Group Names"),
    CIFS_MEMBER_NAME("CIFS Member Name", "CIFS Member Names"),
    CIFS_UNSUPPORTED_USERMAP_ENTRY("Unsupported Usermap Entry", "Unsupported Usermap Entries"),
    CIFS_SERVER_NAME("CIFS Server Name", "CIFS Server Names"),

    /**
     * These option-value labels contain literal single quotes around an option name, and getters
     * return them unchanged. Any caller that embeds them in quoted output must escape the quotes
     * itself.
     */
    OPTION_VALUE_7MODE("7-Mode Option Value", "7-Mode Option Values"),
    OPTION_VALUE_TO_BE_SET_ON_SVM("Value to be set on SVM", "Value to be set on SVMs"),
    CIFS_RESTRICT_ANONYMOUS_OPTION_VALUE_7MODE("7-Mode 'cifs.restrict_anonymous' Option Value", "7-Mode 'cifs.restrict_anonymous' Option Values"),
    CIFS_RESTRICT_ANONYMOUS_OPTION_VALUE_SVM("SVM 'cifs.restrict_anonymous' Option Value", "SVM 'cifs.restrict_anonymous' Option Values"),
    CIFS_RESTRICT_ANONYMOUS_NEW_SVM_RESTRICTION_LEVEL("Suggested Restriction Level of 'cifs.restrict_anonymous' on SVM", "Suggested Restriction Level of 'cifs.restrict_anonymous' on SVMs"),

    /**
     * Each constant's label text is unique only by convention; nothing in the enum enforces it, so
     * two constants could share a label and still be distinct values.
     */
    NFS_OPTION("NFS option", "NFS options"),
    EXPORT_RULE_7MODE("7-Mode Export Rule", "7-Mode Export Rules"),
    EXPORT_RULE_CMODE("Clustered Data ONTAP Export Rule", "Clustered Data ONTAP Export Rules"),
    EXPORT_PATH_7MODE("7-Mode Export Path", "7-Mode Export Paths"),
    NFS_EXPORT("NFS Export", "NFS Exports"),

    REALM_NAME("Realm Name", "Realm Names"),
    AD_SERVER_HOST_NAME("AD Server Host Name", "AD Server Host Names"),
    KDC_SERVER("Key Distribution Center (KDC) Server", "Key Distribution Center (KDC) Servers"),
    KDC_SERVER_TYPE("Key Distribution Center (KDC) Server Type", "Key Distribution Center (KDC) Server Types"),
    KERBEROS_STATUS("Kerberos Status", "Kerberos Status List"),
    SPN("Service Principal Name", "Service Principal Names"),
    USERNAME("User Name", "User Names"),

    /**
     * The plural label here is an irregular phrase rather than singular plus "s", so plural labels
     * must be read from the constant and cannot be derived from the singular.
     */
    SNAPMIRROR_SOURCE("SnapMirror Source", "SnapMirror Sources"),
    SNAPMIRROR_UNEXPECTED_SOURCE("Unexpected SnapMirror Source", "Unexpected SnapMirror Sources"),
    SNAPMIRROR_DESTINATION("SnapMirror Destination", "SnapMirror Destinations"),
    SNAPMIRROR_LOCATION("SnapMirror Location", "SnapMirror Locations"),
    SNAPMIRROR_TRANSFER_INFO("SnapMirror Transfer Information", "SnapMirror Transfers Information"),
    /**
     * This label contains a forward-slash path, which getters return as plain text with no
     * escaping.
     */
    ETC_SNAPMIRROR_CONF_INVALID_ENTRY("/etc/snapmirror.conf invalid entry", "/etc/snapmirror.conf invalid entries"),
    DATA_COPY_SCHEDULE("Data Copy Schedule", "Data Copy Schedules"),
    PERMITTED_MIRROR_STATE("Permitted Mirror State", "Permitted Mirror States"),
    PERMITTED_RELATIONSHIP_STATUS("Permitted Relationship Status", "Permitted Relationship Status List"),

    /**
     * The singular and plural labels of these entries differ only in the final noun, "entry"
     * versus "entries", as the constructor stores whatever pair it is given.
     */
    ETC_HOST_INVALID_ENTRY("/etc/hosts invalid entry", "/etc/hosts invalid entries"),
    ETC_HOST_UNSUPPORTED_DB("/etc/hosts unsupported database", "/etc/hosts unsupported databases"),
    ETC_HOST_UNSUPPORTED_SOURCE("/etc/hosts unsupported source", "/etc/hosts unsupported sources"),
    HOST("Host", "Hosts"),
    DNS_CONFIG("DNS configuration", "DNS configuration"),
    ETC_NSSWITCH("7-Mode /etc/nsswitch.conf entry", "7-Mode /etc/nsswitch.conf entries"),
    ETC_RESOLVE("7-Mode /etc/resolv.conf entry", "7-Mode /etc/resolv.conf entries"),
    VSERVER_NS_NM_SWITCH("SVM ns-switch and nm-switch configuration", "SVM ns-switch and nm-switch configuration"),
    VSERVER_NS_SWITCH("SVM ns-switch configuration", "SVM ns-switch configuration"),
    VSERVER_NM_SWITCH("SVM nm-switch configuration", "SVM nm-switch configuration"),
    NS_SWITCH_DB_ENTRY("ns-switch database", "ns-switch databases"),
    NS_SWITCH_INVALID_ENTRY("/etc/nsswitch invalid entry", "/etc/nsswitch invalid entries"),
    NS_SWITCH_UNSUPPORTED_DB("/etc/nsswitch unsupported database", "/etc/nsswitch unsupported databases"),
    NS_SWITCH_UNSUPPORTED_SOURCE("/etc/nsswitch unsupported source", "/etc/nsswitch unsupported sources"),
    LDAP_SEARCH_DOMAIN("LDAP Search Domain", "LDAP Search Domains"),
    LDAP_SCHEMA("LDAP Schema", "LDAP Schemas"),
    LDAP_CLIENT_CONFIG("LDAP Client Configuration", "LDAP Client Configurations"),
    LDAP_OPTION("LDAP Option", "LDAP Options"),

    /**
     * The same idea can appear under more than one constant with slightly different labels. Each
     * constant keeps its own pair, so changing one label through a setter leaves similar constants
     * untouched.
     */
    RESOLV_CONFIG_INVALID_ENTRY("/etc/resolv invalid entry", "/etc/resolv invalid entries"),
    RESOLV_CONFIG_UNSUPPORTED_OPTION("/etc/resolve unsupported option", "/etc/resolve unsupported options"),
    DOMAIN("Domain", "Domains"),
    DNS_SEARCH_DOMAINS("DNS Search Domain", "DNS Search Domains"),
    DNS_NAME_SERVERS("DNS Server", "DNS Servers"),
    NIS_CONFIG("NIS Configuration", "NIS Configurations"),
    NAME_SERVER("Nameserver", "Nameservers"),
    FQDN("FQDN", "FQDNs"),

    /**
     * The IPSPACE singular and plural labels are both "IPspace", so the plural getter returns the
     * same text as the singular one for it.
     */
    LIF("LIF", "LIFs"),
    IPSPACE("IPspace", "IPspace"),
    IP_ADDRESS("IP Address", "IP Addresses"),
    DATA_COPY_IP_ADDRESS("Data Copy IP Address", "Data Copy IP Addresses"),
    MULTIPATH_IP_ADDRESS("Multipath IP Address", "Multipath IP Addresses"),
    PRIMARY_7MODE_DATACOPY_IP("Primary 7-Mode data copy IP address", "Primary 7-Mode data copy IP addresses"),
    PRIMARY_7MODE_MULTIPATH_IP("Primary 7-Mode multipath IP address", "Primary 7-Mode multipath IP addresses"),
    ROUTE("Route", "Routes"),
    DEFAULT_GATEWAY("Default Gateway", "Default Gateways"),
    INTERFACE("Interface", "Interfaces"),

    OPTION("Option", "Options"),
    OPTION_7MODE("7-Mode Option", "7-Mode Options"),
    OPTION_7MODE_VOLUME("7-Mode Volume Option", "7-Mode Volume Options"),
    VOLUME_PATH("7-Mode Volume Path", "7-Mode Volume Paths"),
    VOLUME_PATH_CMODE("Clustered Data ONTAP Volume Path", "Clustered Data ONTAP Volume Paths"),

    /**
     * Labels such as "LUNs Information" are full phrases, so callers use them as they stand
     * instead of building them from the singular.
     */
    LUN_INFO("LUN Information", "LUNs Information"),
    LUN_COUNT("LUNs Count", "LUNs Counts"),
    LUN_PATH("LUN Path", "LUN Paths"),
    IGROUP("Initiator Group", "Initiator Groups"),
    INITIATOR("Initiator", "Initiators"),
    PORTSET("Portset", "Portsets"),
    LUN_MAP("LUN Map Information", "LUN Map Information"),
    SAN_PROTOCOL("SAN Protocol", "SAN Protocols"),
    OS_TYPE("OS Type", "OS Types"),
    /**
     * The parenthesised parameter names are part of the label text and are returned exactly as
     * written.
     */
    LUN_EXTENT_SIZE("LUN Extent Size(extent_size)", "LUN Extent Size(extent_size)"),
    LUN_CYLINDER_SIZE("LUN Cylinder Size(cylinder_size)", "LUN Cylinder Size(cylinder_size)"),
    LUN_ATTRIBUTE_NAME("Attribute Name", "Attribute Names"),
    LUN_ATTRIBUTE_VALUE("Attribute Value", "Attribute Values"),

    /**
     * The singular label is already plural in wording, so even a count of one gets "MetroCluster
     * Cron Jobs".
     */
    MCC_CRON_JOB_CLIS("MetroCluster Cron Jobs", "MetroCluster Cron Jobs"),

    ERROR_CODE("Error Code", "Error Codes"),
    ERROR_MESSAGE("Error Message", "Error Messages"),

    DISK_NAME("Disk Name", "Disk Names"),
    DISK_SHELF_ID("Disk Shelf ID", "Disk Shelf IDs"),

    DISK_SHELF_ID_7MODE("7-Mode Disk Shelf ID", "7-Mode Disk Shelf IDs"),
    DISK_SHELF_ID_CMODE("Cluster Disk Shelf ID", "Cluster Disk Shelf IDs"),

    DISK_INFO("Disk Information", "Disks Information"),
    DISK_INFO_7MODE("7-Mode Disk Information", "7-Mode Disks Information"),
    DISK_INFO_CMODE("Cluster Disk Information", "Cluster Disks Information"),

    DISK_SHELF_INFO("Disk Shelf Information", "Disk Shelves Information"),
    DISK_SHELF_INFO_7MODE("7-Mode Disk Shelf Information", "7-Mode Disk Shelves Information"),
    DISK_SHELF_INFO_CMODE("Cluster Disk Shelf Information", "Cluster Disk Shelves Information"),

    DISK_SERIAL_NUMBER("Disk Serial Number","Disk Serial Numbers"),
    CHANNEL_INFO_SAS("SAS Stack Information","SAS Stacks Information"),
    CHANNEL_INFO_FC("FC Loop Information","FC Loops Information"),
    ADAPTER_NAME("Adapter Name", "Adapter Names"),

    /**
     * These four command-kind constants are distinct values with distinct labels; selecting among
     * them is done by the constant, never by parsing the label text.
     */
    CLI_COMMAND("CLI Command", "CLI Commands"),
    CLI_COMMAND_CLUSTER("Clustershell Command", "Clustershell Commands"),
    CLI_COMMAND_7MODE("7-Mode Command", "7-Mode Commands"),
    CLI_COMMAND_7MODE_MAINTENANCE_MODE("7-Mode Maintenance Mode Command", "7-Mode Maintenance Mode Commands"),

    MAXIMUM_ACE_VALUE("Maximum ACE Value", "Maximum ACE Values"),
    FILE_PATH("File Path", "File Paths"),
    CORRECTIVE_ACTION("Corrective Action", "Corrective Actions"),
    TOOL_CLI("7-Mode Transition Tool CLI Command", "7-Mode Transition Tool CLI Commands"),
    CONFIGURATION("Configuration", "Configurations"),
    CURRENT_STATE("Current State", "Current State"),
    EXPECTED_STATE("Expected State", "Expected State"),
    PROJECT_NAME("Project Name", "Project Names"),
    HTTP_PORT("HTTP Port", "HTTP Ports"),
    /**
     * The semicolon ends the constant list; Java requires it before the fields and constructor
     * that follow. New constants go before it, and appending here keeps the ordinals of every
     * existing constant unchanged.
     */
    CONTROLLER_PLATFORM_MODEL("Controller Platform Model", "Controller Platform Models");

    /**
     * Holds the singular name of the enum.
     */
    private String objectNameSingular;
    /**
     * Holds the plural name of the enum.
     */
    private String objectNamePlural;

    /**
     * Enum constructors are implicitly private and run once per constant, in declaration order,
     * while the enum class is being initialized. The arguments are stored without checks, so a
     * label is null only if a setter later stores null; every constant above passes string
     * literals.
     */
    EObjectType(String singluar, String plural) {
        objectNameSingular = singluar;
        objectNamePlural = plural;
    }

    /**
     * Returns the current singular label, which reflects any earlier setObjectNameSingular call on
     * this constant. For example, AFFECTED_FILES gives "Affected File" unless it has been
     * overwritten.
     */
    public String getObjectNameSingular() {
        return objectNameSingular;
    }

    /**
     * Reads the same field as getObjectNameSingular, so the two getters always agree.
     */
    public String getSingular() {
        return objectNameSingular;
    }

    /**
     * Replaces the singular label on the shared constant itself, not on a copy. Every later read
     * through either singular getter sees the new value. The field is not volatile and the method
     * is not synchronized, so the order between a write here and a read on another thread is up to
     * the caller.
     */
    public void setObjectNameSingular(String objectNameSingular) {
        this.objectNameSingular = objectNameSingular;
    }

    /**
     * Returns the current plural label, which reflects any earlier setObjectNamePlural call. For
     * example, AFFECTED_FILES gives "Affected Files" by default.
     */
    public String getObjectNamePlural() {
        return objectNamePlural;
    }

    /**
     * Reads the same field as getObjectNamePlural, so the two plural getters always return the
     * same string.
     */
    public String getPlural() {
        return objectNamePlural;
    }

    /**
     * Overwrites the plural label program-wide, just as the singular setter does, and leaves the
     * singular label unchanged. The two labels can therefore drift apart if only one of them is
     * set.
     */
    public void setObjectNamePlural(String objectNamePlural) {
        this.objectNamePlural = objectNamePlural;
    }
}

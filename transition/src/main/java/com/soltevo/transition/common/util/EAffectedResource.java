/*
 * Gives each kind of item that a check or operation can report on a fixed, human-readable label.
 * Each constant passes its label to the constructor, which stores it in readableString, and
 * getReadableString returns it unchanged. The labels are set once, when the enum class is
 * initialised, and nothing in this code changes them afterwards. The declaration order fixes the
 * ordinal() and values() order, which is separate from the label text.
 */
package com.soltevo.transition.common.util;

public enum EAffectedResource
{
	// Check for duplicates when adding new ones.
	AFFECTED_RESOURCE("Affected Resources"),
	/**
	 * The constants are not only resource kinds: FAILURE_DETAILS and ONTAP_VERSION label details
	 * shown next to the affected items.
	 */
	FAILURE_DETAILS("Failure Details"),
	ONTAP_VERSION("Data ONTAP Version"),
	AFFECTED_FILES("Affected Files"),
	// vFiler resources.
	VFILER_UNIT("vFiler Unit"),
	VFILER_UNITS("vFiler Units"),
	// 7-Mode controller resources.
	SEVEN_MODE_SYSTEM("7-Mode Controller"),
	SEVEN_MODE_SYSTEMS("7-Mode Controllers"),
	HA_STATUS("HA Status"),
	// Cluster resources.
	SVM("SVM"),
	SVMS("SVMs"),
	CLUSTER("Cluster"),
	CLUSTERS("Clusters"),
	CLUSTER_NODE("Cluster Node"),
	CLUSTER_NODES("Cluster Nodes"),
	PEER_RELATIONSHIP_STATE("Peer Relationship State"),
	// Disks, disk shelves, stacks and channels resources.
	DISKS_7MODE("7-Mode Disks"),
	DISKS_CMODE("Cluster Disks"),
	DISKS("Disks"),
	FOREIGN_DISKS("Foreign Disks"),
	BROKEN_DISKS("Broken Disks"),
	UNASSIGNED_DISKS("Unassigned Disks"),
	UNKNOWN_DISKS("Unknown Disks"),
	OFFLINE_DISKS("Offline Disks"),
	DISK_SHELVES("Disk Shelves"),
	STACKS_OR_LOOPS("Stacks/Loops"),
	FC_LOOPS("FC Loops"),
	SAS_STACKS("SAS Stacks"),
	SHELF_IDS("Shelf IDs"),
	DUPLICATE_SHELF_IDS("Duplicate Shelf IDs"),
	CHANNELS("Channels"),
	// Aggregate resources.
	AGGREGATES("Aggregates"),
	SEVEN_MODE_AGGREGATES("7-Mode Aggregates"),
	/**
	 * The label text is what gets shown. The constant's identifier can differ from it in wording
	 * or number, so code that needs the display text must call getReadableString.
	 */
	CLUSTER_AGGREGATE("Cluster Aggregates"),
	CLUSTER_AGGREGATES("Cluster Aggregates"),
	DEGRADED_AGGREGATES("Degraded Aggregates"),
	FOREIGN_AGGREGATES("Foreign Aggregates"),
	BIT_32_AGGREGATES("32-Bit Aggregates"),
	SNAPLOCK_AGGREGATES("SnapLock Aggregates"),
	INCONSISTENT_AGGREGATES("Inconsistent Aggregates"),
	ZCS_AGGREGATES("ZCS Aggregates"),
	DUPLICATE_UUID_AGGREGATES("Duplicate Aggregate UUIDs"),
	// Volume resources.
	VOLUMES("Volumes"),
	SEVEN_MODE_VOLUME("7-Mode Volume"),
	SEVEN_MODE_VOLUMES("7-Mode Volumes"),
	ROOT_VOLUME("Root Volume"),
	DATA_VOLUMES("Data Volumes"),
	QTREES("Qtrees"),
	TARGET_VOLUMES("Target Volumes"),
	TRADITIONAL_VOLUMES("Traditional Volumes"),
	OFFLINE_VOLUMES("Offline Volumes"),
	RESTRICTED_VOLUMES("Restricted Volumes"),
	SNAPLOCK_VOLUMES("SnapLock Volumes"),
	FLEXCACHE_VOLUMES("FlexCache Volumes"),
	INCONSISTENT_VOLUMES("Inconsistent Volumes"),
	UNKNOWN_VOLUMES("Unknown Volumes"),
	NEW_VOLUMES("New Volumes"),
	/**
	 * The identifier and the label use different words. DELETED_VOLUMES.name() returns
	 * "DELETED_VOLUMES", while getReadableString() returns "Removed Volumes".
	 */
	DELETED_VOLUMES("Removed Volumes"),
	RENAMED_VOLUMES("Renamed Volumes"),
	QUOTA_ENTRIES("Quota Entries"),
	VOLUME_32BIT("32-Bit Volume"),
	VOLUMES_32BIT("32-Bit Volumes"),
	SNAPSHOT_SCHEDULES("SnapShot Schedules"),
	SNAPSHOT_POLICIES("SnapShot Policies"),
	VOLUME_LIMIT("Volume Limit"),
	// Configurations.
	NIS_CONFIGURATION("NIS Configuration"),
	DNS_CONFIGURATION("DNS Configuration"),
	LDAP_CONFIGURATION("LDAP Configuration"),
	HOSTS_CONFIGURATION("Hosts"),
	NSSWITCH_CONFIGURATION("Name Service Switch Configuration"),
	NMSWITCH_CONFIGURATION("Name Mapping Switch Configuration"),
	DNS_DOMAINS("DNS Domains"),
	DNS_NAMESERVERS("DNS Nameservers"),
	LDAP_CLIENT_SCHEMAS("LDAP Client Schemas"),
	LDAP_CLIENT_CONFIGURATION("LDAP Client Configuration"),
	LDAP_OPTIONS("LDAP Options"),
	// Files
	FILES("Files"),
	HOST_ENTRIES("Host Entries"),
	NAMESERVICES_SWITCH_ENTRIES("Name Service Switch Entries"),
	DNS_ENTRIES("DNS Entries"),
	// SAN and iGroups/initiators.
	LUNS("LUNs"),
	IGROUP("Initiator groups"),
	COLLECTED_LUNS("Collected LUNs"),
	FAILED_LUNS("Failed LUNs"),
	SAN_PROTOCOLS("SAN Protocols"),
	LUN_MAPPINGS("LUN Mappings"),
	COLLECTED_LUN_MAPPINGS("Collected LUN Mappings"),
	CREATED_LUN_MAPPINGS("Created LUN Mappings"),
	IGROUPS("Igroups"),
	COLLECTED_IGROUPS("Collected Igroups"),
	CREATED_IGROUPS("Created Igroups"),
	DUPLICATE_IGROUPS("Duplicate Igroups"),
	LUN_SERIAL_MAPPING("LUN Serial Number Mappings"),
	INITIATORS("Initiators"),
	// CIFS.
	CIFS_PREF_DC_CONFIG("Preferred Domain-Controllers"),
	CIFS_USER_MAPPING("CIFS user-mapping"),
	CIFS_OPTION("CIFS Option"),
	CIFS_SHARE("CIFS Share"),
	CIFS_SYM_LINK("CIFS Symlink Entries"),
	CIFS_WIDE_LINK("CIFS Widelink Entries"),
	CIFS_HOME_DIRS("CIFS Home Directory"),
	CIFS_HOME_DIRS_SHARE("CIFS Home Directory Shares"),
	CIFS_AUDIT_CONFIG("CIFS Audit Config"),
	CIFS_NAME_MAP("CIFS Name Mapping"),
	CIFS_SHARE_ACL("CIFS Share ACL"),
	CIFS_SID("CIFS SID"),
	CIFS_INVALID_SYMLINK_ENTRIES("Invalid Symlink Entries"),
	CIFS_UNSUPPORTED_WIDELINK_ENTRIES("Unsupported Widelink Entries"),
	CIFS_SHARES("CIFS Shares"),
	CIFS_USERMAP_ENTRIES("Usermap Entries"),
	CIFS_AUDIT_PATHS("Audit Paths"),
	CIFS_GROUP_NAME_CONFLICTS("CIFS Group Name Conflicts"),
	CIFS_LOCAL_GROUPS("CIFS Local Groups"),
	CIFS_LOCAL_USERS("CIFS Local Users"),
	CIFS_LOCAL_USERS_7MODE("CIFS 7-Mode Local Users"),
	CIFS_LOCAL_GROUPS_7MODE("CIFS 7-Mode Local Groups"),
	// Miscellaneous.
	OPTIONS("Options"),
	OPTION_7MODE("7-Mode Option"),
	COMMANDS_7MODE("7-Mode Commands"),
	COMMANDS_CMODE("Clustershell Commands"),
	TOOL_CONFIG_FILE_PATH("Tool Config File Path"),
	TOOL_IP_ADDRESS("Tool IP Address"),
	BIT32_SNAPSHOT_COPIES("32-bit Snapshot Copies"),
	RBAC_ROLES("RBAC Roles"),
	// Export rules
	EXPORT_RULES("Export rules"),
	CREATED_EXPORT_RULES("Created Export rules"),
	FAILED_EXPORT_RULES("Failed Export rules"),
	EXPORT_PATHS("Export Paths"),
	EXPORT_POLICIES("Export Policies"),
	CREATED_EXPORT_POLICIES("Created Export Policies"),
	REUSED_EXPORT_POLICIES("Reused Export Policies"),
	/**
	 * The label here describes the rule state, not the identifier's wording. NON_SYNC_EXPORT_RULES
	 * shows as "In-Memory Only Rules".
	 */
	NON_SYNC_EXPORT_RULES("In-Memory Only Rules"),
	NFS_OPTIONS("NFS Options"),
	MSAD_KDC("Active Directory Kerberos Configuration"),
	UNIX_KDC("UNIX Kerberos Configuration"),
	AD_SERVER_HOST_NAME("AD Server Host Name"),
	COLLECTED_NFS_EXPORTS("Collected NFS Exports"),
	MOUNTED_VOLUMES("Mounted Volumes"),
	REALM_NAME("Realm Name"),
	REALM_INFO("Realm Information"),
	KDC_SERVER("KDC Server"),
	// Networking.
	DOMAINS_AND_NAME_SERVERS("Domains and Name Servers"),
	IP_ADDRESS("IP Address"),
	IP_ADDRESSES("IP Addresses"),
	DEFAULT_GATEWAYS("Default Gateways"),
	ROUTING_GROPUS("Routing Groups"),
	CLUSTER_PORT("Cluster Port"),
	CLUSTER_PORTS("Cluster Ports"),
	INTERFACE("Interface"), // 7-M IP Address
	LIFS("LIFs"), // C-M IP Address
	IPSPACE("IPspace"),
	// UNIX users and groups.
	COLLECTED_UNIX_USERS("Collected UNIX Users"),
	COLLECTED_UNIX_GROUPS("Collected UNIX Groups"),
	CREATED_UNIX_USERS("Created UNIX Users"),
	CREATED_UNIX_GROUPS("Created UNIX Groups"),
	UNIX_USERS("UNIX Users"),
	UNIX_GROUPS("UNIX Groups"),
	UNIX_USERS_AND_GROUPS("UNIX Users and Groups"),
	UNIX_USERS_7MODE("7-Mode UNIX Users"),
	UNIX_GROUPS_7MODE("7-Mode UNIX Groups"),
	UNIX_USERS_AND_GROUPS_7MODE("7-Mode UNIX Users and Groups"),
	UNIX_USERS_LIMITS("UNIX Users Limits"),
	UNIX_GROUPS_LIMITS("UNIX Groups Limits"),
	UNIX_USERS_AND_GROUPS_LIMITS("UNIX Users and Groups Limits"),
	CREATED_UNIX_GROUP_MEMBERS("Created UNIX Group Members"),
	UNIX_GROUP_MEMBERS("UNIX Group Members"),
	UNIX_USERS_INVALID_ENTRIES("Invalid Unix User Entries"),
	UNIX_GROUPS_INVALID_ENTRIES("Invalid Unix Group Entries"),
	// SnapMirror Relationships.
	SNAPMIRROR_RELATIONSHIPS("SnapMirror Relationships"),
	SNAPMIRROR_TRANSFER_INFO("SnapMirror Transfer Information"),
	SNAPMIRROR_DESTINATIONS("SnapMirror Destinations"),
	// Miscellaneous.
	CRON_JOBS("Cron Jobs"),
	/**
	 * The semicolon ends the constant list. Any constant added later must go before it and take a
	 * single String label argument.
	 */
	CONFIGURATION_DETAILS("Configuration Details");
	/**
	 * Assigned only in the constructor, and no method here reassigns it. Each constant keeps the
	 * label from its declaration for the life of the class.
	 */
	private String	readableString;

	/**
	 * Enum constructors can only run during class initialisation, once per constant and in
	 * declaration order. The argument is stored as given, with no check, so a null label would
	 * come back from getReadableString as null.
	 */
	private EAffectedResource(String resource)
	{
		readableString = resource;
	}

	/**
	 * Returns the stored label. For example, SVMS returns "SVMs". toString is not overridden, so
	 * string concatenation with a constant yields its identifier, such as "SVMS", not this label.
	 */
	public String getReadableString()
	{
		return readableString;
	}
}

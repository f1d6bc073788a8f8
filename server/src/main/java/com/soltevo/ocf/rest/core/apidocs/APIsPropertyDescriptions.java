/*
 * Holds fixed English text for describing REST API properties, query parameters, model names and
 * error messages, as a flat set of String constants with no behavior. Four private suffixes state
 * whether a property is searchable, sortable or filterable, and many public descriptions are built
 * by appending one of them. Descriptions of enumerated properties end with the words Possible
 * values and a trailing space, while the allowed values sit in separate constants whose names end
 * in _ENUM. Every field is a static final String whose initializer uses only literals and other
 * constants of this class, so each is a compile-time constant. No state is shared at run time and
 * no call order applies.
 */
package com.soltevo.ocf.rest.core.apidocs;

/**
 * Util class providing static constant message for API properties description
 */
public class APIsPropertyDescriptions {

    /**
     * Private suffixes appended to public descriptions, so other classes only ever see the
     * finished sentences. Because each description that uses a suffix is a constant expression,
     * the Java compiler copies the joined text into every class that reads it; editing a suffix
     * changes those descriptions only after the reading classes are recompiled. Many constants
     * further down, such as CLUSTER, VOLUME or CLUSTER_RESOURCE_KEY, spell the same attribute
     * words out as literals and do not change when these suffixes do.
     */
    private static final String SORTABLE_FILERABLE = "Attribute: sortable, filterable";
    /**
     * Marks a property that can also be searched by text. It is appended to name-like values and
     * to the replication relationship, QoS policy group, export rule, qtree quota and CIFS share
     * descriptions. Each of those sentences ends in a period and a space before the suffix, so the
     * result reads as two sentences.
     */
    private static final String SEARCHABLE_SORTABLE_FILTERABLE = "Attribute: searchable, sortable, filterable";
    /**
     * Each constant that appends this suffix has THRESHOLD in its name, so in the descriptions
     * configured limits are marked as not sortable and not filterable. The measured values they
     * are compared with, such as DAYS_TO_FULL or OVER_COMMITTED_CAPACITY_PERCENTAGE, carry the
     * sortable and filterable suffix instead.
     */
    private static final String NON_SORTABLE_NON_FILTERABLE = "Attribute: non-sortable, non-filterable";
    /**
     * Omits the word sortable. It is used by the per-node metric descriptions, by
     * AGGREGATE_AVAILABLE_OPS and by THRESHOLD_POLICIES, and by no other constant in this class.
     */
    private static final String SEARCHABLE_FILTERABLE = "Attribute: searchable, filterable";

    /**
     * The numeric suffix of each name is the HTTP status code whose standard meaning the text
     * paraphrases: 400 Bad Request, 401 Unauthorized, 403 Forbidden, 404 Not Found and 500
     * Internal Server Error. None of these messages carries an attribute suffix.
     */
    public static final String HTTP_ERROR_MSG_400 = "Invalid request";
    public static final String HTTP_ERROR_MSG_401 = "You are not authorized to view the resource";
    public static final String HTTP_ERROR_MSG_403 = "Accessing the resource you were trying to reach is forbidden";
    public static final String HTTP_ERROR_MSG_404 = "The resource you were trying to reach is not found";
    public static final String HTTP_ERROR_MSG_500 = "Internal server error. Failed to get the response from server";


    /**
     * Texts for the common list query parameters. SEARCH, SORT and FILTER use the same words as
     * the private attribute suffixes above, which is how a description tells a reader which of
     * these parameters can target a property.
     */
    public static final String OFFSET = "Start index for the entries to be returned";
    public static final String LIMIT = "Number of entries in the response";
    public static final String SEARCH = "Search string";
    public static final String SORT = "Sort string";
    public static final String FILTER = "List of applicable filters";

    /**
     * Texts for the properties of an SSL certificate model. Three of them describe boolean checks
     * (valid, self-signed, host name match) and two describe the validity window, so VALID_FROM
     * and VALID_TILL bound the period that IS_VALID refers to.
     */
    public static final String CLIENT_SSL_CERTIFICATE_UUID = "Unique identifier of the SSL certificate";
    public static final String CLIENT_SSL_CERTIFICATE_IS_VALID = "Indicates whether the SSL certificate is valid";
    public static final String CLIENT_SSL_CERTIFICATE_IS_SELF_SIGNED = "Indicates whether the SSL certificate is self-signed";
    public static final String CLIENT_SSL_CERTIFICATE_IS_VALID_HOST_NAME = "Indicates whether the hostname is valid";
    public static final String CLIENT_SSL_CERTIFICATE_ISSUED_BY = "Authority that issued this SSL certificate";
    public static final String CLIENT_SSL_CERTIFICATE_ISSUED_TO = "The entity to which this SSL certificate is issued";
    public static final String CLIENT_SSL_CERTIFICATE_VALID_FROM = "SSL Certificate validity start date";
    public static final String CLIENT_SSL_CERTIFICATE_VALID_TILL = "SSL Certificate validity end date";
    /**
     * An MD5 digest is 128 bits long and a SHA-1 digest 160 bits, so the two fingerprints
     * described here differ in length. Both texts are plain descriptions; nothing in this class
     * computes or checks a fingerprint.
     */
    public static final String CLIENT_SSL_CERTIFICATE_FINGERPRINT_MD5 = "Fingerprint in MD5 format used to sign this SSL certificate";
    public static final String CLIENT_SSL_CERTIFICATE_FINGERPRINT_SHA1 = "Fingerprint in SHA1 format used to sign this SSL certificate";
    /**
     * PEM is the text encoding that wraps base64 data between BEGIN and END marker lines, so this
     * property is described as a printable form of the certificate, unlike the free-form detail
     * text that CLIENT_SSL_CERTIFICATE_DEATAIL_STRING describes.
     */
    public static final String CLIENT_SSL_CERTIFICATE_PEM_FORMATTED_STRING = "PEM formatted string representation of this SSL certificate";
    public static final String CLIENT_SSL_CERTIFICATE_DEATAIL_STRING = "SSL certificate detail in string format";
    /**
     * Unlike its neighbours, the value is a lower-case identifier with an underscore rather than a
     * sentence. Several other _DTO constants use the same snake_case style, while others such as
     * JOB_CREATE_DTO or LUN_DTO hold CamelCase names, so a changed value should keep the style its
     * constant already has.
     */
    public static final String CLIENT_SSL_CERTIFICATE_DTO = "ssl_certificate";

    public static final String RESOURCE_ID = "ID of the resource";
    public static final String RESOURCE_NAME = "Name of the resource";
    /**
     * The example names usedHeadroom, spelled exactly as in TOP_N_SORT_ENUM and TOP_N_SORT_PARAM2,
     * where it appears as one of the metrics a top-N query can sort by.
     */
    public static final String RESOURCE_UNSUPPORTED_STATS = "Unsupported statistics on the resource. For example, usedHeadroom is not supported for volume.";
    public static final String RESOURCE_VIEW_ID = "ID of the view this resource belongs to";
    /**
     * The trailing space matters: the RESOURCE_KEY_ID_ constants append an object kind directly,
     * so RESOURCE_KEY_ID_CLUSTER becomes "ResourceKey or ObjectID of Cluster". Without the space
     * the result would read "ofCluster".
     */
    public static final String RESOURCE_KEY_ID_PREFIX = "ResourceKey or ObjectID of ";

    /**
     * Short identifier labels with no attribute suffix, one per object kind. VSERVER_ID reads SVM
     * ID, so in the descriptions the vserver and SVM names refer to the same kind of object.
     */
    public static final String CLUSTER_ID = "Cluster ID";
    public static final String VSERVER_ID = "SVM ID";
    public static final String NODE_ID = "Node ID";
    public static final String VOLUME_ID = "Volume ID";
    public static final String AGGREGATE_ID = "Aggregate ID";
    public static final String POLICY_ID = "Policy ID";
    public static final String PORT_ID = "Port ID";
    public static final String LUN_ID = "LUN ID";
    public static final String LIF_ID = "LIF ID";
    public static final String NAMESPACE_ID = "Namespace ID";
    public static final String QOSPOLICYGROUP_ID = "QoS Policy Group ID";
    public static final String QTREE_ID = "Qtree Id";

    /**
     * Name descriptions that write the attribute words as literals instead of appending the
     * private suffixes. A change to SEARCHABLE_SORTABLE_FILTERABLE or SORTABLE_FILERABLE therefore
     * leaves these texts as they are.
     */
    public static final String CLUSTER = "Cluster name. Attribute: searchable, sortable, filterable";
    public static final String CLUSTER_RESOURCE_KEY = "Cluster resource key. Attribute: sortable, filterable";
    public static final String VOLUME = "Volume name. Attribute: searchable, sortable, filterable";
    public static final String VOLUME_RESOURCE_KEY = "Volume resource key. Attribute: sortable, filterable";
    public static final String AGGREGATE = "Aggregate name. Attribute: searchable, sortable, filterable";
    public static final String AGGREGATE_RESOURCE_KEY = "Aggregate resource key. Attribute: sortable, filterable";
    /**
     * SVM and VSERVER hold the same text, so either constant yields the identical description.
     */
    public static final String SVM = "SVM name. Attribute: searchable, sortable, filterable";
    public static final String CLUSTER_NODE = "Node name. Attribute: searchable, sortable, filterable";
    public static final String LIF = "LIF Name. Attribute: searchable, sortable, filterable";
    public static final String VSERVER = "SVM name. Attribute: searchable, sortable, filterable";
    public static final String PORT = "Port name. Attribute: searchable, sortable, filterable";
    public static final String LUN = "LUN name. Attribute: searchable, sortable, filterable";
    public static final String NAMESPACE = "Namespace name. Attribute: searchable, sortable, filterable";
    public static final String QOSPOLICYGROUP = "QoS Policy Group name. Attribute: searchable, sortable, filterable";
    /**
     * HA_PAIR, OS_VERSION and MODEL follow the same pattern as the name descriptions above: one
     * sentence and then the searchable, sortable and filterable words written out as a literal.
     */
    public static final String HA_PAIR = "HA pair value obtained by forming two nodes. Attribute: searchable, sortable, filterable";
    public static final String OS_VERSION = "Version of ONTAP used in the system. Attribute: searchable, sortable, filterable";
    public static final String MODEL = "Name of the hardware model. Attribute: searchable, sortable, filterable";

    /**
     * Shared value lists written as text separated by a comma and a space. None of them is
     * referenced inside this class, so nothing here ties a list to a description that ends with
     * Possible values.
     */
    public static final String SUCCESS_FAILURE_ENUM = "success, failure";
    public static final String ENABLED_DISABLED_ENUM = "enabled, disabled";

    public static final String YES_NO_ENUM = "yes, no";

    /**
     * Lists the seven weekday names starting with Monday. SCHEDULE_CRON_WEEKDAYS describes
     * weekdays as numbers 0 through 6 instead, and nothing in this class maps one form onto the
     * other.
     */
    public static final String DAY_ENUM = "Monday, Tuesday, Wednesday, Thursday, Friday, Saturday, Sunday";

    /**
     * Worked trace: "The current state of the volume. " + "Attribute: sortable, filterable" + ".
     * Possible values " gives "The current state of the volume. Attribute: sortable, filterable.
     * Possible values ", ending in a space. The four values themselves sit in STATE_ENUM on the
     * next line, and VOLUME_STATE_ENUM further down holds a five-entry list for another volume
     * state description.
     */
    public static final String STATE = "The current state of the volume. " + SORTABLE_FILERABLE + ". Possible values ";
    public static final String STATE_ENUM = "online, offline, mixed, restricted";

    public static final String CACHING_POLICY = "The caching policy associated with the volume. " + SORTABLE_FILERABLE + ". Possible values ";
    /**
     * Lists 14 caching policy names. Each continuation piece starts with a space because the piece
     * before it ends with a bare comma, so the joined text keeps the comma-and-space separator.
     * Several entries differ only by a hyphen or an underscore, such as all_read-random_write and
     * all_read_random_write, and count as separate values.
     */
    public static final String CACHING_POLICY_ENUM = "auto, none, all, all-random_write, all_read, all_read-random_write,"
	    + " all_read_random_write, all_read_random_write-random_write, meta, meta-random_write,"
	    + " noread-random_write, random_read, random_read_write, random_read_write-random_write";

    /**
     * Same pattern as STATE: a sentence, the sortable and filterable suffix, and a trailing
     * Possible values whose three entries are in CACHE_RETENTION_PRIORITY_ENUM.
     */
    public static final String CACHE_RETENTION_PRIORITY = "The cache retention priority policy associated with the volume. " +SORTABLE_FILERABLE + ". Possible values ";
    public static final String CACHE_RETENTION_PRIORITY_ENUM = "high, low, normal";

    public static final String SNAPLOCK_TYPE = "SnapLock type of the volume. " + SORTABLE_FILERABLE + " Possible values ";
    public static final String SNAPLOCK_TYPE_ENUM = "compliance, enterprise, non_snaplock";
    /**
     * Ends at the suffix with no Possible values tail, since an expiry date has no fixed list of
     * values.
     */
    public static final String SNAPLOCK_EXPIRY_DATE = "The SnapLock expiration date. " + SORTABLE_FILERABLE;

    public static final String TIERING_POLICY = "The tiering policy associated with the volume. " +SORTABLE_FILERABLE + ". Possible values ";
    /**
     * Holds the same four words as VOLUME_TIERING_POLICY_ENUM further down, but in lower case and
     * in a different order. The two are separate constants, so editing one leaves the other
     * unchanged.
     */
    public static final String TIERING_POLICY_ENUM = "snapshot_only, backup, auto, none";

    public static final String PROTECTION_ROLE = "The protection role associated with the volume. " + SORTABLE_FILERABLE + ". Possible values ";
    /**
     * Three roles, covering an unprotected volume, a protected one and a destination.
     */
    public static final String PROTECTION_ROLE_ENUM = "unprotected, protected, destination";

    public static final String AGGREGATE_DERIVED_TYPE = "The aggregate type. " + SORTABLE_FILERABLE + ". Possible values ";
    /**
     * Lists eight aggregate types; as in the caching list, the second piece begins with a space so
     * the comma and space separator survives the join.
     */
    public static final String AGGREGATE_DERIVED_TYPE_ENUM = "HDD, SSD, SSD_FABRICPOOL, HYBRID, HYBRID_FLASH_POOL,"
	    + " LUN_FLEXARRAY, VMDISK_SDS, VMDISK_FABRICPOOL";

    /**
     * DISK_TYPE and AGGREGATE_TYPE carry no attribute suffix and no value list, unlike
     * AGGREGATE_DERIVED_TYPE above.
     */
    public static final String DISK_TYPE = "The type of disks backing this storage object";

    public static final String AGGREGATE_TYPE = "Represents the type of aggregate.";

    public static final String RAID_TYPE = "The RAID configuration type. " +SORTABLE_FILERABLE + ". Possible values ";
    /**
     * Lists eight entries, and both RAID_4 and RAID4, as well as RAID_0 and RAID0, appear as
     * separate entries, so any value list taken from this text offers both spellings.
     */
    public static final String RAID_TYPE_ENUM = "RAID_DP, RAID_4, RAID_0, MIXED_RAID_TYPE, RAID4, RAID0, RAID_TEC, RAID_EP";

    public static final String STATE_AGGREGATE = "The current state of the aggregate. " +SORTABLE_FILERABLE + ". Possible values ";
    /**
     * Lists 17 aggregate states, split across two pieces joined with a leading space in the second
     * piece.
     */
    public static final String STATE_AGGREGATE_ENUM = "creating, destroying, failed, frozen, inconsistent, iron_restricted, mounting, online, offline, partial,"
	    + " quiesced, quiescing, restricted, reverted, unknown, unmounted, unmounting";
    
    public static final String CLUSTER_FQDN = "Fully qualified domain name or the IP address of the cluster";

    /**
     * Describes the policy group attached to a volume. It is distinct from QOSPOLICYGROUP, which
     * describes a group's name, and from QOS_POLICY_GROUP_OBJECT, which holds a model name.
     */
    public static final String QOS_POLICY_GROUP = "The QoS policy group associated with the volume. " + SORTABLE_FILERABLE;
    public static final String DATA_REDUCTION = "The data reduction due to compression and deduplication without snapshot value." + SORTABLE_FILERABLE;
    public static final String TOTAL_DATA_REDUCTION = "The total data reduction due to compression and deduplication." + SORTABLE_FILERABLE;

    /**
     * Worked trace: RESOURCE_KEY_ID_PREFIX + "Cluster" gives "ResourceKey or ObjectID of Cluster".
     * RESOURCE_KEY_ID_VOLUME and RESOURCE_KEY_ID_AGGREGATE follow the same pattern.
     */
    public static final String RESOURCE_KEY_ID_CLUSTER = RESOURCE_KEY_ID_PREFIX + "Cluster";

    /**
     * The capacity descriptions in this run state their unit as TB. Later groups use GB, MB, KB or
     * bytes, so the unit printed in each description is the only unit information these constants
     * carry and must stay in step with the values the API returns.
     */
    public static final String UNCONFIGURED_RAW_CAPACITY = "The unconfigured capacity of disks in TB whose container type is other than aggregate, broken, spare, or shared. This capacity is always higher than the physical capacity of the disk in ONTAP. " + SORTABLE_FILERABLE;
    public static final String RAW_CAPACITY = "The total physical capacity in TB of all disks in the array. " + SORTABLE_FILERABLE;
    public static final String AGGREGATE_DATA_USED_CAPACITY = "The capacity used by data on the aggregates in TB. " + SORTABLE_FILERABLE;
    public static final String AGGREGATE_DATA_TOTAL_CAPACITY = "The capacity for storing data on the aggregates in TB. " + SORTABLE_FILERABLE;
    public static final String AGGREGATE_DATA_UNUSED_CAPACITY = "The capacity that might be available for storing additional data on the aggregates in TB. " + SORTABLE_FILERABLE;
    public static final String VOLUME_TOTAL_CAPACITY = "The total capacity of the volumes (used plus unused) in TB. " + SORTABLE_FILERABLE;
    public static final String VOLUME_USED_CAPACITY = "The used capacity of the volumes in TB. " + SORTABLE_FILERABLE;
    public static final String VOLUME_UNUSED_CAPACITY = "The unused capacity of the volumes in TB. " + SORTABLE_FILERABLE;
    /**
     * This capacity and the two LUN capacities after it also give TB as their unit, matching the
     * run above.
     */
    public static final String VOLUME_PROTECTION_CAPACITY = "The capacity of volumes that have SnapMirror and SnapVault enabled in TB. " + SORTABLE_FILERABLE;
    public static final String ALLOCATED_LUN_CAPACITY = "The capacity of LUNs that are mapped in TB. " + SORTABLE_FILERABLE;
    public static final String UNALLOCATED_LUN_CAPACITY = "The capacity of the LUNs not mapped to the Host in TB. " + SORTABLE_FILERABLE;
    public static final String TOTAL_EXTERNAL_CAPACITY_TIER_LICENSED_SPACE = "The total capacity in TB that has been licensed in the cloud tier. " + SORTABLE_FILERABLE;
    public static final String TOTAL_EXTERNAL_CAPACITY_TIER_SPACE_USED = "The space used by data in the cloud tier in TB for storage providers. " + SORTABLE_FILERABLE;

    /**
     * RELATIONSHIP_ID has no attribute suffix while RELATIONSHIP, which describes the same
     * identifier, carries the sortable and filterable suffix.
     */
    public static final String RELATIONSHIP_ID = "RelationshipID of the Volume Relationship";
    public static final String RELATIONSHIP = "Relationship ID. " + SORTABLE_FILERABLE;
    /**
     * Source and destination names for cluster, SVM and volume all use the three-word suffix, so
     * each of the six can be searched as well as sorted and filtered.
     */
    public static final String SOURCE_CLUSTER = "Source cluster name of the relationship. " + SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String DESTINATION_CLUSTER = "Destination cluster name of the relationship. " + SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String SOURCE_SVM = "Source SVM name of the relationship. " + SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String DESTINATION_SVM = "Destination SVM name of the relationship. " + SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String SOURCE_VOLUME = "Source volume name of the relationship. " + SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String DESTINATION_VOLUME = "Destination volume name of the relationship. " + SEARCHABLE_SORTABLE_FILTERABLE;
    /**
     * TRANSFER_START_TIME and TRANSFER_END_TIME describe timestamps; TRANSFER_END_TIME has the
     * same text as END_TIME further down.
     */
    public static final String TRANSFER_START_TIME = "The timestamp of the start time of the operation. " + SORTABLE_FILERABLE;
    public static final String TRANSFER_END_TIME = "The timestamp of the end time of the operation. " + SORTABLE_FILERABLE;
    /**
     * TRANSFER_SIZE is stated in MB, while TOTAL_TRANSFER_SIZE is stated in GB and
     * TRANSFER_DURATION in minutes, so a transferred amount appears in different units depending
     * on which property is described.
     */
    public static final String TRANSFER_SIZE = "The transferred data in MB as part of the transfer operation. " + SORTABLE_FILERABLE;
    public static final String TRANSFER_DURATION = "The time taken in minutes by the transfer operation. " + SORTABLE_FILERABLE;

    public static final String OPERATION_TYPE = "The type of the operation that occurred on the relationship. " + SORTABLE_FILERABLE + ". Possible values ";
    /**
     * Lists twelve operation types; manual_update and scheduled_update are separate entries rather
     * than one update value.
     */
    public static final String OPERATION_TYPE_ENUM = "create, modify, quiesce, resume, delete, initialize, manual_update, scheduled_update, break,"
	    + " resync, abort, restore";
    /**
     * Ends with Possible values but has no _ENUM constant of its own name; SUCCESS_FAILURE_ENUM
     * above is the shared two-value list.
     */
    public static final String OPERATION_RESULT = "Result of the operation that occurred on the relationship. " + SORTABLE_FILERABLE + ". Possible values ";
    public static final String ADDITIONAL_INFORMATION = "Additional information about the operation that occurred on the relationship. "	    + SORTABLE_FILERABLE;

    public static final String TOTAL_TRANSFER_SIZE = "The total transferred data in GB as a part of the transfer operation. " + SORTABLE_FILERABLE;

    /**
     * The trailing Possible values has no _ENUM constant of its own name; DAY_ENUM above holds the
     * seven weekday names.
     */
    public static final String DAY = "The day on which the data transfer was initiated. " + SORTABLE_FILERABLE + ". Possible values ";

    public static final String END_TIME = "The timestamp of the end time of the operation. " + SORTABLE_FILERABLE;
    /**
     * Same opening sentence as END_TIME but without the attribute suffix.
     */
    public static final String END_TIME_IN_STRING = "The timestamp of the end time of the operation";

    public static final String RESOURCE_KEY_ID_VOLUME = RESOURCE_KEY_ID_PREFIX + "Volume";
    /**
     * The volume capacity descriptions from here on state their unit as GB, unlike the TB
     * capacities above.
     */
    public static final String TOTAL_DATA_CAPACITY = "The total physical space available for data in the volume in GB. " + SORTABLE_FILERABLE;
    public static final String USED_DATA_CAPACITY = "The amount of physical space used by data in the volume in GB. " + SORTABLE_FILERABLE;
    public static final String AVAILABLE_DATA_CAPACITY = "The amount of physical space currently available for data in the volume in GB. " + SORTABLE_FILERABLE;
    public static final String SNAPSHOT_RESERVE_USED_CAPACITY = "The amount of Snapshot reserve space used by Snapshot copies in the volume in GB. " + SORTABLE_FILERABLE;
    public static final String SNAPSHOT_RESERVE_AVAILABLE_CAPACITY = "The amount of Snapshot reserve space available in GB for Snapshot copies in the volume. " + SORTABLE_FILERABLE;
    public static final String SNAPSHOT_RESERVE_TOTAL_CAPACITY = "The total Snapshot reserve space in GB for Snapshot copies in the volume. " + SORTABLE_FILERABLE;
    /**
     * QUOTA_COMMITTED_CAPACITY describes space already allocated to quotas, while
     * QUOTA_OVER_COMMITTED_CAPACITY describes how much quotas may still use before an
     * overcommitted event; both are stated in GB.
     */
    public static final String QUOTA_COMMITTED_CAPACITY = "The space allocated in GB for quotas in the volume. " + SORTABLE_FILERABLE;
    public static final String QUOTA_OVER_COMMITTED_CAPACITY = "The amount of space in GB that can be used by quotas before the system generates the volume quota overcommitted event. " + SORTABLE_FILERABLE;
    public static final String TOTAL_NUMBER_OF_INODES = "The number of inodes that exist in the volume. " + SORTABLE_FILERABLE;
    /**
     * DAYS_TO_FULL is a measured estimate and is sortable and filterable, while
     * DAYS_UNTIL_FULL_THRESHOLD below is the configured limit and is neither.
     */
    public static final String DAYS_TO_FULL = "The estimated number of days remaining before the volume reaches full capacity. " + SORTABLE_FILERABLE;
    /**
     * These five yes-or-no flags end with Possible values, and none has an _ENUM constant of its
     * own name; YES_NO_ENUM and ENABLED_DISABLED_ENUM above are the shared two-value lists.
     */
    public static final String SNAPSHOT_AUTO_DELETE = "Whether automatic deletion of Snapshot copies is enabled or disabled. " + SORTABLE_FILERABLE + ". Possible values ";
    public static final String DUPLICATION = "Whether deduplication is enabled or disabled for the volume. " + SORTABLE_FILERABLE + ". Possible values ";
    public static final String COMPRESSION = "Whether compression is enabled or disabled for the volume. " + SORTABLE_FILERABLE + ". Possible values ";
    public static final String THIN_PROVISIONED = "Whether space guarantee is set for the volume. " + SORTABLE_FILERABLE + ". Possible values ";
    public static final String AUTO_GROW = "Whether the volume automatically grows in size when it is out of space. " + SORTABLE_FILERABLE + ". Possible values ";
    public static final String SPACE_GUARANTEE = "The storage guarantee option that is associated with the volume. " + SORTABLE_FILERABLE + ". Possible values ";
    /**
     * Four guarantee options, ending with none.
     */
    public static final String SPACE_GUARANTEE_ENUM = "file, volume, partial, none";
    /**
     * As the text states the rule, the factor multiplies the standard deviation of the growth
     * rate; with a factor of 2 and a deviation of 1.5, growth above 3 would count as abnormal.
     * Nothing in this class computes it.
     */
    public static final String GROWTH_RATE_SENSITIVITY_THRESHOLD = "The factor that is applied to the standard deviation of the volume's growth rate. If the growth rate exceeds the factored standard deviation, a Volume Growth Rate Abnormal event is generated. " + NON_SORTABLE_NON_FILTERABLE;
    public static final String GROWTH_RATE_THRESHOLD_PERCENTAGE = "The volume's growth rate that is considered to be normal before the system generates a Volume Growth Rate Abnormal event. " + NON_SORTABLE_NON_FILTERABLE;
    /**
     * The full and nearly-full thresholds describe two limits on the same used percentage; the
     * descriptions say nothing about their order or default values.
     */
    public static final String SPACE_FULL_THRESHOLD_PERCENTAGE = "The percentage limit at which the volume is considered full. " + NON_SORTABLE_NON_FILTERABLE;
    public static final String SPACE_NEARLY_FULL_THRESHOLD_PERCENTAGE = "The percentage limit at which the volume is considered nearly full. " + NON_SORTABLE_NON_FILTERABLE;
    public static final String DAYS_UNTIL_FULL_THRESHOLD = "The number of days remaining before reaching full capacity. " + NON_SORTABLE_NON_FILTERABLE;
    public static final String SNAPSHOT_COPIES_COUNT_THRESHOLD = "The number of Snapshot copies that can be created on a volume before the system generates 'Too many Snapshot copies' event. " + NON_SORTABLE_NON_FILTERABLE;
    public static final String SNAPSHOT_COPIES_DAYS_UNTIL_FULL_THRESHOLD = "The number of days remaining before the space reserved for Snapshot copies reaches full capacity. " + NON_SORTABLE_NON_FILTERABLE;
    public static final String SNAPSHOT_COPIES_RESERVE_FULL_THRESHOLD_PERCENTAGE = "The percentage at which the volume space reserved for Snapshot copies is considered full. " + NON_SORTABLE_NON_FILTERABLE;
    public static final String QUOTA_NEARLY_OVER_COMMITTED_THRESHOLD_PERCENTAGE = "The percentage at which the volume space reserved for quotas is considered nearly overcommitted. " + NON_SORTABLE_NON_FILTERABLE;
    public static final String QUOTA_OVER_COMMITTED_THRESHOLD_PERCENTAGE = "The percentage at which the volume space reserved for quotas is considered overcommitted. " + NON_SORTABLE_NON_FILTERABLE;
    public static final String INODES_NEARLY_FULL_THRESHOLD_PERCENTAGE = "The percentage at which the volume is considered to have consumed most of its inodes. " + NON_SORTABLE_NON_FILTERABLE;
    public static final String INODES_FULL_THRESHOLD_PERCENTAGE = "The percentage at which the volume is considered to have consumed all of its inodes. " + NON_SORTABLE_NON_FILTERABLE;
    /**
     * Percentages described as parts of the total data capacity. USED_DATA_PERCENTAGE and
     * AVAILABLE_DATA_PERCENTAGE describe complementary views of that capacity, and the texts do
     * not state whether they must add up to 100.
     */
    public static final String USED_DATA_PERCENTAGE = "The percentage of total data capacity used by data in the volume. " + SORTABLE_FILERABLE;
    public static final String AVAILABLE_DATA_PERCENTAGE = "The percentage of total data capacity available for data in the volume. " + SORTABLE_FILERABLE;
    public static final String DAILY_GROWTH_RATE_PERCENTAGE = "The growth rate that occurs every 24 hours in the volume. " + SORTABLE_FILERABLE;
    public static final String SNAPSHOT_OVERFLOW_PERCENTAGE = "The percentage of the data space that is consumed by the Snapshot copies. " + SORTABLE_FILERABLE;
    public static final String SNAPSHOT_RESERVE_USED_PERCENTAGE = "The percentage of Snapshot reserve space used by Snapshot copies in the volume. " + SORTABLE_FILERABLE;
    public static final String SNAPSHOT_RESERVE_AVAILABLE_PERCENTAGE = "The percentage of Snapshot reserve space available for Snapshot copies in the volume. " + SORTABLE_FILERABLE;
    public static final String INODE_UTILIZATION_PERCENTAGE = "The percentage of inodes used in the volume. " + SORTABLE_FILERABLE;

    /**
     * The aggregate group mirrors the volume group above, with capacities in GB and with the
     * measured values sortable and filterable and the thresholds neither.
     */
    public static final String RESOURCE_KEY_ID_AGGREGATE = RESOURCE_KEY_ID_PREFIX + "Aggregate";
    public static final String TOTAL_DATA_CAPACITY_AGGREGATE = "The total space available for data in the aggregate in GB. " + SORTABLE_FILERABLE;
    public static final String USED_DATA_CAPACITY_AGGREGATE = "The amount of space used by data in the aggregate in GB. " + SORTABLE_FILERABLE;
    public static final String USED_DATA_PERCENTAGE_AGGREGATE = "The percentage of total data capacity used by data in the aggregate. " + SORTABLE_FILERABLE;
    public static final String AVAILABLE_DATA_CAPACITY_AGGREGATE = "The amount of space currently available for data in the aggregate in GB. " + SORTABLE_FILERABLE;
    public static final String AVAILABLE_DATA_PERCENTAGE_AGGREGATE = "The percentage of total data capacity available for data in the aggregate. " + SORTABLE_FILERABLE;
    public static final String DAILY_GROWTH_RATE_PERCENTAGE_AGGREGATE = "The growth rate that occurs every 24 hours in the aggregate. " + SORTABLE_FILERABLE;
    public static final String DAYS_TO_FULL_AGGREGATE = "The estimated number of days remaining before the aggregate reaches full capacity. " + SORTABLE_FILERABLE;
    public static final String SPACE_FULL_THRESHOLD_PERCENTAGE_AGGREGATE = "The percentage limit at which the aggregate is considered full. " + NON_SORTABLE_NON_FILTERABLE;
    public static final String SPACE_NEARLY_FULL_THRESHOLD_PERCENTAGE_AGGREGATE = "The percentage limit at which the aggregate is considered nearly full. " + NON_SORTABLE_NON_FILTERABLE;
    /**
     * Same factor-times-deviation rule as GROWTH_RATE_SENSITIVITY_THRESHOLD, applied to the
     * aggregate's growth rate.
     */
    public static final String GROWTH_RATE_SENSITIVITY_THRESHOLD_AGGREGATE = "The factor that is applied to the standard deviation of the aggregate's growth rate. If the growth rate exceeds the factored standard deviation, an Aggregate Growth Rate Abnormal event is generated." + NON_SORTABLE_NON_FILTERABLE;
    public static final String GROWTH_RATE_THRESHOLD_PERCENTAGE_AGGREGATE = "The percentage limit at which the aggregate's growth rate is considered to be normal before the system generates an Aggregate Growth Rate Abnormal event. " + NON_SORTABLE_NON_FILTERABLE;
    public static final String DAYS_UNTIL_FULL_THRESHOLD_AGGREGATE = "The number of days remaining before the aggregate reaches full capacity. " + NON_SORTABLE_NON_FILTERABLE;
    public static final String SNAPSHOT_RESERVE_USED_CAPACITY_AGGREGATE = "The amount of Snapshot reserve space used by Snapshot copies in the aggregate in GB. " + SORTABLE_FILERABLE;
    public static final String SNAPSHOT_RESERVE_AVAILABLE_CAPACITY_AGGREGATE = "The amount of Snapshot reserve space available in GB for Snapshot copies in the aggregate. " + SORTABLE_FILERABLE;
    public static final String SNAPSHOT_RESERVE_TOTAL_CAPACITY_AGGREGATE = "The total Snapshot reserve space in GB for Snapshot copies in the aggregate. " + SORTABLE_FILERABLE;
    public static final String SNAPSHOT_RESERVE_USED_PERCENTAGE_AGGREGATE = "The percentage of Snapshot reserve space used by Snapshot copies in the aggregate. " + SORTABLE_FILERABLE;
    public static final String SNAPSHOT_RESERVE_AVAILABLE_PERCENTAGE_AGGREGATE = "The percentage of Snapshot reserve space available for Snapshot copies in the aggregate. " + SORTABLE_FILERABLE;
    public static final String SNAPSHOT_COPIES_RESERVE_FULL_THRESHOLD_PERCENTAGE_AGGREGATE = "The percentage at which the aggregate space reserved for Snapshot copies is considered full. " + NON_SORTABLE_NON_FILTERABLE;
    /**
     * No unit is stated here, unlike the GB capacities around it.
     */
    public static final String TOTAL_COMMITTED = "The total space committed for all of the volumes in the aggregate. For FabricPool aggregates, this value is relevant only to the local, or performance tier, capacity. " + SORTABLE_FILERABLE;
    /**
     * The current overcommitted percentage is sortable and filterable, while the two limits after
     * it use the non-sortable suffix, so a reader can sort aggregates by how overcommitted they
     * are but not by their limits.
     */
    public static final String OVER_COMMITTED_CAPACITY_PERCENTAGE = "The percentage at which the aggregate is currently overcommitted. " + SORTABLE_FILERABLE;
    public static final String OVER_COMMITTED_THRESHOLD_PERCENTAGE = "The percentage limit at which an aggregate is considered overcommitted. " + NON_SORTABLE_NON_FILTERABLE;
    public static final String NEARLY_OVER_COMMITTED_THRESHOLD_PERCENTAGE = "The percentage limit at which an aggregate is considered nearly overcommitted. " + NON_SORTABLE_NON_FILTERABLE;

    public static final String SNAPLOCK_TYPE_AGGREGATE = "SnapLock type of the aggregate. " + SORTABLE_FILERABLE + ". Possible values ";
    /**
     * Holds the same three values as SNAPLOCK_TYPE_ENUM. The two are separate constants, so a
     * change to one leaves the other as it is.
     */
    public static final String SNAPLOCK_TYPE_AGGREGATE_ENUM = "compliance, enterprise, non_snaplock";
    public static final String EXTERNAL_CAPACITY_TIER_SPACE_USED = "The amount of data capacity that is currently being used in the external capacity tier in GB. " + SORTABLE_FILERABLE;
    public static final String EXTERNAL_CAPACITY_TIER = "The name of the object store associated with the aggregate. " + SORTABLE_FILERABLE;
    /**
     * The two ratios differ only in whether snapshot data is included, the same split as
     * TOTAL_DATA_REDUCTION and DATA_REDUCTION for volumes above.
     */
    public static final String TOTAL_STORAGE_EFFICIENCY_RATIO = "The total data reduction or storage efficiency ratio of the aggregate. " + SORTABLE_FILERABLE;
    public static final String TOTAL_DATA_REDUCTION_EFFICIENCY_RATIO = "The data reduction or storage efficiency ratio of the aggregate without snapshot value. " + SORTABLE_FILERABLE;
    public static final String EVENT_TRIGGER_TIME = "Event triggered time";

    /**
     * Used together for an export: one text describes which columns are exported and the other the
     * header labels shown for them.
     */
    public static final String EVENT_EXPORT_COLUMNS="List of columns to be exported";
    public static final String EVENT_EXPORT_COLUMNS_LABELS="List of exported columns labels";
    public static final String EVENT_MAINTENANCE="Events generated during cluster maintenance";

    /**
     * In the event detail groups that follow, several constants hold a CamelCase model name, such
     * as EventDetails, EventDetailsParticipant or EventDetailsSummary, followed by sentences for
     * that model's properties. Some of these values differ from their constant names;
     * EVENT_DIAGNOSIS_POSSIBLE_CAUSES, for example, holds DiagPossibleCause.
     */
    public static final String EVENT_ID="Event Id";
    public static final String EVENT_DETAILS="EventDetails";
    public static final String EVENT_DETAILS_NAME_TYPE="Event Name and Type";
    public static final String EVENT_DETAILS_TYPE="Event Type";
    public static final String EVENT_DETAILS_SUB_TYPE="Event sub-type";
    public static final String EVENT_DETAILS_STAT_TYPE="The associated stat type for the event";
    public static final String EVENT_DETAILS_NAME="Event name";
    /**
     * Per the texts, event details hold participant groups, each group has a name and member
     * participants, and each participant is described by the EVENT_DETAILS_PARTICIPANT_ constants
     * below.
     */
    public static final String EVENT_DETAILS_PARTICIPANT_GROUPS="Specifies details of all event participant groups";
    public static final String EVENT_DETAILS_EVENT_SUMMARY="The event summary";
    /**
     * The label and value pairs described here match EVENT_DETAILS_SUMMARY_ATTRIBUTE_LABEL and
     * EVENT_DETAILS_SUMMARY_ATTRIBUTE_VALUE further down.
     */
    public static final String EVENT_DETAILS_SYSTEM_INFO="Specifies a list of attributes (label, value) associated with the event";
    public static final String EVENT_DETAILS_SUGGESTED_ACTIONS="List of suggested actions to remediate the event";
    public static final String EVENT_DETAILS_POSSIBLE_CAUSES="List of possible cause of the event";
    public static final String EVENT_DETAILS_POSSIBLE_EFFECTS="List of possible effects of the event";
    public static final String EVENT_DETAILS_IMPACTED_OBJECTS="List of impacted objects of the event";
    public static final String EVENT_DETAILS_IMPACTED_HIERARCHY="The impact hierarchy dto of the event";
    public static final String EVENT_DETAILS_NOTES="The list of event notes";

    public static final String EVENT_DETAILS_PARTICIPANT_GROUP="A group of common event participants";
    public static final String EVENT_DETAILS_PARTICIPANT_GROUP_NAME="Name of the event participant group";
    public static final String EVENT_DETAILS_PARTICIPANT_GROUP_MEMBERS="Member participants in the group";

    public static final String EVENT_DETAILS_PARTICIPANT="EventDetailsParticipant";
    public static final String EVENT_DETAILS_PARTICIPANT_OBJECT_ID="Object Id of the event participant";
    public static final String EVENT_DETAILS_PARTICIPANT_NAME="Name of the event participant";
    public static final String EVENT_DETAILS_PARTICIPANT_TYPE="Object type of the event participant";
    public static final String EVENT_DETAILS_PARTICIPANT_ROLE="Role of the participant in the event";
    /**
     * The example in the text names volume and LUN as workload holders.
     */
    public static final String EVENT_DETAILS_PARTICIPANT_HOLDER_ID="Workload holder ID, e.g. of workload holder are volume and lun";
    public static final String EVENT_DETAILS_PARTICIPANT_VOL_COUNT="Total volume count of event participant";

    public static final String EVENT_DETAILS_SUMMARY="EventDetailsSummary";
    /**
     * Stated in minutes, while EVENT_DTO_EVENT_DURATION below is stated in milliseconds; a
     * 90-minute event is 90 in the first and 90 × 60 × 1000 = 5,400,000 in the second.
     */
    public static final String EVENT_DETAILS_SUMMARY_DURATION="The duration of the event in minutes";
    public static final String EVENT_DETAILS_SUMMARY_LAST_SEEN="The time when the event was last seen";
    public static final String EVENT_DETAILS_SUMMARY_AFFECTED_OBJECTS_COUNT="The total number of objects affected";
    public static final String EVENT_DETAILS_SUMMARY_LAST_NOTIFICATION_SENT="The list of email addresses to which an event notification was last sent";
    public static final String EVENT_DETAILS_SUMMARY_LAST_NOTIFICATION_TIME="The time at which the event notification email was last sent";
    public static final String EVENT_DETAILS_SUMMARY_LAST_SCRIPT_RUN="The name of the script (if there is any) that is tied to the event";
    public static final String EVENT_DETAILS_SUMMARY_LAST_SCRIPT_RUNTIME="The time when the script attached to the event last ran";
    /**
     * Per the text, this covers both email and SNMP destinations, unlike the last-notification
     * texts above, which mention email only.
     */
    public static final String EVENT_DETAILS_SUMMARY_SEND_VIA="The list of emails and/or SNMP destination attached to the event";
    public static final String EVENT_DETAILS_SUMMARY_SOURCE="The source of the event";
    /**
     * The type names inside these sentences (EventDetailsLinkObject, ThresholdPolicyObject) match
     * the values of EVENT_DETAILS_LINK_OBJECT and THRESHOLD_POLICY_OBJECT, but as plain words, so
     * changing either value does not change these sentences.
     */
    public static final String EVENT_DETAILS_SUMMARY_ALERT_SETTINGS="The list of EventDetailsLinkObject for all alert settings associated with the event";
    public static final String EVENT_DETAILS_SUMMARY_SOURCE_ANNOTATIONS="The source annotations associated with the event";
    public static final String EVENT_DETAILS_SUMMARY_SOURCE_GROUPS="The source groups associated with the event";
    public static final String EVENT_DETAILS_SUMMARY_CLUSTER="The details of the cluster associated with the event in EventDetailsLinkObject format";
    public static final String EVENT_DETAILS_SUMMARY_POLICY="The ThresholdPolicyObject associated with the event";
    public static final String EVENT_DETAILS_SUMMARY_EVENT_DTO="Specifes the eventDto(containing event details) object associated with the event";
    public static final String EVENT_DETAILS_SUMMARY_EVENT_QOS_POLICY_GROUP="QoS Policy Group information associated with the event";


    /**
     * The link object has an identifier, a displayed value and an enabled flag, per the three
     * texts that follow.
     */
    public static final String EVENT_DETAILS_LINK_OBJECT="EventDetailsLinkObject";
    public static final String EVENT_DETAILS_LINK_OBJECT_ID="The ID of the link on event details page";
    public static final String EVENT_DETAILS_LINK_VALUE="The value of the link on event details page";
    public static final String EVENT_DETAILS_LINK_ENABLED="Specifies whether the link on event details page is enabled or not";

    /**
     * QoS policy group object: an identifier, a block size, a minimum allocation type and a
     * maximum throughput.
     */
    public static final String QOS_POLICY_GROUP_OBJECT="QoSPolicyGroupObject";
    public static final String QOS_POLICY_GROUP_OBJECT_ID="The ID of the QoS Policy Group";
    public static final String QOS_POLICY_GROUP_OBJECT_BLOCK_SIZE="The Block Size of the QoS Policy Group";
    public static final String QOS_POLICY_GROUP_OBJECT_MIN_ALLOCTYPE="The minimum Allocation Type of the QoS Policy Group";
    public static final String QOS_POLICY_GROUP_OBJECT_MAX_THROUGHPUT="The maximum throughput allowed on this QoS Policy Group";


    /**
     * A threshold policy holds a first condition and, per the text, a second condition that is
     * present for combination policies; both conditions are threshold objects described by the
     * THRESHOLD_OBJECT_ constants below.
     */
    public static final String THRESHOLD_POLICY_OBJECT="ThresholdPolicyObject";
    public static final String THRESHOLD_POLICY_OBJECT_ID="The ID of the threshold policy";
    public static final String THRESHOLD_POLICY_OBJECT_NAME="The name of the threshold policy";
    public static final String THRESHOLD_POLICY_OBJECT_DESCRIPTION="Provides a description of the threshold policy";
    public static final String THRESHOLD_POLICY_OBJECT_NUM_OBJ_MAPPINGS="The number of objects mapped to the policy";
    public static final String THRESHOLD_POLICY_OBJECT_ELEMENT_TYPE="The type of the element policy is defined for";
    public static final String THRESHOLD_POLICY_OBJECT_DURATION="The duration of the policy";
    public static final String THRESHOLD_POLICY_OBJECT_FIRST_CONDITION="The primary threshold object of the policy";
    public static final String THRESHOLD_POLICY_OBJECT_SECOND_CONDITION="The secondary threshold object of the policy (for combo policy, this will not be null)";
    public static final String THRESHOLD_POLICY_OBJECT_ENABLED="Specifies whether the policy is enabled or not";

    /**
     * Each threshold carries three levels, warning, critical and informational, and an operation
     * that compares a value with them. THRESHOLD_OBJECT_TYPE says whether it is the primary or
     * secondary condition of its policy.
     */
    public static final String THRESHOLD_OBJECT="ThresholdObject";
    public static final String THRESHOLD_OBJECT_ID="The threshold ID";
    public static final String THRESHOLD_OBJECT_POLICY_ID="The threshold policy ID";
    public static final String THRESHOLD_OBJECT_NAME="The name of the threshold";
    public static final String THRESHOLD_OBJECT_ELEMENT_TYPE="The element type of the threshold object";
    public static final String THRESHOLD_OBJECT_STAT_TYPE="The stat-type of the threshold counter";
    public static final String THRESHOLD_OBJECT_TYPE="The threshold type (whether it is primary or secondary)";
    public static final String THRESHOLD_OBJECT_OPERATION="The operation for threshold value comparison";
    public static final String THRESHOLD_OBJECT_WARNING_VALUE="The threshold warning value";
    public static final String THRESHOLD_OBJECT_CRITICAL_VALUE="The threshold critical value";
    public static final String THRESHOLD_OBJECT_INFORMATIONAL_VALUE="The threshold informational value";
    public static final String THRESHOLD_BREACH_PERCENT="The threshold breach percent";

    /**
     * The label and value pair model for the summary attributes referred to by
     * EVENT_DETAILS_SYSTEM_INFO.
     */
    public static final String EVENT_DETAILS_SUMMARY_ATTRIBUTE="EventDetailsSummaryAttribute";
    public static final String EVENT_DETAILS_SUMMARY_ATTRIBUTE_LABEL="The attribute label";
    public static final String EVENT_DETAILS_SUMMARY_ATTRIBUTE_VALUE="The attribute value";

    /**
     * A suggested action can carry a document link and sub-actions, so the texts describe a nested
     * structure.
     */
    public static final String EVENT_SUGGESTED_ACTIONS="EventSuggestedActions";
    public static final String EVENT_SUGGESTED_ACTION="The action suggested to remediate the event";
    public static final String EVENT_SUGGESTED_ACTION_DOC_LINK="Specifies any document link in the suggested action";
    public static final String EVENT_SUGGESTED_ACTION_SUB_ACTIONS="Specifies any sub-actions (if any) associated with the suggested action";
    public static final String EVENT_SUGGESTED_ACTION_DESCRIPTION="Description of the suggested action";

    /**
     * The possible cause and impacted object models each pair a description with a list of related
     * domain objects.
     */
    public static final String EVENT_DIAGNOSIS_POSSIBLE_CAUSES="DiagPossibleCause";
    public static final String EVENT_DIAGNOSIS_POSSIBLE_CAUSES_DESCRIPTION="Description of the possible cause of the event";
    public static final String EVENT_DIAGNOSIS_POSSIBLE_CAUSES_DOMAIN_OBJECTS_DTO="List of domain objects Dto associated with the possible cause of the event";

    public static final String EVENT_DIAGNOSIS_IMPACTED_OBJECT="DiagImpactedObject";
    public static final String EVENT_DIAGNOSIS_IMPACTED_OBJECT_DESCRIPTION="Description of the impacted object of event";
    public static final String EVENT_DIAGNOSIS_IMPACTED_OBJECT_IMPACTED_OBJECTS_DTO="Dto of the impacted objects of the event";

    /**
     * Event notes record an author, a creation time and the content; EVENT_DTO_NOTES_COUNT below
     * describes how many notes an event has.
     */
    public static final String EVENT_NOTE_CONTENT="EventNoteContent";
    public static final String EVENT_NOTE_CONTENT_AUTHOR="The author of the event note";
    public static final String EVENT_NOTE_CONTENT_TIMESTAMP="The creation time of the event note";
    public static final String EVENT_NOTE_CONTENT_VALUE="The event note content";

    /**
     * Texts for the fields of the event model. The triggered, resolved, acknowledged, assigned and
     * obsoleted states each come as a timestamp plus a duration, where the duration is described
     * as time elapsed since that timestamp.
     */
    public static final String EVENT_DTO_NAME="Name of the event";
    public static final String EVENT_DTO_CONDITION_MSG="The condition message for the event";
    public static final String EVENT_DTO_TIMESTAMP="The time at which the event occurred";
    public static final String EVENT_DTO_SEVERITY="The severity of the event";
    public static final String EVENT_DTO_IMPACT_AREA="The impact area of the event";
    public static final String EVENT_DTO_IMPACT_LEVEL="The impact level of the event";
    public static final String EVENT_DTO_SOURCE_FULL_NAME="The full name of the source of the event";
    public static final String EVENT_DTO_STATE="The state of the event";
    public static final String EVENT_DTO_IS_CURRENT="Specifies whether the event is current or not";
    public static final String EVENT_DTO_IS_RESOLVED="Specifies whether the event has been resolved or not";
    public static final String EVENT_DTO_RESOLVED_TIMESTAMP="The timestamp when the event was resolved";
    public static final String EVENT_DTO_RESOLVED_BY="Specifies who resolved the event";
    public static final String EVENT_DTO_ACK_TIMESTAMP="The timestamp when the event was acknowledged";
    public static final String EVENT_DTO_ACK_BY="Specifies who acknowledged the event";
    /**
     * The source appears in three forms: a full name, a reference in DomainObjectReferenceDto
     * format and a resource type, plus a display text in EVENT_DTO_SOURCE_RES_TYPE_TEXT.
     */
    public static final String EVENT_DTO_SOURCE="The source of the event in DomainObjectReferenceDto format";
    public static final String EVENT_DTO_SOURCE_RESOURCE_TYPE="The resource type of source of the event";
    public static final String EVENT_DTO_ASSIGNED_TO="Specifies who the event is assigned to";
    public static final String EVENT_DTO_ASSIGNED_TIMESTAMP="The timestamp when the event was assigned to someone";
    public static final String EVENT_DTO_NOTES_COUNT="The number of notes on the event";
    public static final String EVENT_DTO_TRIGGERED_DURATION="The time elapsed since the event was triggered";
    public static final String EVENT_DTO_RESOLVED_DURATION="The time elapsed since the event was resolved";
    public static final String EVENT_DTO_ACK_DURATION="The time elapsed since the event was acknowledged";
    public static final String EVENT_DTO_ASSIGNED_DURATION="The time elapsed since the event was assigned";
    public static final String EVENT_DTO_VAL="The event value in EventTypeValueDto format";
    public static final String EVENT_DTO_OBSOLETE_TIMESTAMP="The timestamp when the event was obsoleted";
    public static final String EVENT_DTO_OBSOLETE_DURATION="The time elapsed since the event was obsoleted";
    /**
     * The obsolete cause is described once as a value and once as a separate model.
     */
    public static final String EVENT_DTO_OBSOLETE_CAUSE="The reason why event was obsoleted in EventObsoleteCause format";
    public static final String EVENT_DTO_OBSOLETE_CAUSE_DTO="The ObsoleteCauseEventDto associated with the event";
    public static final String EVENT_DTO_JOB_ID="The job ID associated with the event";
    public static final String EVENT_DTO_URL="The event URL";
    public static final String EVENT_DTO_CLUSTER_ID="The cluster ID associated with the event";
    public static final String EVENT_DTO_NODE_ID="The node ID associated with the event";
    public static final String EVENT_DTO_VSERVERID="The SVM ID associated with the event";
    public static final String EVENT_DTO_ANNOTATION_NAME="The name of the annotation attached to the event";
    public static final String EVENT_DTO_ANNOTATION="The annotation associated with the event";
    public static final String EVENT_DTO_GROUPS="The groups associated with the event.";
    public static final String EVENT_DTO_SOURCE_RES_TYPE_TEXT="The object type (for example, SVM or volume) on which the event occurred";
    /**
     * Counted in days since the event was first generated, while EVENT_DTO_EVENT_DURATION below is
     * counted in milliseconds.
     */
    public static final String EVENT_DTO_DAYS_OUTSTANDING="The number of days since the event was initially generated";
    public static final String EVENT_DTO_LAST_OBSERVED_TIME="The date and time at which the event was last seen as active";
    public static final String EVENT_DTO_EVENT_DURATION="The event duration in milliseconds";
    public static final String EVENT_DTO_CONFIGADVISOR_RULE_ID="ConfigAdvisor's rule ID associated with the event";

    
    /**
     * Per the text, latency, IOPS, MBps and utilization are averages of hourly samples, so a value
     * of 24 would average the last 24 hourly samples.
     */
    public static final String NUMBER_OF_HOURS = "Latency, IOPS, MBps, Utilization are based on hourly samples averaged over the previous  numberOfHours.";

    /**
     * Cluster metrics; the status text ends with Possible values and has no _ENUM constant of its
     * own name.
     */
    public static final String CLUSTER_SEVERITY = "The current status of a cluster. " + SORTABLE_FILERABLE + ". Possible values ";
    public static final String CLUSTER_MANAGEMENT_IP = "The host name or IP address (IPv4 or IPv6) of the cluster management LIF.";
    public static final String CLUSTER_NODES_COUNT = "The number of nodes in the cluster. " + SORTABLE_FILERABLE;
    public static final String CLUSTER_IOPS = "The input/output operations per second on the cluster. " + SORTABLE_FILERABLE;
    public static final String CLUSTER_MBPS = "The throughput on the cluster, measured in megabytes per second. " + SORTABLE_FILERABLE;
    public static final String CLUSTER_AVAILABLE_CAPACITY = "The unused storage capacity for this cluster, in gigabytes. " + SORTABLE_FILERABLE;
    public static final String CLUSTER_TOTAL_CAPACITY = "The total storage capacity for this cluster, in gigabytes. " + SORTABLE_FILERABLE;

    public static final String AGGREGATE_SEVERITY = "The current status of an aggregate. " + SORTABLE_FILERABLE + ". Possible values ";
    /**
     * Most aggregate metric texts carry no attribute suffix; only AGGREGATE_AVAILABLE_OPS appends
     * one.
     */
    public static final String AGGREGATE_LATENCY = "The average response time for all I/O requests on the aggregate, expressed in milliseconds per operation.";
    public static final String AGGREGATE_TOTAL_CAPACITY = "The total storage capacity for this aggregate, in gigabytes.";
    public static final String AGGREGATE_AVAILABLE_CAPACITY = "The unused storage capacity for this aggregate, in gigabytes.";
    /**
     * Headroom is described as a percentage of performance capacity in use, while utilization on
     * the next line is described as a percentage of busy time, so the two measure different
     * things.
     */
    public static final String AGGREGATE_USED_HEAD_ROOM = "The percentage of performance capacity that is being used by the aggregate.";
    public static final String AGGREGATE_UTILIZATION = "The percentage of time for which the aggregate is busy.";
    public static final String AGGREGATE_IOPS = "The input/output operations per second on the aggregate.";
    public static final String AGGREGATE_AVAILABLE_OPS = "The available input/output operations on the aggregate. " + SEARCHABLE_FILTERABLE;
    public static final String AGGREGATE_MBPS = "The throughput on the aggregate, measured in megabytes per second.";
    public static final String AGGREGATE_INACTIVE_DATA_REPORTING_ENABLED = "Indicates if the inactive data reporting engine is enabled on this aggregate.";

    /**
     * The node texts append SEARCHABLE_FILTERABLE rather than the sortable suffix used by the
     * cluster, volume and port groups.
     */
    public static final String NODE_STATUS = "The current status of a node. " + SORTABLE_FILERABLE + ". Possible values ";
    public static final String NODE_LATENCY = "The average response time for all I/O requests on the node, expressed in milliseconds per operation. " + SEARCHABLE_FILTERABLE;
    public static final String NODE_IOPS = "The average input/output operations per second on the node. " + SEARCHABLE_FILTERABLE;
    public static final String NODE_AVAILABLE_OPS = "The available input/output operations on the node. " + SEARCHABLE_FILTERABLE;
    public static final String NODE_MBPS = "The throughput on the node, measured in megabytes per second. " + SEARCHABLE_FILTERABLE;
    public static final String NODE_FREE_CAPACITY = "The unused storage capacity of the node, in gigabytes. " + SEARCHABLE_FILTERABLE;
    public static final String NODE_TOTAL_CAPACITY = "The total storage capacity of the node, in gigabytes." + SEARCHABLE_FILTERABLE;
    public static final String NODE_USED_HEADROOM = "The percentage of performance capacity that is being consumed by the node.";
    public static final String NODE_FLASH_CACHE_READ_PERCENTAGE = "The percentage of read operations on the node that are satisfied by cache, instead of being returned from the disk. " + SEARCHABLE_FILTERABLE;

    /**
     * Volume performance and capacity texts; VOLUME_STATUS ends with Possible values and
     * VOLUME_TYPE_ENUM lists the two volume kinds that VOLUME_TYPE describes.
     */
    public static final String VOLUME_STATUS = "The current status of a volume. " + SORTABLE_FILERABLE + ". Possible values ";
    public static final String VOLUME_TYPE = "The type of the volume. " + SEARCHABLE_SORTABLE_FILTERABLE + ". Possible values ";
    public static final String VOLUME_TYPE_ENUM = "FlexGroup, FlexVol";
    /**
     * Each piece ends with a space, so the joined text keeps its word gaps. The texts average
     * latency across constituent volumes but sum IOPS and MBps; two constituents at 100 and 300
     * IOPS give 400, while latencies of 2 and 4 ms give 3 under a plain average.
     */
    public static final String VOLUME_LATENCY = "For FlexVol volumes, this is the average response time of the volume for all I/O requests, " +
	    "expressed in milliseconds per operation. For FlexGroup volumes, this is the average latency of all constituent volumes. " +
	    SORTABLE_FILERABLE;
    public static final String VOLUME_IOPS = "For FlexVol volumes, this is the number of input/output operations per second for the volume. " +
	    "For FlexGroup volumes, this is the sum of IOPS for all constituent volumes. " + SORTABLE_FILERABLE;
    /**
     * A per-capacity rate: 5,000 IOPS on a 2.5 TB volume is 5,000 / 2.5 = 2,000 IOPS per TB.
     */
    public static final String VOLUME_OPS_PER_TB = "For FlexVol volumes, this value is IOPS per terabyte (TB).";
    public static final String VOLUME_MBPS = "For FlexVol volumes, this is the throughput on the volume, measured in megabytes per second. " +
	    "For FlexGroup volumes, this is the sum of MBps for all constituent volumes. " + SORTABLE_FILERABLE;
    public static final String VOLUME_AVAILABLE_CAPACITY = "The unused storage capacity of the volume, expressed in gigabytes. " + SORTABLE_FILERABLE;
    public static final String VOLUME_USED_CAPACITY_GB = "The used storage capacity of the volume, expressed in gigabytes. " + SORTABLE_FILERABLE;
    public static final String VOLUME_TOTAL_CAPACITY_GB = "The total storage capacity of the volume, expressed in gigabytes. "
	    + " " + SORTABLE_FILERABLE;
    public static final String VOLUME_TIERING_POLICY = "If this volume is deployed on a FabricPool aggregate, then this is the tiering policy set for that volume. "
	    + SEARCHABLE_SORTABLE_FILTERABLE;
    /**
     * Upper-case form of the four tiering values listed in lower case in TIERING_POLICY_ENUM.
     */
    public static final String VOLUME_TIERING_POLICY_ENUM = "NONE, AUTO, SNAPSHOT_ONLY, BACKUP";
    public static final String VOLUME_COLD_DATA = "The amount of cold storage a volume contains." + SORTABLE_FILERABLE;
    public static final String VOLUME_CLOUD_RECOMMENDATION = "The cloud recommendation for the volume"
	    + SEARCHABLE_SORTABLE_FILTERABLE;
    /**
     * Lists seven recommendation codes across four pieces; the separators inside the text are not
     * all the same, some commas having no space after them.
     */
    public static final String VOLUME_CLOUD_RECOMMENDATION_ENUM = "LEARNING,NO_ACTION,"
	    + "TIER_TO_CLOUD_ZERO_STATS_NO_FP,TIER_TO_CLOUD_ZERO_STATS_FP, "
	    + "TIER_TO_CLOUD_COLD_DATA_DETECTED_NO_FP_NO_AUTO,"
	    + " TIER_TO_CLOUD_COLD_DATA_DETECTED_NO_FP_AUTO, TIER_TO_CLOUD_COLD_DATA_DETECTED_FP_NO_AUTO";
    public static final String VOLUME_CLOUD_RECOMMENDATION_DATA = "The cloud recommendation data for the volume";
    public static final String RECOMMENDATION_GENERATION_TIME = "The time when the cloud recommendation was generated";
    /**
     * The seven-day window exists only as text here; nothing in this class measures inactivity.
     */
    public static final String VOLUME_ZOMBIE = "Whether this volume has been inactive for the last 7 days";
    public static final String VOLUME_PERF_TIER_CAP = "What part of the volumes data is in the performance tier";
    public static final String VOLUME_CLOUD_TIER_CAP = "What part of the volumes data is in the cloud tier";
    public static final String SYSTEM_MANAGER_URL = "A fully qualified URL to System Manager (if supported by the cluster)";

    /**
     * Port metrics. PORT_SPEED is stated in Mbps, while PORT_MBPS is stated in megabytes per
     * second; a 10,000 Mbps port moves at most 10,000 / 8 = 1,250 megabytes per second.
     */
    public static final String PORT_STATUS = "The current status of a port. " + SORTABLE_FILERABLE + ". Possible values ";
    public static final String PORT_MBPS = "The throughput on the port, measured in megabytes per second. " + SORTABLE_FILERABLE;
    public static final String PORT_UTILIZATION = "The percentage of the port's available bandwidth that is currently being used. " + SORTABLE_FILERABLE;
    public static final String PORT_SPEED = "The maximum data transfer rate in Mbps for the port. " + SORTABLE_FILERABLE;
    public static final String PORT_TYPE = "The type of the port. " + SORTABLE_FILERABLE + ". Possible values ";
    /**
     * The two values are joined by a comma with no space after it.
     */
    public static final String PORT_TYPE_ENUM = "FCP_PORT,NETWORK_PORT";
    public static final String PORT_ROLE = "The role of the port." + SORTABLE_FILERABLE;

    /**
     * SVM metrics follow the same shape as the cluster and LUN groups, with all measured values
     * sortable and filterable.
     */
    public static final String VSERVER_STATUS = "The current status of a storage virtual machine. " + SORTABLE_FILERABLE + ". Possible values ";
    public static final String VSERVER_LATENCY = "The average response time for all I/O requests, expressed in milliseconds per operation. " + SORTABLE_FILERABLE;
    public static final String VSERVER_IOPS = "The input/output operations per second for the SVM. " + SORTABLE_FILERABLE;
    public static final String VSERVER_MBPS = "The throughput on the SVM, measured in megabytes per second. " + SORTABLE_FILERABLE;
    public static final String VSERVER_AVAILABLE_CAPACITY = "The unused storage capacity of the SVM, in gigabytes. " + SORTABLE_FILERABLE;
    public static final String VSERVER_TOTAL_CAPACITY = "The total storage capacity of the SVM, in gigabytes. " + SORTABLE_FILERABLE;

    /**
     * LUN_CONSISTENCY_GROUP describes a property of the volume that contains the LUN, not of the
     * LUN itself.
     */
    public static final String LUN_STATUS = "The current status of a LUN. " + SORTABLE_FILERABLE + ". Possible values ";
    public static final String LUN_LATENCY = "The average response time for all I/O requests, expressed in milliseconds per operation. " + SORTABLE_FILERABLE;
    public static final String LUN_IOPS = "The input/output operations per second for the LUN. " + SORTABLE_FILERABLE;
    public static final String LUN_MBPS = "The throughput on the LUN, measured in megabytes per second. " + SORTABLE_FILERABLE;
    public static final String LUN_AVAILABLE_CAPACITY = "The unused storage capacity of the LUN, in gigabytes. " + SORTABLE_FILERABLE;
    public static final String LUN_TOTAL_CAPACITY = "The total storage capacity of the LUN, in gigabytes. " + SORTABLE_FILERABLE;
    public static final String LUN_CONSISTENCY_GROUP = "The consistency group of the volume containing the LUN. " + SORTABLE_FILERABLE;

    /**
     * LIF texts; the latency and IOPS texts say those metrics do not apply to NFS and CIFS LIFs.
     */
    public static final String LIF_STATUS = "The current status of a LIF. " + SORTABLE_FILERABLE + ". Possible values ";
    public static final String LIF_ROLE = "The role of the LIF. " + SORTABLE_FILERABLE;
    public static final String LIF_LATENCY = "The average response time for all I/O requests, expressed in milliseconds per operation. " +
	    "Latency is not applicable to NFS LIFs and CIFS LIFs. " + SORTABLE_FILERABLE;
    public static final String LIF_IOPS = "The input/output operations per second. IOPS is not applicable to NFS LIFs and CIFS LIFs. " + SORTABLE_FILERABLE;
    public static final String LIF_MBPS = "The throughput on the LIF, measured in megabytes per second. " + SORTABLE_FILERABLE;
    /**
     * Per the text, a location joins the node and port names with a colon, so node1 and port1 give
     * "node1:port1".
     */
    public static final String LIF_CURRENT_LOCATION = "The current node name and the current port name, separated by a colon (:). " + SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String LIF_HOME_LOCATION = "The home node name and the home port name, separated by a colon (:). " + SEARCHABLE_SORTABLE_FILTERABLE;
    /**
     * Current and home values differ only after a migration, per these texts; the home port and
     * node are where the LIF was originally placed.
     */
    public static final String LIF_CURRENT_PORT = "The physical port to which the LIF is currently associated. "
	    + "After LIF migration, the current port might be different from the home port.";
    public static final String LIF_HOME_PORT = "The physical port to which the LIF was originally associated.";
    public static final String LIF_CURRENT_NODE = "The node to which the LIF is currently associated. "
	    + "After LIF migration, the current node might be different from the home node.";
    public static final String LIF_HOME_NODE = "The node to which the LIF was originally associated.";
    public static final String LIF_TYPE = "The type of the LIF. " + SEARCHABLE_SORTABLE_FILTERABLE + ". Possible values ";
    /**
     * Three LIF types.
     */
    public static final String LIF_TYPE_ENUM = "FCP_LIF, NETWORK_LIF, NVMF_FC_LIF";

    /**
     * NAMESPACE_STATE_ENUM includes space-error, written with a hyphen where most other lists use
     * underscores.
     */
    public static final String NAMESPACE_STATUS = "The current status of a namespace. " + SORTABLE_FILERABLE + ". Possible values ";
    public static final String NAMESPACE_STATE = "The state of the namespace. " + SORTABLE_FILERABLE + ". Possible values ";
    public static final String NAMESPACE_STATE_ENUM = "online, offline, nvfail, space-error";
    public static final String NAMESPACE_PATH = "The path of the Namespace.";
    public static final String NAMESPACE_LATENCY = "The average response time for all I/O requests on the Namespace, expressed in milliseconds per operation. " + SORTABLE_FILERABLE;
    public static final String NAMESPACE_IOPS = "The input/output operations per second for the Namespace. " + SORTABLE_FILERABLE;
    public static final String NAMESPACE_MBPS = "The throughput on the Namespace, measured in megabytes per second. " + SORTABLE_FILERABLE;
    public static final String NAMESPACE_AVAILABLE_CAPACITY = "The unused storage capacity of the Namespace, in gigabytes. " + SORTABLE_FILERABLE;
    public static final String NAMESPACE_TOTAL_CAPACITY = "The total storage capacity of the Namespace, in gigabytes.";
    public static final String NAMESPACE_SUB_SYSTEM = "The subsystem of the Namespace." + SEARCHABLE_SORTABLE_FILTERABLE;

    /**
     * Describes user-defined policies that are active on a storage object; the suffix makes it
     * searchable and filterable but not sortable.
     */
    public static final String THRESHOLD_POLICIES = "The user-defined performance threshold policy, or policies, that are active on this storage object. " + SEARCHABLE_FILTERABLE;

    /**
     * QoS policy group texts that all carry the three-word suffix, up to
     * QOSPOLICYGROUP_EXPECTED_LATENCY; the counts and capacities after it carry none.
     */
    public static final String QOSPOLICYGROUP_CLASS = "The type of policy. " + SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String QOSPOLICYGROUP_MAX_THROUGHPUT = "The Maximum Throughput allowed for all elements within this policy. " + SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String QOSPOLICYGROUP_MIN_THROUGHPUT = "The Minimum Throughput allowed for all elements within this policy. " + SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String QOSPOLICYGROUP_MIN_IOPS_ALLOCATION = "The Minimum IOPs allocated for all elements within this policy. " + SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String QOSPOLICYGROUP_MIN_ALLOCATION = "The Minimum allocation for all elements within this policy. " + SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String QOSPOLICYGROUP_IS_SHARED = "Whether or not this policy can be shared. " + SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String QOSPOLICYGROUP_IS_ADAPTIVE = "Whether or not this policy is adaptive. " + SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String QOSPOLICYGROUP_ENFORCE_FLOOR = "Whether or not this policy has throughput floors enforced. " + SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String QOSPOLICYGROUP_BLOCK_SIZE = "Block size defined for TODO: DANA TO PROVIDE. " + SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String QOSPOLICYGROUP_CAPACITY_UNIT = "The UNIT for the TODO: DANA TO PROVIDE. " + SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String QOSPOLICYGROUP_ASSOCIATED_OBJECT_COUNT = "The number of objects mapped to this policy. " + SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String QOSPOLICYGROUP_MANAGED_BY_NSLM = "Is this policy managed by NSLM. " + SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String QOSPOLICYGROUP_EXPECTED_LATENCY = "Expected latency value of a policy. " + SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String QOSPOLICYGROUP_LUN_COUNT = "Number of LUNs assigned to this performance QoS policy.";
    public static final String QOSPOLICYGROUP_VOLUME_COUNT = "Number of volumes assigned to this performance QoS policy.";
    public static final String QOSPOLICYGROUP_EVENT_COUNT = "Number of events caused by objects exceeding this performance QoS policy.";
    public static final String QOSPOLICYGROUP_TOTAL_CAPACITY = "Total capacity allocated to this performance QoS policy.";
    public static final String QOSPOLICYGROUP_USED_CAPACITY = "Total capacity being used by objects assigned to this performance QoS policy.";

    /**
     * Texts for the top-N query parameters: a time range, a sort parameter built from a metric and
     * a direction, and a limit on the number of records returned.
     */
    public static final String TOP_N_TIME_RANGE = "The time range for viewing the top performers";
    public static final String TOP_N_SORT_PARAM = "The metric, or performance counter, that you want to query for the storage object. "
	    + "You also have to specify whether you want to list the highest performers (descending) or lowest performers (ascending).";
    /**
     * Includes a literal <br> tag, so a renderer that reads HTML breaks the line before the
     * headroom note.
     */
    public static final String TOP_N_SORT_PARAM2 = "The metric, or performance counter, that you want to query for the storage object. "
	    + "You also have to specify whether you want to list the highest performers (descending) or lowest performers (ascending). "
	    + "<br> The usedHeadroom metric is also known as Performance Capacity Used in the GUI. This metric is applicable only on systems running ONTAP 9.0 or later software.";
    /**
     * Thirty entries: five metrics (iops, mbps, utilization, latency, usedHeadroom), three
     * direction spellings (desc, dsc, asc) and two separators (a tilde or a space), 5 × 3 × 2 =
     * 30.
     */
    public static final String TOP_N_SORT_ENUM = "iops~desc, iops~dsc, mbps~desc, mbps~dsc, utilization~desc, utilization~dsc, latency~desc, latency~dsc,"
	    + " usedHeadroom~desc, usedHeadroom~dsc, iops~asc, mbps~asc, utilization~asc, latency~asc, usedHeadroom~asc, iops desc, iops dsc, mbps desc, mbps dsc,"
	    + " utilization desc, utilization dsc, latency desc, latency dsc, usedHeadroom desc, usedHeadroom dsc, iops asc, mbps asc, utilization asc, latency asc,"
	    + " usedHeadroom asc";
    /**
     * Eighteen entries: the same pattern without utilization and usedHeadroom, so 3 × 3 × 2 = 18.
     */
    public static final String TOP_N_SORT_ENUM2 = "iops~desc, iops~dsc, mbps~desc, mbps~dsc, latency~desc, latency~dsc, iops~asc, mbps~asc,"
	    + " latency~asc, iops desc, iops dsc, mbps desc, mbps dsc, latency desc, latency dsc, iops asc, mbps asc, latency asc";
    public static final String TOP_N_LIMIT_PARAM = "The number of storage object records you want to include in the returned list.";
    public static final String TOP_N_OBJECT_NAME = "The name of storage object";
    public static final String TOP_N_OBJECT_ID = "ID of the storage object";
    public static final String TOP_N_OBJECT_RESOURCE_KEY = "Resource key of the storage object";
    public static final String TOP_N_METRIC_VALUE = "Value of the metric on this storage object";
    public static final String TOP_N_OBJECT_EVENT_ID = "List of event Ids that belongs to this storage object";
    /**
     * The two literals are joined at compile time; the text ends with Possible Values and a
     * trailing space.
     */
    public static final String TOP_N_OBJECT_SEVERITY = "If the object has any active events, " + "this is the severity of the highest severity event. Possible Values ";
    /**
     * The _INVENTORY constants hold short display labels rather than sentences, unlike the earlier
     * name descriptions such as VOLUME, which carry attribute text.
     */
    public static final String EVENT = "Event";
    public static final String CLUSTER_TOP_N_OBJECTS = "ClusterTopNObjects";
    public static final String VOLUME_INVENTORY = "Volume";
    public static final String LIF_INVENTORY = "LIF";
    public static final String AGGREGATE_INVENTORY = "Aggregate";
    public static final String CLUSTER_INVENTORY = "Cluster";
    public static final String LUN_INVENTORY = "LUN";
    public static final String NAMESPACE_INVENTORY = "Namespace";
    public static final String NODE_INVENTORY = "Node";
    public static final String PORT_INVENTORY = "Port";
    public static final String SVM_INVENTORY = "SVM";
    public static final String QOSPOLICYGROUP_INVENTORY = "QoS Policy Group";
    public static final String NFS_INVENTORY = "NFS Export";
    public static final String CIFS_SHARES_INVENTORY = "CIFS shares";
    public static final String QTREE_INVENTORY = "Qtree";

    /**
     * Job texts; JOB_KEY and JOB_REPORT_DTO_KEY hold the same sentence, and both timestamps are
     * described in UTC.
     */
    public static final String JOB_KEY = "Unique identifier of the job";
    public static final String JOB_CREATE_DTO = "JobCreateDto";
    public static final String JOB_REPORT_DTO = "JobReportDto";
    public static final String JOB_REPORT_DTO_KEY = "Unique identifier of the job";
    public static final String JOB_REPORT_DTO_NAME = "Name of the job";
    public static final String JOB_REPORT_DTO_TYPE = "Type of the job";
    public static final String JOB_REPORT_DTO_STATE = "State of the job";
    public static final String JOB_REPORT_DTO_STATUS = "Status of the job";
    /**
     * Holds a lower-case identifier-like value rather than a description.
     */
    public static final String JOB_STATUS = "status";
    public static final String JOB_REPORT_DTO_SUBMITTED_TIMESTAMP = "Job submitted time in UTC format";
    public static final String JOB_REPORT_DTO_COMPLETED_TIMESTAMP = "Job completed time in UTC format";
    public static final String JOB_REPORT_DTO_TASK_REPORTS = "Details of the tasks associated with the job";
    public static final String JOB_REPORT_DTO_TASK_DATA = "Details of the result of the job";
    /**
     * Task reports mirror job reports, with a name, type, state and status, UTC start and
     * completion times, and a failure reason.
     */
    public static final String TASK_REPORT_DTO = "TaskReportDto";
    public static final String TASK_REPORT_DTO_KEY = "Unique identifier of the task";
    public static final String TASK_REPORT_DTO_NAME = "Name of the task";
    public static final String TASK_REPORT_DTO_TYPE = "Type of the task";
    public static final String TASK_REPORT_DTO_STATE = "State of the task";
    public static final String TASK_REPORT_DTO_STATUS = "Status of the task";
    public static final String TASK_REPORT_DTO_STARTED_TIMESTAMP = "Task started time in UTC format";
    public static final String TASK_REPORT_DTO_COMPLETED_TIMESTAMP = "Task completed time in UTC format";
    public static final String TASK_REPORT_DTO_FAILURE_REASON = "Failure reason of the task if it failed";
    public static final String TASK_REPORT_DTO_DESCRIPTION = "Description of the task";
    /**
     * Job results are described as name and value pairs, held in a list model named by
     * TASK_DATA_DTO_LIST.
     */
    public static final String TASK_DATA_DTO = "TaskDataDto";
    public static final String TASK_DATA_NAME = "Name of field of the job result";
    public static final String TASK_DATA_VALUE = "Value of field of the job result";
    public static final String TASK_DATA_DTO_LIST = "TaskDataDtoList";
    public static final String SPAWNED_JOB_SUMMARY_DTO = "SpwanedJobSummaryDto";

    /**
     * The workload summary holds a conformance summary and a Performance Service Level summary,
     * named by the two _DTO constants, plus total, used and available triples for capacity and
     * IOPS across clusters.
     */
    public static final String WORKLOAD_SUMMARY_DTO = "workload_summary";
    public static final String WORKLOAD_SUMMARY_CONFORMANCE_SUMMARY_DTO = "ConformanceSummary";
    public static final String WORKLOAD_SUMMARY_SSL_SUMMARY_DTO = "PerformanceServiceLevelSummary";
    public static final String WORKLOAD_SUMMARY_SSL_INFO_DTO = "PerformanceServiceLevelInfo";
    public static final String WORKLOAD_SUMMARY_CONFORMANCE_SUMMARY = "Workloads' conformance summary details";
    public static final String WORKLOAD_SUMMARY_SSL_SUMMARY = "Performance Service Levels' summary details";
    public static final String WORKLOAD_SUMMARY_NAME = "Name of the workload summary API";
    public static final String WORKLOAD_SUMMARY_DESCRIPTION = "Description of the workload summary";
    public static final String WORKLOAD_SUMMARY_TOTAL_WORKLOAD_COUNT = "Total number of workloads";
    public static final String WORKLOAD_SUMMARY_TOTAL_CAPACITY = "Total capacity across all clusters";
    public static final String WORKLOAD_SUMMARY_USED_CAPACITY = "Used capacity across all clusters";
    public static final String WORKLOAD_SUMMARY_AVAILABLE_CAPACITY = "Available capacity across all clusters";
    public static final String WORKLOAD_SUMMARY_TOTAL_IOPS = "Total IOPS across all clusters";
    public static final String WORKLOAD_SUMMARY_USED_IOPS = "Used IOPS across all clusters";
    public static final String WORKLOAD_SUMMARY_AVAILABLE_IOPS = "Available IOPS across all clusters";
    /**
     * The three conformance counts divide workloads into conformant, non-conformant and unknown.
     */
    public static final String CONFORMANCE_SUMMARY_CONFORMANT_WORKLOAD_COUNT = "Number of conformant workloads";
    public static final String CONFORMANCE_SUMMARY_NON_CONFORMANT_WORKLOAD_COUNT = "Number of non-conformant workloads";
    public static final String CONFORMANCE_SUMMARY_WORKLOAD_WITH_UNKNOWN_STATUS_COUNT = "Number of workloads with unknown conformance status";
    public static final String SSL_SUMMARY_MANAGED_WORKLOAD_COUNT = "Number of managed workloads";
    public static final String SSL_SUMMARY_UNMANAGED_WORKLOAD_COUNT = "Number of unmanaged workloads";
    public static final String SSL_SUMMARY_SSL_DETAILS = "Details of Performance Service Levels";

    /**
     * Per these texts, expected IOPS is a per-TB rate, and the absolute minimum overrides it when
     * it falls below; at 1,000 IOPS per TB on 0.5 TB the expected value is 500, and an absolute
     * minimum of 1,000 would replace it with 1,000.
     */
    public static final String STORAGE_SERVICE_LEVEL_UUID = "Unique identifier of the Performance Service Level.";
    public static final String STORAGE_SERVICE_LEVEL_NAME = "Name of the Performance Service Level.";
    public static final String STORAGE_SERVICE_LEVEL_DESCRIPTION = "Description of the Performance Service Level.";
    public static final String STORAGE_SERVICE_LEVEL_PEAK_IOPS_PER_TB = "Maximum number of IOPS, per terabyte (TB) of storage space, that a client can perform on the storage object where this Performance Service Level is applied.";
    public static final String STORAGE_SERVICE_LEVEL_EXPECTED_IOPS_PER_TB = "Minimum number of IOPS, per terabyte (TB) of storage space, guaranteed to a client that is using the storage object where this Performance Service Level is applied.";
    public static final String STORAGE_SERVICE_LEVEL_ABSOLUTE_MIN_IOPS = "The absolute minimum IOPS value that is used as an override when the expected IOPS is less than this value.";
    public static final String STORAGE_SERVICE_LEVEL_EXPECTED_LATENCY = "Target latency, in milliseconds, the clients may observe for read/write operations on the Storage object.";
    public static final String STORAGE_SERVICE_LEVEL_PEAK_IOPS_ALLOCATION_POLICY = "Peak IOPS allocation policy to be used.";
    public static final String STORAGE_SERVICE_LEVEL_TOTAL_CAPACITY = "Allocated capacity for this Performance Service Level.";
    public static final String STORAGE_SERVICE_LEVEL_USED_CAPACITY = "Used capacity for this Performance Service Level.";
    public static final String STORAGE_SERVICE_LEVEL_AVAILABLE_CAPACITY = "Available capacity for this Performance Service Level.";
    public static final String STORAGE_SERVICE_LEVEL_WORKLOAD_COUNT = "Number of workloads managed by this Performance Service Level.";
    public static final String STORAGE_SERVICE_LEVEL_CONFORMANT_WORKLOAD_COUNT = "Number of conformant workloads managed by this Performance Service Level.";
    public static final String STORAGE_SERVICE_LEVEL_NON_CONFORMANT_WORKLOAD_COUNT = "Number of non-conformant workloads managed by this Performance Service Level.";
    public static final String STORAGE_SERVICE_LEVEL_WORKLOAD_WITH_UNKNOWN_STATUS_COUNT = "Number of workloads with unknown conformance status managed by this Performance Service Level.";
    public static final String STORAGE_SERVICE_LEVEL_TOTAL_IOPS = "Total IOPS allocated by this Performance Service Level.";
    public static final String STORAGE_SERVICE_LEVEL_USED_IOPS = "Total IOPS being used by this Performance Service Level.";
    public static final String STORAGE_SERVICE_LEVEL_AVAILABLE_IOPS = "Total IOPS available for this Performance Service Level.";
    public static final String STORAGE_SERVICE_LEVEL_CONFORMANCE_POLICY_UUID = "Unique identifier of the conformance policy to be used.";
    public static final String STORAGE_SERVICE_LEVEL_SYSTEM_DEFINED = "Specifies whether the Performance Service Level is system defined or user defined.";
    public static final String STORAGE_SERVICE_LEVEL_CREATE_TIME = "Timestamp when the Performance Service Level was created, in UTC format.";
    public static final String STORAGE_SERVICE_LEVEL_UPDATE_TIME = "Timestamp when the Performance Service Level was updated, in UTC format.";
    /**
     * The three _DTO values here are snake_case names.
     */
    public static final String STORAGE_SERVICE_LEVEL_DTO = "performance_service_level";
    public static final String STORAGE_SERVICE_LEVEL_CREATE_DTO = "performance_service_level_create_dto";
    public static final String STORAGE_SERVICE_LEVEL_UPDATE_DTO = "performance_service_level_update_dto";
    public static final String STORAGE_SERVICE_LEVEL_CREATE_OBJECT = "Performance Service Level object that needs to be created.";
    public static final String STORAGE_SERVICE_LEVEL_UPDATE_OBJECT = "Performance Service Level object with new properties.";
	/**
	 * The lines from here to the end of the group are indented with tabs instead of spaces; the
	 * values are unaffected.
	 */
	public static final String STORAGE_SERVICE_LEVEL_ACKNOWLEDGE="Acknowledge the system recommendation, so that the Performance Service Level can be defined by users and be assigned to workloads.";
	public static final String STORAGE_SERVICE_LEVEL_CREATE_PGP_POLICIES="PGP Performance Service Level objects those need to be added.";
	public static final String HTTP_SUCCESS_PGP_SSL_GET = "Successfully retrieved PGP Performance Service Levels";
	public static final String HTTP_SUCCESS_PGP_SSL_CREATE = "Successfully added PGP Performance Service Levels";
	public static final String HTTP_FAILED_PGP_SSL_CREATE = "Failed to add PGP Performance Service Levels";
	
    /**
     * The constant names use a PROVISIONING_POLICY prefix while their texts say Storage Efficiency
     * Policy, so a search for the displayed words will not find the constant names.
     */
    public static final String PROVISIONING_POLICY_UUID = "Unique identifier of the Storage Efficiency Policy.";
    public static final String PROVISIONING_POLICY_NAME = "Name of the Storage Efficiency Policy.";
    public static final String PROVISIONING_POLICY_DESCRIPTION = "Description of the Storage Efficiency Policy.";
    public static final String PROVISIONING_POLICY_IOPS_THIN_PROVISIONED = "Specifies whether to use thin-provisioning for IOPS.";
    public static final String PROVISIONING_POLICY_SPACE_THIN_PROVISIONED = "Specifies whether to use thin-provisioning for space.";
    public static final String PROVISIONING_POLICY_DEDUPLICATION = "Specifies whether deduplication will be applied to the provisioned data and the type of deduplication";
    public static final String PROVISIONING_POLICY_COMPRESSION = "Specifies whether compression will be applied to the provisioned data and the type of compression.";
    public static final String PROVISIONING_POLICY_WORKLOAD_COUNT = "Number of workloads managed by this Storage Efficiency Policy.";
    public static final String PROVISIONING_POLICY_SYSTEM_DEFINED = "Specifies whether the Storage Efficiency Policy is system defined or user defined.";
    public static final String PROVISIONING_POLICY_CREATE_TIME = "Timestamp when the Storage Efficiency Policy was created, in UTC format.";
    public static final String PROVISIONING_POLICY_UPDATE_TIME = "Timestamp when the Storage Efficiency Policy was updated, in UTC format.";
    public static final String PROVISIONING_POLICY_DTO = "storage_efficiency_policy";
    public static final String PROVISIONING_POLICY_CREATE_DTO = "storage_efficiency_policy_create_dto";
    public static final String PROVISIONING_POLICY_UPDATE_DTO = "storage_efficiency_policy_update_dto";
    public static final String PROVISIONING_POLICY_CREATE_OBJECT = "Storage efficiency policy object that needs to be created.";
    public static final String PROVISIONING_POLICY_UPDATE_OBJECT = "Storage efficiency policy object with new properties.";
    
    /**
     * Snapshot policy texts; the reserve is a percentage of capacity, and create and update time
     * are in UTC.
     */
    public static final String SNAPSHOT_POLICY_UUID = "Unique identifier of the Snapshot policy";
    public static final String SNAPSHOT_POLICY_NAME = "Name of the Snapshot policy";
    public static final String SNAPSHOT_POLICY_DESCRIPTION = "Description of the Snapshot policy";
    public static final String SNAPSHOT_RESERVE_PERCENT = "The percentage of capacity that has to be set aside as reserve for Snapshot usage";
    public static final String SNAPSHOT_POLICY_AUTO_DELETE = "Whether automatic deletion of Snapshot copies is enabled or disabled";
    public static final String SNAPSHOT_COPIES = "Snapshot copy configurations";
    public static final String SNAPSHOT_POLICY_CREATE_TIME = "Timestamp when the Snapshot policy was created, in UTC format";
    public static final String SNAPSHOT_POLICY_UPDATE_TIME = "Timestamp when the Snapshot policy was updated, in UTC format";
    public static final String SNAPSHOT_POLICY_LIST_DTO = "snapshot_policy";
    public static final String SNAPSHOT_POLICY_CREATE_DTO = "snapshot_policy_create_dto";
    public static final String SNAPSHOT_POLICY_UPDATE_DTO = "snapshot_policy_update_dto";
    public static final String SNAPSHOT_POLICY_CREATE_OBJECT = "Snapshot policy object that needs to be created";
    public static final String SNAPSHOT_POLICY_UPDATE_OBJECT = "Snapshot policy object with new properties";
	/**
	 * RETENTION_COUNT, SCHEDULE_OBJECT, SNAPMIRROR_LABEL and PREFIX describe the fields of one
	 * schedule entry within a snapshot policy. The 31-character label limit is stated only in text
	 * and nothing in this class checks it.
	 */
	public static final String RETENTION_COUNT = "Retention count for the snapshots created by the schedule";
	public static final String SCHEDULE_OBJECT = "Cron schedule object";
	public static final String SNAPMIRROR_LABEL = "Label for SnapMirror Operations for the schedule. Maximum length of this field is 31 characters";
	/**
	 * Per the text, the prefix defaults to the schedule name, cannot change once set and must be
	 * unique within its policy; these rules are not enforced here.
	 */
	public static final String PREFIX = "Prefix to use when creating Snapshot copies at regular intervals. If not specified in POST the name of schedule is used as prefix. Once a prefix is set for a schedule, it cannot be modified. System-defined schedules come with name as prefix and cannot be modified. Prefix needs to be unique in a Snapshot Policy";
	public static final String SCHEDULE_NAME = "Name of the cron schedule";
	public static final String SCHEDULE_UUID = "Unique ientifier of the cron schedule";
	public static final String SNAPSHOT_POLICY_WORKLOAD_COUNT = "Number of workloads managed by this Snapshot policy";
	public static final String SNAPSHOT_POLICY_SYSTEM_DEFINED = "Specifies whether the Snapshot policy is system defined or user defined";

    /**
     * Per these texts, the share of non-conforming samples in the observation window is compared
     * with two limits: 3 non-conforming out of 12 samples is 25 percent, which exceeds a risk
     * threshold of 20 but not an incident threshold of 30.
     */
    public static final String CONFORMANCE_POLICY_KEY = "Unique identifier of the conformance policy.";
    public static final String CONFORMANCE_POLICY_UUID = "Unique identifier of the conformance policy.";
    public static final String CONFORMANCE_POLICY_NAME = "Name of the conformance policy.";
    public static final String CONFORMANCE_POLICY_DESCRIPTION = "Description of the conformance policy.";
    public static final String CONFORMANCE_POLICY_LATENCY_INCIDENT_THRESOLD_PERCENT = "If the percentage of "
	    + "non-conforming samples w.r.t. total samples in observation_window exceeds this thresold, a incident is raised.";
    public static final String CONFORMANCE_POLICY_LATENCY_RISK_THRESOLD_PERCENT = "If the percentage of non-conforming "
	    + "samples w.r.t. total samples in observation_window exceeds this thresold, a risk event is raised.";
    public static final String CONFORMANCE_POLICY_LATENCY_OBSERVATION_WINDOW = "The window size (in minutes) defines the time"
	    + " period from the current time within which all the relevant samples are analysed for identifying conformance violations.";
    /**
     * The capacity step and capacity buffer are described in TB and used, per the texts, to
     * calculate current and expected IOPS; the formula is not part of this class.
     */
    public static final String CONFORMANCE_POLICY_IOPS_CAPACITY_STEP_IN_TB = "Capacity step in TB used to calculate "
	    + "current IOPS value.";
    public static final String CONFORMANCE_POLICY_IOPS_CAPACITY_BUFFER_IN_TB = "Capacity buffer in TB used to calculate "
	    + "expected IOPS value.";
    public static final String CONFORMANCE_POLICY_IOPS_INCIDENT_THRESOLD_PERCENT = "If the percentage of non-conforming "
	    + "samples w.r.t. total samples in observation_window exceeds this thresold, a incident is raised.";
    public static final String CONFORMANCE_POLICY_IOPS_RISK_THRESOLD_PERCENT = "If the percentage of non-conforming "
	    + "samples w.r.t. total samples in observation_window exceeds this thresold, a risk event is raised.";
    public static final String CONFORMANCE_POLICY_IOPS_OBSERVATION_WINDOW = "The window size (in minutes) defines the time period"
	    + " from the current time within which all the relevant samples are analysed for identifying conformance violations.";
    public static final String CONFORMANCE_POLICY_SYSTEM_DEFINED = "Indicates if this is a system-provided policy.";
    public static final String CONFORMANCE_POLICY_CREATE_TIME = "The time when the policy was created, in UTC format.";
    public static final String CONFORMANCE_POLICY_UPDATE_TIME = "The time when the policy was updated, in UTC format..";
    public static final String CONFORMANCE_POLICY_LIST_DTO = "ConformancePolicyListDto";
    public static final String CONFORMANCE_POLICY_DTO = "Conformance_policy";
    public static final String CONFORMANCE_POLICY_CREATE_DTO = "Conformance_policy";
    public static final String CONFORMANCE_POLICY_UPDATE_DTO = "Conformance_policy";
    public static final String CONFORMANCE_POLICY_CREATE_OBJECT = "Conformance policy object that needs to be created.";
    public static final String CONFORMANCE_POLICY_UPDATE_OBJECT = "Conformance policy object with new properties.";

    /**
     * File share texts. Capacity is in MB. Per the mount point text, "/share1" gives a CIFS share
     * named "share1", and an omitted mount point falls back to the file share name.
     */
    public static final String FILE_SHARE_KEY = "Unique identifier of the file share";
    public static final String FILE_SHARE_NAME = "Name of the file share";
    public static final String FILE_SHARE_CAPACITY = "Capacity of the file share in MB";
    public static final String FILE_SHARE_PERCENTAGE_SNAPSHOT_RESERVE = "The percentage of capacity that has to be set aside as reserve for Snapshot usage";
    public static final String FILE_SHARE_MOUNTPOINT = "Mount point of the file share. Should be prefixed with '/'. It is an optional attribute, if not provided in the input then file share name will be used as a mount point. The CIFS share name is derived from the mountpoint attribute excluding the '/'";
    /**
     * Optional when creating an NFS share but required for a CIFS share, per the text.
     */
    public static final String FILE_SHARE_EXPORT_POLICY = "Export policy for the file share. Optional for NFS share creation. Required for CIFS share creation.";
    public static final String FILE_SHARE_EXPORT_RULES = "List of export rules";
    public static final String FILE_SHARE_EXPORT_POLICY_NAME = "Existing export policy name";
    public static final String FILE_SHARE_EXPORT_ALLOWED_CLIENTS = "Client match specifications";
    public static final String FILE_SHARE_EXPORT_INDEX = "Precedence of the export rule";
    /**
     * The create texts require one of CIFS or NFS to be enabled and NFS to be enabled for either
     * NFS version; the GET variants only report the protocol state.
     */
    public static final String FILE_SHARE_EXPORT_CIFS = "Enable/Disable CIFS protocol. One of the protocol must be enabled - NFS or CIFS";
    public static final String FILE_SHARE_GET_EXPORT_CIFS = "Enabled if CIFS protocol is enabled";
    public static final String FILE_SHARE_EXPORT_NFSV3 = "Enable/Disable NFS v3 protocol. NFS must be enabled";
    public static final String FILE_SHARE_GET_EXPORT_NFSV3 = "Enabled if NFS v3 protocol is enabled.";
    public static final String FILE_SHARE_EXPORT_NFSV4 = "Enable/Disable NFS v4 protocol. NFS must be enabled";
    public static final String FILE_SHARE_GET_EXPORT_NFSV4 = "Enabled if NFS v4 protocol is enabled.";
    /**
     * Both rule texts take values from the same eight keywords, joined with commas, so
     * "SYS,KERBEROS5" names two of them.
     */
    public static final String FILE_SHARE_EXPORT_READ_ONLY_RULE = "Read-only rule specified as comma-separated values. Possible values are - SYS, NTLM, KERBEROS5, KERBEROS5I, KERBEROS5P, NONE, NEVER, ANY";
    public static final String FILE_SHARE_EXPORT_READ_WRITE_RULE = "Read-write rule specified as comma-separated values. Possible values are - SYS, NTLM, KERBEROS5, KERBEROS5I, KERBEROS5P, NONE, NEVER, ANY";
    /**
     * Four schedule frequencies, each set by the minute, hour, day-of-month and day-of-week fields
     * that follow, along with an enabled flag and the number of snapshots to keep.
     */
    public static final String FILE_SHARE_SNAPSHOT_HOURLY_SCHEDULE = "Hourly schedule for Snapshot";
    public static final String FILE_SHARE_SNAPSHOT_DAILY_SCHEDULE = "Daily schedule for Snapshot";
    public static final String FILE_SHARE_SNAPSHOT_WEEKLY_SCHEDULE = "Weekly schedule for Snapshot";
    public static final String FILE_SHARE_SNAPSHOT_MONTHLY_SCHEDULE = "Monthly schedule for Snapshot";
    public static final String FILE_SHARE_SNAPSHOT_MINUTE = "Minute(s) of hour when Snapshot schedule should be run";
    public static final String FILE_SHARE_SNAPSHOT_HOUR = "Hour(s) of day when Snapshot schedule should be run";
    public static final String FILE_SHARE_SNAPSHOT_DAY_OF_MONTH = "Day(s) of month when Snapshot schedule should be run";
    public static final String FILE_SHARE_SNAPSHOT_DAY_OF_WEEK = "Day(s) of week when Snapshot schedule should be run";
    public static final String FILE_SHARE_SNAPSHOT_ENABLED = "Enable/Disable Snapshot schedule";
    public static final String FILE_SHARE_SNAPSHOTS_TO_KEEP = "Number of Snapshots to keep";
    public static final String FILE_SHARE_STORAGE_VM_KEY = "Unique identifier the Storage VM to be used";
    public static final String FILE_SHARE_STORAGE_COMPLIANCE_STATE = "Indicates if the file share is in compliance with its SLO";
    public static final String FILE_SHARE_OPERATIONAL_STATE = "Operational health of the file share.";
    public static final String FILE_SHARE_ACCESS_CONTROL = "Provide access to the file share";
    public static final String FILE_SHARE_CLUSTER = "Cluster on which the file share is hosted";
    public static final String FILE_SHARE_ASSIGNED_SSL = "Details of Performance Service Level policy assigned to the file share";
    public static final String FILE_SHARE_RECOMMENDED_SSL = "Details of Performance Service Level policy recommended for the file share";
    public static final String FILE_SHARE_ASSIGNED_PROVISIONING_POLICY = "Details of Storage Efficiency Policy assigned to the file share";
    public static final String FILE_SHARE_SVM = "The SVM on which the file share is hosted";
    /**
     * Per the text, the keyword Unassigned in place of an identifier removes the assigned level
     * from the workload.
     */
    public static final String STORAGE_SERVICE_LEVEL_UUID_PATCH = "Unique identifier of the Performance Service Level. Specifying 'Unassigned' keyword unassigns the performance service level from workload";
    /**
     * Model names for the security, file share, export policy, access control and snapshot request
     * bodies, in CamelCase except FILE_SHARE_SNAPSHOT_SCHEDULE_DTO.
     */
    public static final String CLUSTER_SECURITY_LIST_DTO = "ClusterSecurityListDto";
    public static final String CLUSTER_SECURITY_DTO = "ClusterSecurityDto";
    public static final String SVM_SECURITY_LIST_DTO = "SVMSecurityListDto";
    public static final String SVM_SECURITY_DTO = "SVMSecurityDto";
    public static final String FILE_SHARE_LIST_DTO = "FileshareListDto";
    public static final String FILE_SHARE_DTO = "FileshareDto";
    public static final String FILE_SHARE_CREATE_DTO = "FileshareCreateDto";
    public static final String FILE_SHARE_UPDATE_DTO = "FileshareUpdateDto";
    public static final String FILE_SHARE_EXPORT_POLICY_DTO = "ExportPolicyDto";
    public static final String FILE_SHARE_EXPORT_POLICY_GET_DTO = "ExportPolicyGetDto";
    public static final String FILE_SHARE_EXPORT_POLICY_CREATE_DTO = "ExportPolicyCreateDto";
    public static final String FILE_SHARE_ACCESS_CONTROL_CREATE_DTO = "AccessControlCreateDto";
    public static final String FILE_SHARE_ACCESS_CONTROL_UPDATE_DTO = "AccessControlUpdateDto";
    public static final String FILE_SHARE_ACCESS_CONTROL_DTO = "AccessControlDto";
    public static final String FILE_SHARE_SNAPSHOT_CREATE_DTO = "FilesharesnapshotCreateDto";
    public static final String FILE_SHARE_SNAPSHOT_SCHEDULE_DTO = "snapshotScheduleDto";
    public static final String LUN_SNAPSHOT_CREATE_DTO = "LunsnapshotCreateDto";
    public static final String STORAGE_VM_FILE_SHARE_DTO = "StorageVMFileshareListDto";
    public static final String FILE_SHARE_CREATE_OBJECT = "File share object that needs to be created";
    public static final String FILE_SHARE_UPDATE_OBJECT = "File share object with new properties";
    public static final String FILE_SHARE_ACL_LIST = "List of CIFS share access controls";

    /**
     * Snapshot texts; size is in KB.
     */
    public static final String FILE_SHARE_ASSIGNED_SNAPSHOT_POLICY = "Details of Snapshot policy assigned to the file share";
    public static final String SNAPSHOT_KEY = "Unique identifier of the snapshot";
    public static final String SNAPSHOT_NAME = "Name of the snapshot";
    public static final String SNAPSHOT_STATE = "State of the snapshot";
    public static final String SNAPSHOT_CREATE_TIME = "Created time of the snapshot in UTC format";
    public static final String SNAPSHOT_SIZE = "Size of the snapshot in KB";
    public static final String FILE_PATH = "Path of the file to be restored";
    public static final String FILESHARE_RESTORE_PATH = "Path where the restore has to happen for selected file or fileshare";
    public static final String LUN_RESTORE_PATH = "Path where the restore has to happen for selected LUN";
    /**
     * Per the text, a LUN is restored from a snapshot of its parent volume, so the key is the
     * parent volume's snapshot key.
     */
    public static final String LUN_RESTORE_SNAPSHOT_KEY = "Unique identifier of the snapshot. snapshot_key of the parent volume of the LUN to be used";
    public static final String FILE_SHARE_SNAPSHOT_LIST_DTO = "FileshareSnapshotListDto";
    public static final String LUN_SNAPSHOT_LIST_DTO = "LunsnapshotListDto";
    public static final String SNAPSHOT_CREATE_DTO = "snapshotCreateDto";
    public static final String SNAPSHOT_UPDATE_DTO = "snapshotUpdateDto";
    public static final String SNAPSHOT_RESTORE_DTO = "snapshotRestoreDto";
    public static final String SNAPSHOT_CREATE_OBJECT = "Snapshot object that needs to be created";
    public static final String SNAPSHOT_SCHEDULE_POLICY = "Snapshot policy for the Volume";
    public static final String SNAPSHOT_RESTORE_OBJECT = "Snapshot object that needs to be restored";

    /**
     * Tenant texts: a key, a name and a status, plus create and update models.
     */
    public static final String TENANT_KEY = "Unique identifier of the tenant";
    public static final String TENANT_NAME = "Name of the tenant";
    public static final String TENANT_STATUS = "Status of the tenant";
    public static final String TENANT_DTO = "TenantDto";
    public static final String TENANT_CREATE_DTO = "TenantCreateDto";
    public static final String TENANT_UPDATE_DTO = "TenantUpdateDto";
    public static final String TENANT_CREATE_OBJECT = "Tenant object that needs to be created";
    public static final String TENANT_UPDATE_OBJECT = "Tenant object with new properties";


    /**
     * Per these texts, the directory key is mandatory whenever a tenant key is given, and at least
     * one of the SVM key or the tenant key must be provided.
     */
    public static final String ACTIVE_DIRECTORY_KEY = "Unique identifier of the Active Directory";
    public static final String ACTIVE_DIRECTORY_KEY_DETAILS = "Unique identifier of the Active Directory. Mandatory if tenant key is provided. If Active Directory is specified, then at least one of the rules in export policy must have CIFS flag set to true";
    public static final String ACTIVE_DIRECTORY_USER_NAME = "Username for the Active Directory";
    public static final String ACTIVE_DIRECTORY_USER_PASSWORD = "Password for the Active Directory";
    public static final String ACTIVE_DIRECTORY_DOMAIN = "Domain of the Active Directory";
    public static final String ACTIVE_DIRECTORY_DNS = "Fully qualified domain name or IP address of DNS server for the Active Directory";
    public static final String ACTIVE_DIRECTORY_SVM_KEY = "The key of the SVM for which you want to create the Active Directory. (At least this or the tenant key must be provided)";
    public static final String ACTIVE_DIRECTORY_TENANT_KEY = "The key of the tenant for which you want to create the Active Directory. (At least this or the svm key must be provided)";
    public static final String ACTIVE_DIRECTORY_DTO = "ActiveDirectoryDto";
    public static final String ACTIVE_DIRECTORY_CREATE_DTO = "ActiveDirectoryCreateDto";
    public static final String ACTIVE_DIRECTORY_UPDATE_DTO = "ActiveDirectoryUpdateDto";
    public static final String ACTIVE_DIRECTORY_CREATE_OBJECT = "Active Directory object that needs to be created";
    public static final String ACTIVE_DIRECTORY_UPDATE_OBJECT = "Active Directory object with new properties";

    /**
     * Access endpoint texts. The _CREATE variants carry per-protocol rules: address and netmask
     * are mandatory for CIFS, NFS and iSCSI, VLAN, MTU and gateway are optional for them, and none
     * of these applies to FCP, which uses a WWPN instead.
     */
    public static final String ACCESS_ENDPOINT_KEY = "Unique identifier of access endpoint";
    public static final String ACCESS_ENDPOINT_NAME_CREATE = "Name of the access endpoint. Autogenerated if not provided. Refers to the primary lif only. Used to auto generate ha partner lif name";
    public static final String ACCESS_ENDPOINT_NAME = "Name of access endpoint";
    public static final String ACCESS_ENDPOINT_CREATE_SVM_KEY = "Unique identifier of the SVM for which access endpoint needs to be created";
    public static final String ACCESS_ENDPOINT_CREATE_LUN_KEY = "Unique identifier of the LUN for which access endpoint needs to be created";
    public static final String ACCESS_ENDPOINT_CREATE_FILESHARE_KEY = "Unique identifier of file share for which access endpoint needs to be created";
    public static final String ACCESS_ENDPOINT_IPADDRESS = "IPv4 or IPv6 address of the access endpoint";
    /**
     * The update text mentions IPv4 only, while ACCESS_ENDPOINT_IPADDRESS mentions IPv4 or IPv6.
     */
    public static final String ACCESS_ENDPOINT_IPADDRESS_UPDATE = "IPv4 address of the access endpoint";
    public static final String ACCESS_ENDPOINT_IPADDRESS_CREATE = "IPv4 address of the access endpoint. This is mandatory for CIFS, NFS and iSCSI protocol. This parameter is not required for FCP protocol";
    /**
     * Per the text, this address is required for an iSCSI endpoint on the HA partner of a LUN's
     * home node and not supported at file share or SVM level.
     */
    public static final String ACCESS_ENDPOINT_HA_IPADDRESS_CREATE = "IPv4 address of the access endpoint on ha partner node. This parameter is mandatory to create iSCSI access endpoint at ha partner of lun's home node. This parameter is not supported for access endpoint creation at fileshare or SVM level";
    public static final String ACCESS_ENDPOINT_WWPN = "WWPN of the access endpoint";
    public static final String ACCESS_ENDPOINT_VLAN = "VLAN ID of the access endpoint";
    public static final String ACCESS_ENDPOINT_VLAN_CREATE = "VLAN ID of the access endpoint. This is optional for CIFS, NFS and iSCSI protocols. This parameter is not required for FCP protocol";
    public static final String ACCESS_ENDPOINT_MTU = "MTU for the access endpoint";
    public static final String ACCESS_ENDPOINT_MTU_CREATE = "MTU for the access endpoint. This is optional for CIFS, NFS and iSCSI protocols. This parameter is not required for FCP protocol";
    public static final String ACCESS_ENDPOINT_NETMASK = "Netmask for the access endpoint.";
    public static final String ACCESS_ENDPOINT_NETMASK_CREATE = "Netmask for the access endpoint. This is mandatory for CIFS, NFS and iSCSI protocol. This parameter is not required for FCP protocol";
    public static final String ACCESS_ENDPOINT_GATEWAY = "Gateway for the access endpoint";
    public static final String ACCESS_ENDPOINT_GATEWAY_CREATE = "Gateway for the access endpoint. This is optional for CIFS, NFS and iSCSI protocols. This parameter is not required for FCP protocol";
    /**
     * Four protocol names, given as a comma-separated list.
     */
    public static final String ACCESS_ENDPOINT_DATA_PROTOCOLS = "Comma-separated list of data protocols allowed for access endpoint. Possible protocol values are nfs, cifs, iscsi, fcp";
    public static final String ACCESS_ENDPOINT_SVM = "Storage virtual machine on which the access end point is hosted";
    public static final String ACCESS_ENDPOINT_SVM_NAME = "Name of the storage virtual machine";
    public static final String ACCESS_ENDPOINT_SVM_KEY = "Unique identifier of the storage virtual machine";
    public static final String ACCESS_ENDPOINT_CREATE_DTO = "AccessEndpointCreateDto";
    public static final String ACCESS_ENDPOINT_UPDATE_DTO = "AccessEndpointUpdateDto";
    public static final String ACCESS_ENDPOINT_LIST_DTO = "AccessEndpointListDto";
    public static final String ACCESS_ENDPOINT_CREATE_OBJECT= "Access endpoint object that needs to be created";
    public static final String ACCESS_ENDPOINT_UPDATE_OBJECT = "Access endpoint object with new properties";

    /**
     * Per the text, only one of svmKey, fileshareKey or lunKey can be supplied.
     */
    public static final String RESOURCE_KEY="Resource key of storage object. Only svmKey, fileshareKey or lunKey can be provided";
    /**
     * LUN texts; capacity is in MB, and the snapshot reserve and snapshot policy are described at
     * the level of the containing volume.
     */
    public static final String LUN_LIST_DTO = "LunListDto";
    public static final String LUN_DTO = "LunDto";
    public static final String LUN_UPDATE_DTO = "LunUpdateDto";
    public static final String LUN_CREATE_DTO = "LunCreateDto";
    public static final String LUN_MAP_DTO = "LunMapDto";
    public static final String LUN_MAP="Mapping of the LUN with Initiator Group";
    public static final String LUN_KEY = "Unique identifier of the LUN";
    public static final String LUN_CREATE_OBJECT = "LUN object that needs to be created";
    public static final String LUN_UPDATE_OBJECT = "LUN object with new properties";
    public static final String LUN_NAME="Name or Label of the LUN";
    public static final String LUN_HEALTH_STATUS="Health status of the LUN";
    public static final String PARTNER_SVM_ID="Storage VM ID of the partner LUN";
    public static final String LUN_VOLUME_ID="Volume ID of the LUN";
    public static final String LUN_VOLUME_NAME="Name of the volume containing the LUN";
    public static final String LUN_PARTNER_LUN_NAME="Name of the partner LUN whose volumes are in a consistency group";
    public static final String LUN_CAPACITY="Capacity of the LUN in MB";
    public static final String LUN_VOLUME_KEY="Unique identifier for the Volume containing the LUN";
    public static final String LUN_OS_TYPE="Platform which can use this LUN";
    public static final String LUN_PATH="Full path of the LUN";
    public static final String LUN_STATE="State of the LUN";
    public static final String LUN_PERCENTAGE_SNAPSHOT_RESERVE="The percentage of capacity that has to be set aside as reserve for Snapshot usage at the containing volume level";
    public static final String LUN_MAP_IGROUP_DETAILS_DTO="LunMapIgroupDetailsDto";
    public static final String LUN_MAP_IGROUP_DETAILS="List of LUN Maps along with igroup details";
    public static final String LUN_ASSIGNED_SNAPSHOT_POLICY="Details of Snapshot policy assigned to the parent volume of LUN";
    public static final String AGGREGATE_KEY="Unique identifier of the aggregate to be used";


    /**
     * Texts for adding and monitoring a storage cluster as a data source: address, protocol
     * limited to https or http, port and credentials, then monitoring status and operation times.
     */
    public static final String DATASOURCES_CREATE_DTO = "DatasourcesCreateDto";
    public static final String DATASOURCES_CREATE_RESPONSE = "DatasourcesCreateResponse";
    public static final String DATASOURCES_LIST_DTO = "DatasourcesListDto";
    public static final String DATASOURCES_UPDATE_DTO = "DatasourcesUpdateDto";
    public static final String DATASOURCES_CREATE_OBJECT = "Cluster object that needs to be added";
    public static final String DATASOURCES_UPDATE_OBJECT = "Cluster object that needs to be updated";
    public static final String DATASOURCE_ADDRESS = "Hostname or IP address of ONTAP Cluster Management LIF";
    public static final String DATASOURCE_PROTOCOL = "Transport protocol on which ONTAP Cluster listens. Value is either https or http";
    public static final String DATASOURCE_PORT = "Port of ONTAP Cluster";
    public static final String DATASOURCE_USERNAME = "Username to connect to ONTAP Cluster via ZAPIs";
    public static final String DATASOURCE_PASSWORD = "Password of the ZAPI user";
    public static final String DATASOURCE_STATUS = "Status of recent monitoring";
    public static final String DATASOURCE_STATUS_MESSAGE = "Detailed status of recent monitoring";
    public static final String DATASOURCE_ID = "Database identifier of the datasource";
    public static final String DATASOURCE_CLUSTER_NAME = "Name of the ONTAP CLuster";
    public static final String DATASOURCE_CLUSTER_OBJID = "Database identifier of the ONTAP CLuster";
    public static final String DATASOURCE_OPERATION_STARTTIME = "Start time of the operation";
    public static final String DATASOURCE_OPERATION_ENDTIME = "End time of the operation";
    public static final String DATASOURCE_LAST_OPERATION_SUCCESSTTIME = "Last successful operation time";
    public static final String DATASOURCE_LAST_OPERATION_FAILURETIME = "Last failure operation time";
    public static final String DATASOURCE_OPERATION = "Current operation";
    public static final String DATASOURCE_OPERATION_STATE = "State of the current operation";
    public static final String DATASOURCE_HEALTH_STATUS = "Health status of the ONTAP Cluster";
    public static final String DATASOURCE_CLUSTER_RESOURCEKEY = "Unique identifer of the ONTAP Cluster";
    public static final String DATASOURCE_IS_METRO_CLUSTER = "ONTAP Cluster is MetroCluster or not";

    /**
     * A second data source group with the same shape as the one above, adding host and VM counts;
     * its capacities are stated in bytes.
     */
    public static final String VCENTERS_CREATE_DTO = "vCenterCreateDto";
    public static final String VCENTERS_CREATE_RESPONSE = "vCenterCreateResponse";
    public static final String VCENTERS_LIST_DTO = "vCentersListDto";
    public static final String VCENTERS_UPDATE_DTO = "vCenterUpdateDto";
    public static final String VCENTERS_CREATE_OBJECT = "vCenter object that needs to be added";
    public static final String VCENTERS_UPDATE_OBJECT = "vCenter object that needs to be updated";
    public static final String VCENTER_ADDRESS="Hostname or IP address of vCenter";
    public static final String VCENTER_HOSTNAME="Hostname of vCenter";
    public static final String VCENTER_IP="IP address of vCenter";
    public static final String VCENTER_PROTOCOL="Transport protocol on which vCenter listens. Value is either https or http";
    public static final String VCENTER_PORT = "Port of vCenter";
    public static final String VCENTER_USERNAME = "Username to connect to vCenter via VMware VIM SDK";
    public static final String VCENTER_PASSWORD = "Password of the vCenter user";
    public static final String VCENTER_STATUS = "Status of recent monitoring";
    public static final String VCENTER_STATUS_MESSAGE = "Detailed status of recent monitoring";
    public static final String VCENTER_ID = "Database identifier of the vCenter";
    public static final String VCENTER_TYPE_ID = "Database identifier of the datasource type";
    public static final String VCENTER_NAME = "Name of the vCenter";
    public static final String VCENTER_OBJID = "Database identifier of the vCenter";
    public static final String VCENTER_OPERATION_STARTTIME = "Start time of the operation";
    public static final String VCENTER_OPERATION_ENDTIME = "End time of the operation";
    public static final String VCENTER_LAST_OPERATION_SUCCESSTTIME = "Last successful operation time";
    public static final String VCENTER_LAST_OPERATION_FAILURETIME = "Last failure operation time";
    public static final String VCENTER_OPERATION = "Current operation";
    public static final String VCENTER_OPERATION_STATE = "State of the current operation";
    public static final String VCENTER_HEALTH_STATUS = "Health status of the vCenter";
    public static final String VCENTER_CLUSTER_RESOURCEKEY = "Unique identifier of the vCenter";
    public static final String VCENTER_NO_OF_VMS = "Number of provisioned VMs";
    public static final String VCENTER_NO_OF_HOSTS = "Number of Hosts";
    public static final String VCENTER_AVAILABLE_CAPACITY = "Available capacity across vCenter data stores in Bytes";
    public static final String VCENTER_TOTAL_CAPACITY = "Total capacity across vCenter data stores in Bytes";
    public static final String VCENTER_VERSION = "vCenter version";


    /**
     * License texts; used capacity and limit are in bytes, start and expiry times in UTC.
     */
    public static final String LICENSE_INFO = "license_info";
    public static final String LICENSE_DTO = "license_dto";
    public static final String LICENSE_UUID = "Unique identifier of the license in the product.";
    public static final String LICENSE_DATA = "License data provided by the Licensing team. Modifiable field, using POST and PUT.";
    public static final String LICENSE_STATE = "State of the License.";
    public static final String LICENSE_USED_CAPACITY = "Current amount of capacity used in Bytes.";
    public static final String LICENSE_LIMIT = "Capacity limit in Bytes.";
    public static final String LICENSE_TRACKING_ID = "Tracking ID of the license.";
    public static final String LICENSE_TYPE = "Type of the license.";
    public static final String LICENSE_PACKAGE = "Package type of the license.";
    public static final String LICENSE_SERIAL_NUMBER = "Serial number.";
    public static final String LICENSE_START_TIME = "Start time of the license. UTC format.";
    public static final String LICENSE_EXPIRY_TIME = "Expiry time of the license. UTC format.";

    public static final String BACKUP_SETTINGS = "Backup Settings";
    public static final String BACKUP_SETTINGS_INFO = "backup_settings";
    public static final String BACKUP_SETTING_PATH = "Path to the location where backup files are stored";
    public static final String BACKUP_SETTING_RETENTION_COUNT = "Maximum number of backup files to be retained";
    /**
     * Per the text, NONE means no backup is scheduled. Hour uses the 24-hour clock, so hour 14
     * with minute 30 is 2:30 in the afternoon.
     */
    public static final String BACKUP_SETTING_FREQUENCY = "Frequency at which a database backup is scheduled. " +
            "Among possible values, NONE implies that backup is not scheduled. Possible values";
    public static final String BACKUP_SETTING_DAY = "Day of the week when backup is scheduled. Possible values";
    public static final String BACKUP_SETTING_HOUR = "Hour of the day when backup is scheduled. The value is specified in 24-hour format.";
    public static final String BACKUP_SETTING_MINUTE = "Minute of the hour when backup is scheduled.";
    public static final String BACKUP_SETTING_LIST_INFO = "Get details of the current backup setting.";
    public static final String BACKUP_SETTING_LIST_NOTES = "Get details of the backup settings currently configured for the scheduled backups.";
    public static final String BACKUP_SETTING_PUT_INFO = "Update properties of the current backup settings.";
    public static final String BACKUP_SETTING_PUT_NOTES = "Update all properties of the backup settings currently configured for the scheduled backups.";
    public static final String BACKUP_SETTING_PUT_OBJECT = "Modify the backup setting object with new properties.";

    /**
     * Backup file texts; size is in bytes and creation time is in UTC.
     */
    public static final String BACKUP_FILE_INFO = "backup_file_info.";
    public static final String BACKUP_FILE_INFO_NAME = "Name of the backup file created.";
    public static final String BACKUP_FILE_INFO_SIZE = "Size of the backup file created in bytes.";
    public static final String BACKUP_FILE_INFO_CREATION_TIME = "Time of backup creation in UTC format.";
    /**
     * Holds the lower-case identifier name rather than a description.
     */
    public static final String BACKUP_FILE_INFO_PROP_NAME = "name";
    public static final String BACKUP_FILE_INFO_SCHEDULE = "Indicates whether a backup file is scheduled.";

    public static final String IGROUP_KEY= "Unique identifier of the Initiator group";
    public static final String IGROUP_NAME="Name of the initiator group";
    /**
     * Three allowed values, fcp, iscsi and mixed, given in the text itself rather than in an _ENUM
     * constant.
     */
    public static final String IGROUP_TYPE="Type of the initiator group. Allowed values are fcp,iscsi and mixed.";
    public static final String IGROUP_OS_TYPE="The operating system of the initiator group.";
    public static final String IGROUP_INITIATORS="List of initiators belonging to this group";
    public static final String IGROUP_CREATE_OBJECT= "Initiator group object that needs to be created";
    public static final String IGROUP_UPDATE_OBJECT = "Initiator group object with new properties";
    public static final String IGROUP_LIST_DTO="IgroupListDto";
    public static final String IGROUP_CREATE_DTO="IgroupCreateDto";
    public static final String IGROUP_UPDATE_DTO="IgroupUpdateDto";


    /**
     * Cluster security texts. Most describe yes-or-no checks starting with Specifies if; the last
     * four values are CamelCase model names for the grouped sections.
     */
    public static final String CLUSTER_KEY = "Unique identifier for the Cluster object";
    public static final String CLUSTER_UUID = "UUID of the Cluster";
    public static final String SECURITY_COMPLIANT="Compliance status of the Cluster";
    public static final String SOFTWARE_ENCRYPTED_VOLUME_COUNT="Number of volumes that use software encryption";
    public static final String HARDWARE_ENCRYPTED_VOLUME_COUNT="Number of volumes that use hardware encryption";
    public static final String SW_HW_ENCRYPTED_VOLUME_COUNT="Number of volumes that use both software and hardware encryption";
    public static final String UNENCRYPTED_VOLUME_COUNT="Number of volumes that use both software and hardware encryption";
    public static final String AD_ENABLED="Specifies if Active diretory configured for this Cluster";
    public static final String LDAP_ENABLED="Specifies if LDAP configured for this Cluster";
    public static final String CERTIFICATE_ENABLED="Specifies if Client certificates are configured for this Cluster";
    /**
     * FIPS 140-2 is the published security requirements standard for cryptographic modules that
     * the text refers to.
     */
    public static final String GLOBAL_FIPS_ENABLED="Specifies if  FIPS 140-2 compliance mode is enabled for this Cluster";
    public static final String TELNET_ENABLED="Specifies if telnet is enabled for this Cluster";
    public static final String RSH_ENABLED="Specifies if remote shell is enabled for this Cluster";
    public static final String CERTIFICATE_ISSUER_TYPE="Specifies the certificate issuer type for this Cluster";
    public static final String CERTIFICATE_EXPIRY_STATUS="Specifies the expiry status of cluster certificate";
    /**
     * Describes a check for user account passwords hashed with MD5.
     */
    public static final String MD5_PASSWORD_HASH_USED="Specifies if any user account in ONTAP has its password hashed by MD5 algorithm";
    public static final String SAML_ENABLED="Specifies if SAML is configured for this Cluster";
    public static final String LOCAL_USERS_ENABLED="Specifies if local user passwords are configured for this Cluster";
    public static final String NTP_SERVER_COUNT="Number of NTP servers configured for this Cluster";
    public static final String DEFAULT_ADMIN_USER_DISABLED="Specifies if the default 'admin' user has be locked";
    public static final String AUTOSUPPORT_HTTPS_TRANSPORT_ENABLED="Specifies if the transport protocol for sending AutoSupport messages has been configured to HTTPS";
    public static final String AUTOSUPPORT_PRIVATE_DATA_FILTERING="Specifies if filtering of private data has been enabled for AutoSupport messages";
    public static final String AUTOSUPPORT_ENABLED="Specifies if AutoSupport is enabled for the cluster";
    public static final String REMOTE_AUDIT_LOGGING_ENABLED="Specifies if log forwarding is enabled";
    public static final String REMOTE_AUDIT_LOGGING_ENCRYPTED="Specifies if log forwarding uses encryption";
    public static final String OCSP_DISABLED_APPS="List of ONTAP features that have Online Certificate Status Protocol (OCSP) disabled";
    public static final String LOGIN_BANNER_CONFIGURED="Specifies if the login banner has been configured for this cluster";
    /**
     * The two SVM counts split the cluster's SVMs into compliant and not compliant.
     */
    public static final String COMPLIANT_SVM_COUNT="The number of SVMs in this cluster that are security compliant";
    public static final String NON_COMPLIANT_SVM_COUNT="The number of SVMs in this cluster that are not security compliant";
    public static final String SVMS="SVMs on this cluster";
    public static final String ALL_PEERS_RELATIONS_ENCRYPTED="Specifies if all peering relationships of this cluster have been configured to use encryption";
    public static final String CLUSTER_PEERING_ENABLED="Specifies if this cluster has peering relations with other Clusters";
    public static final String SECURE_SSH_CIPHERS="Specifies that this cluster uses only secure ciphers";
    public static final String CLUSTER_AUTHENTICATION="ClusterAuthentication";
    public static final String CLUSTER_PEERING="ClusterPeering";
    public static final String AUTOSUPPORT="AutoSupport";
    public static final String VOLUME_ENCRYPTION="VolumeEncryption";
    public static final String REMOTE_AUDIT_LOGGING="Specifies if log forwarding uses encryption";

    /**
     * SVM texts; the allowed protocols text lists six values inside braces.
     */
    public static final String STORAGE_VM_KEY = "Unique identifier for the SVM object";
    public static final String STORAGE_VM_LIST_DTO = "StorageVMListDto";
    public static final String STORAGE_VM_NAME = "Name of the SVM";
    public static final String STORAGE_VM_CLUSTER_KEY = "Cluster to which the SVM belongs";
    public static final String STORAGE_VM_TENANT_KEY = "Tenant to which the SVM belongs";
    public static final String STORAGE_VM_QOS_POLICY_GROUP_KEY = "QoS Policy key of the SVM";
    public static final String STORAGE_VM_NETWORK_IPSPACE_KEY = "Specifies the Network IPspace of the SVM";
    public static final String STORAGE_VM_ADMIN_STATE = "Specfies the current administrative state of the SVM";
    public static final String STORAGE_VM_OPERATIONAL_STATE = "Specifies the current operational state of the SVM";
    public static final String STORAGE_VM_TYPE = "Specfies the type of the SVM";
    public static final String STORAGE_VM_SUBTYPE = "Specifies the subtype of the SVM";
    public static final String STORAGE_VM_AlLOWED_PROTOCOLS = "Allowed protocols for the SVM. Valid values: {nfs, cifs, fcp, iscsi, ndmp, nvme}";
    public static final String STORAGE_VM_DISALLOWED_PROTOCOLS = "Disallowed protocols for the SVM";
    public static final String STORAGE_VM_CIFS_SERVER = "Specifies the NetBIOS name of the CIFS server for the SVM";
    public static final String STORAGE_VM_NFS_ENABLED = "Is NFS enabled on the SVM";
    public static final String STORAGE_VM_CIFS_ENABLED = "Is CIFS enabled on the SVM";
    public static final String STORAGE_VM_DNS_ENABLED = "Is DNS enabled on the SVM";
    public static final String STORAGE_VM_EXPORT_POLICY_ENABLED = "Is export policy enabled on the SVM";
    public static final String STORAGE_VM_ISCSI_ENABLED = "Is iSCSI enabled on the SVM";
    public static final String STORAGE_VM_FCP_ENABLED = "Is FCP enabled on the SVM";
    public static final String STORAGE_VM_NIS_ENABLED = "Is NIS enabled on the SVM";
    public static final String STORAGE_VM_LDAP_CLIENT_ENABLED = "Is LDAP Client enabled on the SVM";
    public static final String STORAGE_VM_KERBEROS_ENABLED = "Is Kerberos enabled on the SVM";
    public static final String STORAGE_VM_MAXIMUM_VOLUMES = "Maximum number of volumes that can be created on the SVM";
    public static final String STORAGE_VM_VOLUME_BYTES_USED = "Specifies the bytes used by all volumes on the SVM";
    public static final String STORAGE_VM_VOLUME_BYTES_TOTAL = "Specifies the total bytes available to all volumes on the SVM";
    public static final String STORAGE_VM_LANGUAGE = "Language to use for the SVM";
    public static final String STORAGE_VM_IS_REPOSITORY = "Identifies if the SVM contains an Infinite Volume";
    public static final String STORAGE_VM_IS_CONFIG_LOCKED = "Specifies if the SVM is locked for modification";
    public static final String STORAGE_VM_DNS_DOMAIN_NAMES = "Specifies the list of DNS domains for the SVM";
    public static final String STORAGE_VM_DNS_SERVERS = "List of DNS servers for the SVM";
    public static final String STORAGE_VM_CIFS_AUTH_TYPE = "Specifies the authentication style for CIFS clients on the SVM";
    public static final String STORAGE_VM_CIFS_DOMAIN = "Fully qualified domain name of the Windows Active Directory the CIFS server belongs to";
    public static final String STORAGE_VM_ACTIVE_NIS_DOMAIN_NAME = "Domain name of the active NIS server";
    public static final String STORAGE_VM_ACTIVE_NIS_SERVERS = "List of NIS servers for the SVM";
    public static final String STORAGE_VM_ALL_NIS_DOMAINS = "Is LDAP Client enabled on the SVM";
    public static final String STORAGE_VM_NAME_SERVER_SWITCH = "Name server switch configuration details of the SVM";
    public static final String STORAGE_VM_NVME_ENABLED = "Is NVMe enabled on the SVM";

    /**
     * SVM creation texts. The root volume security style allows three values, while
     * NFS_SECURITY_STYLE_ENUM further down lists four, adding unified.
     */
    public static final String STORAGE_VM_CREATE_DTO = "StorageVMCreateDto";
    public static final String STORAGE_VM_CREATE_NAME = "Name of the SVM to be created";
    public static final String STORAGE_VM_CREATE_CLUSTER_KEY = "Cluster to which the SVM belongs";
    public static final String STORAGE_VM_CREATE_AGGREGATE_KEYS = "List of aggregates assigned to SVM for volume operations";
    public static final String STORAGE_VM_CREATE_IP_SPACE = "Specifies the Network IPspace of the SVM";
    public static final String STORAGE_VM_CREATE_ROOT_VOLUME_AGGREGATE = "Root volume aggregate of the SVM. Optional for ONTAP 9.2 and later. Mandatory for ONTAP 9.1";
    public static final String STORAGE_VM_CREATE_ROOT_VOLUME_SECURITY_STYLE = "Security style of the root volume. Allowed values are unix, ntfs and mixed.";


    /**
     * SVM modify and delete models; each names the SVM it acts on by key.
     */
    public static final String STORAGE_VM_MODIFY_DTO = "StorageVMModifyDto";
    public static final String STORAGE_VM_MODIFY_SVM_KEY = "SVM to be modified";
    public static final String STORAGE_VM_MODIFY_SVM_NAME = "New SVM name";
    public static final String STORAGE_VM_MODIFY_AGGREGATE_KEYS = "List of aggregates assigned to SVM for volume operations";
    public static final String STORAGE_VM_MODIFY_IP_SPACE = "Specifies the Network IPspace of the SVM";
    public static final String STORAGE_VM_MODIFY_ROOT_VOLUME_AGGREGATE = "Root volume aggregate of the SVM";

    public static final String STORAGE_VM_DELETE_DTO = "StorageVMDeleteDto";
    public static final String STORAGE_VM_DELETE_SVM_KEY = "SVM to be deleted";

    public static final String STORAGE_VM_CREATE_OBJECT = "SVM object that needs to be created";
    public static final String STORAGE_VM_UPDATE_OBJECT = "SVM object with new properties";

    /**
     * SVM security texts; SVM_CIFS, SVM_NFS and SVM_ISCSI hold short section labels, while the
     * _ENABLED texts describe whether each protocol is configured.
     */
    public static final String SVM_NAME="Name of the SVM.";
    public static final String SVM_UUID="UUID of the SVM.";
    public static final String SVM_ID="ID of the SVM.";
    public static final String AUDIT_LOG_ENABLED="Specifies if audit logging is enabled for the specified SVM.";
    public static final String SVM_SECURITY_COMPLIANT="Specifies if this SVM is security compliant based on the metrics monitored.";
    public static final String SVM_LOGIN_BANNER_CONFIGURED="Specifies if the login banner has been configured for this SVM.";
    public static final String SVM_CIFS_NTLM_AUTHENTICATION_ENABLED="Specifies if NTLM authentication has been enabled for CIFS.";
    public static final String SVM_CIFS_LDAP_ENCRYPTION_ENABLED="Specifies if LDAP encryption is enabled for CIFS.";
    public static final String SVM_CIFS_LDAP_PAYLOAD_SIGNING_ENABLED="Specifies if LDAP payload signing is enabled for CIFS.";
    public static final String SVM_CIFS_SMB_SIGNING_REQUIRED="Specifies if SMB signing is required for CIFS.";
    public static final String SVM_CIFS_EMB_ENCRYPTION_REQUIRED="Specifies if SMB encryption is required for CIFS.";
    public static final String SVM_ISCSI_CHAP_ENABLED="Specifies if CHAP is enabled for iSCSI.";
    public static final String SVM_NFS_KERBEROSV5_ENABLED="Specifies if Kerberos is enabled for NFS.";
    public static final String SVM_NIS_AUTHENTICATION_ENABLED="Specifies if NIS authentication has been configured in the server and storage VM.";
    public static final String SVM_FPOLICY_STATUS_ACTIVE="Specifies if FPolicy is configured and active.";
    public static final String SVM_CIFS="CIFS";
    public static final String SVM_NFS="NFS";
    public static final String SVM_ISCSI="ISCSI";
    public static final String SVM_CIFS_ENABLED="Specifies if this SVM has been configured for CIFS";
    public static final String SVM_NFS_ENABLED="Specifies if this SVM has been configured for NFS";
    public static final String SVM_ISCSI_ENABLED="Specifies if this SVM has been configured for iSCSI";
    public static final String SVM_ARW_STATE = "Specifies the Anti-ransomware state of the SVM";

    /**
     * Volume list texts; VOLUME_STATE ends with Possible values and carries the three-word suffix.
     */
    public static final String VOLUME_KEY = "Unique identifier for the Volume object";
    public static final String VOLUME_LIST_DTO= "VolumeListDto";
    public static final String VOLUME_NAME = "Name of the Volume";
    public static final String VOLUME_CLUSTER_KEY = "Cluster to which volume belongs";
    public static final String VOLUME_IS_SIS_COMPRESSION_ENABLED = "Is SIS compression enabled on the volume";
    public static final String VOLUME_AGGREGATE_KEYS = "Aggregate(s) hosting the volume";
    public static final String VOLUME_SIS_POLICY_KEY = "Efficiency policy associated with the volume";
    public static final String VOLUME_IS_JUNCTION_PATH_ACTIVE = "Indicates if the junction path is active";
    public static final String VOLUME_SIZE = "Size of the volume";
    public static final String VOLUME_IS_SPACE_GUARANTEE_ENABLED = "Indicates if space guarantee is in effect";
    public static final String VOLUME_SNAPSHOT_RESERVE_PERCENT = "Percentage of the volume reserved for Snapshots";
    public static final String VOLUME_SVM_KEY = "Storage Virtual Machine to which the volume belongs";
    public static final String VOLUME_STATE = "State of the volume. " + SEARCHABLE_SORTABLE_FILTERABLE + ". Possible values ";
    public static final String VOLUME_IS_SIS_ENABLED = "Indicates if the volume contains shared (deduplication, file clones) or compressed data";
    public static final String VOLUME_SPACE_GUARANTEE = "Space guarantee of the volume";
    public static final String VOLUME_IS_AUTOSNAPSHOTS_ENABLED = "Indicates if automatic Snapshots on the volume is enabled";
    public static final String VOLUME_IS_SIS_INLINE_COMPRESSION_ENABLED = "Indicates if SIS inline compression on the volume is enabled";
    public static final String VOLUME_LANGUAGE_CODE = "Language code of the volume";
    public static final String VOLUME_STYLE = "Style of the volume";
    public static final String VOLUME_SIZE_TOTAL = "Total size of the volume";
    public static final String VOLUME_JUNCTION_PATH = "Junction path where the volume is mounted in the Storage Virtual Machine namespace";
    public static final String VOLUME_IS_SIS_INLINE_DEDUPE_ENABLED = "Indicates if SIS inline deduplication on the volume is enabled";
    public static final String VOLUME_SECURITY_STYLE = "Security style associated with this volume";
    public static final String VOLUME_SIZE_USED = "Used size of the volume";
    public static final String VOLUME_SNAPSHOT_POLICY_KEY = "Snapshot policy associated with the volume";
    public static final String VOLUME_ARW_STATE = "Specifies the Anti-rasnomware of the volume";

    /**
     * Aggregate list texts with sizes in bytes. AGGREGATE_IS_HYBRID describes what an aggregate
     * holds now, AGGREGATE_IS_HYBRID_ENABLED what it is eligible to hold.
     */
    public static final String AGGREGATE_LIST_DTO_KEY = "Unique identifier for the Aggregate object";
    public static final String AGGREGATE_LIST_DTO= "AggregateListDto";
    public static final String AGGREGATE_NAME = "Name of the Aggregate";
    public static final String AGGREGATE_CLUSTER_KEY = "Cluster to which the Aggregate belongs";
    public static final String AGGREGATE_NODE_KEY = "Node to which the Aggregate belongs";
    public static final String AGGREGATE_MIRROR_STATUS = "Aggregates mirror status";
    public static final String AGGREGATE_RAID_STATUS = "Aggregates RAID status";
    public static final String AGGREGATE_RAID_TYPE = "Aggregates RAID type";
    public static final String AGGREGATE_RAID_SIZE = "Current RAID group size";
    public static final String AGGREGATE_STATE = "Current state of the Aggregate";
    public static final String AGGREGATE_LIST_DTO_TYPE = "Specfies the type of the Aggregate";
    public static final String AGGREGATE_BYTES_USED = "Used size in bytes";
    public static final String AGGREGATE_BYTES_TOTAL = "Total size in bytes";
    public static final String AGGREGATE_SNAPSHOT_BYTES_USED = "Used size by Snapshots in bytes";
    public static final String AGGREGATE_SNAPSHOT_BYTES_TOTAL = "Total size of Snapshots in bytes";
    public static final String AGGREGATE_IS_HYBRID = "If true, aggregate currently contains both SSD and non-SSD RAID groups";
    public static final String AGGREGATE_IS_HYBRID_ENABLED = "If true, aggregate is eligible to contain both SSD and non-SSD RAID groups";
    public static final String AGGREGATE_SNAPLOCK_TYPE = "Type of the SnapLock aggregate";
    public static final String AGGREGATE_IS_SNAPLOCK = "Indicates if aggregate is SnapLock or not";
    public static final String AGGREGATE_RESOURCE_PSL_CAPABILITIES = "List of Performance Service Levels available for the aggregate";

    /**
     * Node list texts: identity, location and contact, versions and two yes-or-no flags.
     */
    public static final String NODE_KEY = "Unique identifier for the Node object";
    public static final String NODE_LIST_DTO = "NodeListDto";
    public static final String NODE_NAME = "Name of the Node";
    public static final String NODE_MODEL = "Model of the Node";
    public static final String NODE_CLUSTER_KEY = "Cluster to which the node belongs";
    public static final String NODE_LOCATION = "Location of the node";
    public static final String NODE_CONTACT = "Contact information for the node";
    public static final String NODE_SERIAL_NUMBER = "Serial number of the node";
    public static final String NODE_FIRMWARE_VERSION = "Firmware version of the node";
    public static final String NODE_VERSION = "Version of the node";
    public static final String NODE_IS_ALL_FLASH_OPTIMIZED = "Indicates if the node is all flash optimized";
    public static final String NODE_IS_HEALTHY = "Indicates if the node is healthy";

    /**
     * Cluster list texts; the management IP appears here as well as in CLUSTER_MANAGEMENT_IP
     * above, with different wording.
     */
    public static final String CLUSTER_LIST_DTO_CLUSTER_KEY = "Unique identifier for the Cluster object";
    public static final String CLUSTER_LIST_DTO = "ClusterListDto";
    public static final String CLUSTER_NAME = "Name of the cluster";
    public static final String CLUSTER_LOCATION = "Location of the cluster";
    public static final String CLUSTER_CONTACT = "Contact information for the cluster";
    public static final String CLUSTER_VERSION = "Version of the cluster";
    public static final String CLUSTER_TIMEZONE = "Timezone of the cluster";
    public static final String CLUSTER_LIST_DTO_MANAGEMENT_IP = "Cluster management IP address";
    public static final String CLUSTER_IS_METROCLUSTER = "Indicates if the cluster is a metrocluster";

    /**
     * Workload texts. Cluster, SVM and volume each come as a name plus key pair, and the assigned
     * Performance Service Level, efficiency policy and snapshot policy each have a name, a key and
     * a model name.
     */
    public static final String WORKLOAD_LIST_DTO = "WorkloadListDto";
    public static final String WORKLOAD_NAME = "Name of the workload";
    public static final String WORKLOAD_KEY = "Unique identifier of the workload";
    public static final String WORKLOAD_TYPE = "Type of the workload";
    public static final String WORKLOAD_CONFORMANCE_STATUS = "Status of conformance of workload to its Performance Service Level policy";
    public static final String WORKLOAD_CONFORMANCE_STATUS_DETAILS =
	    "Workload performance details when it is not conforming to Performance Service Level policy";
    public static final String WORKLOAD_CLUSTER = "Cluster on which the workload is hosted";
    public static final String WORKLOAD_CLUSTER_NAME= "Name of the cluster";
    public static final String WORKLOAD_CLUSTER_KEY= "Unique identifier of the cluster";
    public static final String WORKLOAD_SVM = "Storage virtual machine on which the workload is hosted";
    public static final String WORKLOAD_SVM_NAME= "Name of the storage virtual machine";
    public static final String WORKLOAD_SVM_KEY= "Unique identifier of the storage virtual machine";
    public static final String WORKLOAD_VOLUME = "Volume on which the workload is hosted";
    public static final String WORKLOAD_VOLUME_NAME= "Name of the volume";
    public static final String WORKLOAD_VOLUME_KEY= "Unique identifier of the volume";
    public static final String WORKLOAD_SSL_NAME = "Name of the Performance Service Level policy";
    public static final String WORKLOAD_SSL_KEY = "Unique identifier of the Performance Service Level policy";
    public static final String WORKLOAD_SSL_PEAK_IOPS = "Peak IOPS for the workload";
    public static final String WORKLOAD_SSL_EXPECTED_IOPS = "Expected IOPS for the workload";
    public static final String WORKLOAD_ASSIGNED_SSL = "Details of Performance Service Level policy assigned to the workload";
    public static final String WORKLOAD_RECOMMENDED_SSL = "Details of Performance Service Level policy recommended for the workload";
    public static final String WORKLOAD_PSL_DTO = "PerformanceServiceLevelDetails";
    public static final String WORKLOAD_ASSIGNED_PROVISIONING_POLICY = "Details of Storage Efficiency Policy assigned to the workload";
    public static final String WORKLOAD_PROVISIONING_POLICY_NAME = "Name of the Storage Efficiency Policy";
    public static final String WORKLOAD_PROVISIONING_POLICY_KEY = "Unique identifier of the Storage Efficiency Policy";
    public static final String WORKLOAD_STORAGE_EFFICIENCY_POLICY_DTO = "StorageEfficiencyPolicyDetails";
    public static final String WORKLOAD_ASSIGNED_SNAPSHOT_POLICY = "Details of Snapshot policy assigned to the workload";
    public static final String WORKLOAD_SNAPSHOT_POLICY_NAME = "Name of the Snaspshot policy";
    public static final String WORKLOAD_SNAPSHOT_POLICY_UUID = "Unique identifier of the Snaspshot policy";
    public static final String WORKLOAD_SNAPSHOT_POLICY_DTO = "SnapshotPolicyDetails";
    
    /**
     * Statistics over the last 15 days for IOPS, capacity in MB and latency in ms. For any set of
     * samples the median is at most the 95th percentile, which is at most the maximum, while the
     * average can fall anywhere between the smallest and largest sample.
     */
    public static final String WORKLOAD_IOPS_95TH = "95th percentile of average IOPS over the last 15 days";
    public static final String WORKLOAD_IOPS_AVG = "Average of IOPS over the last 15 days";
    public static final String WORKLOAD_IOPS_MEDIAN = "Median or 50th percentile of IOPS over the last 15 days";
    public static final String WORKLOAD_IOPS_MAX = "Maximum of IOPS over the last 15 days";
    public static final String WORKLOAD_CAPACITY_USED_95TH = "95th percentile of average used storage capacity over the last 15 days. Unit is megabytes.";
    public static final String WORKLOAD_CAPACITY_USED_AVG = "Average of used storage capacity over the last 15 days. Unit is megabytes.";
    public static final String WORKLOAD_CAPACITY_USED_MEDIAN = "Median or 50th percentile of used storage capacity over the last 15 days. Unit is megabytes.";
    public static final String WORKLOAD_CAPACITY_USED_MAX = "Maximum of used storage capacity over the last 15 days. Unit is megabytes.";
    public static final String WORKLOAD_CAPACITY_TOTAL = "Total storage capacity allocated to the workload. Unit is megabytes.";
    public static final String WORKLOAD_CAPACITY_USED = "Total storage capacity used by the workload. Unit is megabytes.";
    public static final String WORKLOAD_LATENCY_95TH = "95th percentile of average latency over the last 15 days. Unit is milliseconds.";
    public static final String WORKLOAD_LATENCY_AVG = "Average of latency over the last 15 days. Unit is milliseconds.";
    public static final String WORKLOAD_LATENCY_MEDIAN = "Median or 50th percentile of latency over the last 15 days. Unit is milliseconds.";
    public static final String WORKLOAD_LATENCY_MAX = "Maximum of latency over the last 15 days. Unit is milliseconds.";
    /**
     * The target, the violated-latency average, the risk percentage and the observation window
     * describe the inputs that, per the texts, decide whether a workload is marked non-conforming.
     */
    public static final String WORKLOAD_TARGET_LATENCY = "Latency target for the IOs in the workload based on the selected Performance Service Level. Unit is milliseconds.";
    public static final String WORKLOAD_AVERAGE_VIOLATED_LATENCY = "Average latency of the periods of time that the target latency is violated";
    public static final String WORKLOAD_LATENCY_RISK_THRESHOLD_PERCENT = "The percentage of time over which the latency target for the workload should be violated before the workload is marked non-conforming";
    public static final String WORKLOAD_LATENCY_OBSERVATION_WINDOW = "The minimum period of time over which the latency violation needs to occur before the workload is marked non-conforming";

    /**
     * Per USER_OR_GROUP, the word everyone grants access to all users.
     */
    public static final String CIFS_SHARE_ACL_DTO = "CifsShareAclDto";
    public static final String CIFS_SHARE_ACL_GET_DTO = "CifsShareAclGetDto";
    public static final String USER_OR_GROUP="User or group of the Active Directory to provide access. To provide access to everyone, use 'everyone' as the input";
    public static final String PERMISSION="Permission to allow the user or group";

    /**
     * Short labels for the per-protocol detail sections of an SVM.
     */
    public static final String CIFS = "CIFS details for the SVM";
    public static final String NFS = "NFS details for the SVM";
    public static final String DNS = "DNS details for the SVM";
    public static final String FCP = "FCP details for the SVM";
    public static final String ISCSI = "ISCSI details for the SVM";
    public static final String NVME = "NVME details for the SVM";
    public static final String LDAP = "LDAP details for the SVM";
    public static final String NIS = "NIS details for the SVM";
    public static final String CIFS_NAME = "Name of the CIFS server";
    /**
     * Per the text, the tag is ignored when a volume key is given, and otherwise a fixed prefix is
     * added to form the volume name, as the example in the text shows.
     */
    public static final String VOLUME_TAG = "During LUN creation, you can specify a tag that can be used to derive the volume name. If you provide the volume key, the tag is ignored. This tag can be used for searching the volume name for one or more LUNs. The tag 'sample_volume' will create a volume with the name 'NSLM_sample_volume'";

    /**
     * NFS export texts, all carrying the three-word suffix. Their value lists are declared after
     * the descriptions; as compile-time constants this order has no effect.
     */
    public static final String NFS_SECURITY_STYLE="Displays the access permission for the volumes that are exported. The security style can be UNIX, Unified, NTFS, or Mixed. "
	    + SEARCHABLE_SORTABLE_FILTERABLE + ". Possible values ";
    public static final String READ_WRITE_ACCESS="Displays the authentication protocol used to read or write data on the volumes. "+ SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String READ_ONLY_ACCESS="Displays the authentication protocol used to read data on the volumes. "+ SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String CLIENT_MATCH="Displays the clients that have permission to access data on the volumes. "+ SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String ACCESS_PROTOCOLS="Displays the protocols that are enabled for the export policy rules. "+ SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String RULE_INDEX="Displays export rule index. "+ SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String EXPORT_POLICY="Displays the name of the policy whose rules define the access permission for volumes that are exported. "+ SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String JUNCTION_PATH_ACTIVE="Displays whether the path to access the mounted volume is active or inactive. "+ SEARCHABLE_SORTABLE_FILTERABLE + ". Possible values ";
    public static final String JUNCTION_PATH="Displays the path to which the volume is mounted. If an explicit NFS exports policy is applied to a qtree, the column displays "
	    + "the path of the volume through which the qtree can be accessed. "+ SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String QTREE="Displays the name of the qtree to which the NFS export policy is applied. "+ SEARCHABLE_SORTABLE_FILTERABLE;
    /**
     * Permissions are written in octal, as in Unix, so 755 gives the owner read, write and execute
     * (4 + 2 + 1) and the group and others read and execute (4 + 1).
     */
    public static final String UNIX_PERMISSION="Displays the UNIX permission bits in an octal string format, which is set for the volumes that are exported. It is similar to the UNIX style permission bits. "+ SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String NFS_STATUS="Displays the current status of the NFS export. "+ SEARCHABLE_SORTABLE_FILTERABLE + ". Possible values ";

    public static final String NFS_SECURITY_STYLE_ENUM = "unix, unified, ntfs, mixed";
    /**
     * Upper-case YES and NO, unlike the lower-case YES_NO_ENUM above.
     */
    public static final String JUNCTION_PATH_ACTIVE_ENUM = "YES, NO";
    /**
     * Five states including unknown, one more than STATE_ENUM, which has four;
     * CIFS_SHARES_VOLUME_STATE_ENUM further down holds the same five.
     */
    public static final String VOLUME_STATE_ENUM = "online, offline, restricted, mixed, unknown";
    public static final String NFS_STATUS_ENUM = "OK, ERROR";

    /**
     * Qtree quota texts: a soft limit that, per DISK_SOFT_LIMIT, raises a warning event, a hard
     * maximum, and the used percentage; 250 files used under a hard limit of 1,000 is 25 percent.
     */
    public static final String FILE_SOFT_LIMIT="Displays the soft limit for the number of files permitted on the qtrees. "+ SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String FILE_HARD_LIMIT="Displays the hard limit for the number of files permitted on the qtrees. "+ SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String FILE_USED_PERCENTAGE="Displays the percentage of files used in the qtree. "+ SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String DISK_SOFT_LIMIT="Displays the disk space allocated for the qtree before a warning event is generated. "+ SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String DISK_HARD_LIMIT="Displays the maximum disk space allocated for the qtree. "+ SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String DISK_USED_PERCENTAGE="Displays the percentage of the disk space used. "+ SEARCHABLE_SORTABLE_FILTERABLE;

    public static final String QUOTA_TYPE="Specifies if the quota is for a user, user group or a qtree. " + SEARCHABLE_SORTABLE_FILTERABLE + ". Possible values ";
    public static final String QTREE_STATUS="Displays the current status of the qtree. " + SEARCHABLE_SORTABLE_FILTERABLE + ". Possible values ";
    public static final String QTREE_USER_OR_GROUP="Displays the name of the user or user group. " + SEARCHABLE_SORTABLE_FILTERABLE ;

    public static final String QTREE_STATUS_ENUM = "OK, WARNING, ERROR, CRITICAL";
    /**
     * Four quota types, including TREE and NONE.
     */
    public static final String QUOTA_TYPE_ENUM = "USER, GROUP, TREE, NONE";
    public static final String SCHEDULE_IS_SYSTEM_DEFINED = "Specifies whether the schedule is system defined or user defined";
    public static final String SCHEDULE_CREATE_TIME = "Timestamp when the schedule was created, in UTC format";
    public static final String SCHEDULE_UPDATE_TIME = "Timestamp when the schedule was updated, in UTC format";
    public static final String SCHEDULE_CRON = "Details of cron schedule which will repeatedly run at specific minutes within the hour, or hours of the day, "
	    + "days of the week, days of the month, or months of the year.";
    /**
     * The intervals use ISO-8601 duration text; the example P1DT2H3M4S is 1 day, 2 hours, 3
     * minutes and 4 seconds, or 86,400 + 7,200 + 180 + 4 = 93,784 seconds.
     */
    public static final String SCHEDULE_INTERVAL = "Fixed interval when the schedule will repeatedly run. The interval value is presented in ISO-8601 duration formatted string.";
    public static final String SCHEDULE_INTERVAL_CREATE_UPDATE = "Fixed interval when the schedule will repeatedly run. The interval value is presented in ISO-8601 duration formatted string. "
	    + " example: P1DT2H3M4S";
    public static final String SCHEDULE_TYPE = "Type of schedule";
    /**
     * Hours, minutes and weekdays count from 0 (24, 60 and 7 values), while months and days of the
     * month count from 1 (12 and 31 values), so 0 is in range for an hour but not for a month.
     */
    public static final String SCHEDULE_CRON_HOURS = "Hours of the day (Allowed Values 0 through 23)";
    public static final String SCHEDULE_CRON_MINUTES = "Minutes within the hour (Allowed Values 0 through 59)";
    public static final String SCHEDULE_CRON_WEEKDAYS = "Days of the week (Allowed Values 0 through 6)";
    public static final String SCHEDULE_CRON_MONTHS = "Months of the year (Allowed Values 1 through 12)";
    public static final String SCHEDULE_CRON_DAYS = "Days of the month (Allowed Values 1 through 31)";
    /**
     * Snake_case model names for the schedule request and response bodies.
     */
    public static final String SCHEDULE_LIST_DTO = "schedule_list_dto";
    public static final String SCHEDULE_CREATE_DTO = "schedule_create_dto";
    public static final String SCHEDULE_UPDATE_DTO = "schedule_update_dto";
    public static final String SCHEDULE_CREATE_OBJECT = "schedule object that needs to be created.";
    public static final String SCHEDULE_UPDATE_OBJECT = "schedule object with new properties.";
    public static final String SCHEDULE_CRON_DTO="schedule_cron_dto";

    /**
     * CIFS share texts mirror the NFS export group; CIFS_SHARES_VOLUME_STATE_ENUM matches
     * VOLUME_STATE_ENUM and CIFS_SHARES_SECURITY_STYLE_ENUM matches NFS_SECURITY_STYLE_ENUM, as
     * separate constants that change independently.
     */
    public static final String CIFS_SHARES_STATUS="Displays the current status of the CIFS shares. " + SEARCHABLE_SORTABLE_FILTERABLE + ". Possible values ";
    public static final String CIFS_SHARES_STATUS_ENUM="OK, ERROR";
    public static final String CIFS_SHARES_NAME="Displays the name of the CIFS shares. " + SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String CIFS_SHARES_PATH="Displays the path of the CIFS shares. " + SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String CIFS_SHARES_QTREE="Displays the name of the qtree to which the CIFS shares policy is applied. " + SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String CIFS_SHARES_VOLUME_STATE_ENUM = "online, offline, restricted, mixed, unknown";
    public static final String CIFS_SHARES_PROPERTIES="Displays the properties of the CIFS shares. " + SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String CIFS_SHARES_USERS="Displays the user details of the CIFS shares. " + SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String CIFS_SHARES_UNIX_PERMISSION="Displays the UNIX permission bits in an octal string format, which is set for the volumes that are exported. It is similar to the UNIX style permission bits. " + SEARCHABLE_SORTABLE_FILTERABLE;
    public static final String CIFS_SHARES_JUNCTION_PATH_ACTIVE="Indicates whether the path to access the mounted volume is active or inactive. " + SEARCHABLE_SORTABLE_FILTERABLE + ". Possible values ";
    public static final String CIFS_SHARES_SECURITY_STYLE = "Displays the access permission for the volumes that are exported. The security style can be UNIX, Unified, NTFS, or Mixed. "
	    + SEARCHABLE_SORTABLE_FILTERABLE + ". Possible values ";
    public static final String CIFS_SHARES_SECURITY_STYLE_ENUM = "unix, unified, ntfs, mixed";
    public static final String CIFS_SHARES_ID = "Displays the ID of the CIFS shares.";
    /**
     * Ends with Possible values and has no _ENUM constant of its own name.
     */
    public static final String NFS_EQUIVALENT = "Displays the NFS Equivalent value is active or inactive. "
	    + SEARCHABLE_SORTABLE_FILTERABLE + ". Possible values ";

    /**
     * Event remediation texts; the cluster is described by a name and a key, and the action,
     * initiated, start and completion times describe the remediation action.
     */
    public static final String EVENT_REMEDIATION_LIST_DTO="EventRemediationListDto";
    public static final String EVENT_REMEDIATION_ID="Unique identifier of the event remediation";
    public static final String EVENT_REMEDIATION_DESCRIPTION="Description of the event remediation";
    public static final String EVENT_REMEDIATION_ACTION="Action type of the event remediation action";
    public static final String EVENT_REMEDIATION_STATUS="Status of the event remediation";
    public static final String EVENT_REMEDIATION_CLUSTER="Cluster where the event was indentified";
    public static final String EVENT_REMEDIATION_CLUSTER_NAME="Name of the cluster";
    public static final String EVENT_REMEDIATION_CLUSTER_KEY="Unique identifier of the cluster";
    public static final String EVENT_REMEDIATION_SOLUTION="Description of the event remediation solution";
    /**
     * The two action types are separated by a pipe character, unlike the comma-separated value
     * lists elsewhere in this class.
     */
    public static final String EVENT_REMEDIATION_ACTION_TYPE="Action type: DISMISS|PERFORM";
    public static final String EVENT_REMEDIATION_COMPLETION_TIME="Completion time of the event remediation action";
    public static final String EVENT_REMEDIATION_INITIATED_TIME="Initiated time of the event remediation action";
    public static final String EVENT_REMEDIATION_START_TIME="Start time of the event remediation action";
    public static final String EVENT_TYPE_NAME="Unique idenitfier of the event type of event remediation action";
    
    public static final String EVENT_COUNT_SUMMARY_LIST_DTO="EventCountSummaryDto";
    
    /**
     * The only constructor is private and no nested class is declared, so nothing can create an
     * instance of this class and no outside class can extend it.
     */
    private APIsPropertyDescriptions() {

    }
}

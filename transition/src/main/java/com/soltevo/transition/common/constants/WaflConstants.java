/*
 * Holds the shared string and int constants for volume, aggregate, quota, language, bit-type,
 * mirror, cluster-service, option and file-system values. The private constructor stops callers
 * from creating instances, so every member is reached through the class name.
 */
package com.soltevo.transition.common.constants;

/**
 *          WaflConstants.java : A set of common constants
 */
public final class WaflConstants {

	// No Objects of this class
	private WaflConstants()
	{

	}
	/**
	 * Format pattern with four %s slots joined by " : ". For example,
	 * String.format(VOL_CREATE_CONST, "a", "b", "c", "d") gives "a : b : c : d". Fewer than four
	 * arguments throws MissingFormatArgumentException, and any extra arguments are ignored.
	 */
	public static final String VOL_CREATE_CONST = "%s : %s : %s : %s";
	/**
	 * Stored as the String "1024", not a number, so it must be parsed, for example with
	 * Integer.parseInt, before any arithmetic.
	 */
	public static final String SNAPSHOT_BLOCK_MULTIPLIER = "1024";
	public static final String VOL_TYPE_DP = "dp";
	public static final String VOL_TYPE_RW = "rw";
	public static final String VOL_TYPE_TMP = "tmp";
	public static final String VOL_TYPE_FLEX = "flex";
	public static final String VOL_TYPE_TRAD = "trad";
	/**
	 * The volume status texts online, offline, restricted and unknown are the same strings as the
	 * AGGR_STATUS values. An equals check on the text alone cannot tell which family a value
	 * belongs to.
	 */
	public static final String VOL_STATUS_ONLINE = "online";
	public static final String VOL_STATUS_OFFLINE = "offline";
	public static final String VOL_STATUS_RESTRICTED = "restricted";
	public static final String VOL_STATUS_UNKNOWN = "unknown";
	public static final String VOL_LIMIT_UNLIMITED = "unlimited";
	public static final String VOL_RAID_STATUS_READONLY = "read-only"; 
	/**
	 * Same text as SNAPSHOT_POLICY_NONE.
	 */
	public static final String VOL_SPACERESERVE_NONE = "none";
	public static final String VOL_SPACE_RESERVE_FILE = "file";
	public static final String VOL_SPACE_RESERVE_VOLUME = "volume";
	public static final String VOL_OPTION_MINRA = "minra";
	public static final String VOL_OPTION_NOSNAP = "nosnap";
	public static final String SNAPSHOT_POLICY_NONE = "none";
	public static final String AGGR_STATUS_CREATING = "creating";
	public static final String AGGR_STATUS_DESTROYING = "destroying";
	public static final String AGGR_STATUS_FAILED = "failed";
	public static final String AGGR_STATUS_INCONSISTENT = "inconsistent";
	public static final String AGGR_STATUS_RESTRICTED = "restricted";
	public static final String AGGR_STATUS_ONLINE = "online";
	public static final String AGGR_STATUS_OFFLINE = "offline";
	public static final String AGGR_STATUS_UNKNOWN = "unknown";
	public static final String QUOTA_TYPE_QTREE = "tree";
	public static final String QUOTA_TYPE_USER = "user";
	public static final String QUOTA_TYPE_GROUP = "group";
	/**
	 * An int, unlike most members here, so it can be compared directly without parsing.
	 */
	public static final int SNAPSHOT_MAX_COUNT = 255;
	public static final String NOI2P_OPTION = "no_i2p";
	public static final String READREAL_OPTION = "read_realloc";
	public static final String NVFAIL_OPTION = "nvfail";
	public static final String SVOENABLE_OPTION = "svo_enable";
	public static final String LANG_UNDEFINED = "undefined";
	public static final String LANG_C = "C";
	public static final String TYPE_32_BIT = "32_bit";
	public static final String TYPE_64_BIT = "64_bit";
	/**
	 * Same text as FILESYSTEM_TYPE_MIXED.
	 */
	public static final String TYPE_MIXED = "mixed";
	/**
	 * A whole-number percent. In int arithmetic the order of operations matters: 1000 * 5 / 100 =
	 * 50, but 5 / 100 * 1000 = 0.
	 */
	public static final int AGGR_32BIT_TO_64BIT_UPGRADE_SPACE_PERCENT = 5;
	public static final String AGGR_MIRROR_STATUS_MIRRORED = "mirrored";
	public static final String AGGR_MIRROR_STATUS_RESYNCING = "resyncing";
	public static final String AGGR_MIRROR_STATUS_DEGRADED = "degraded";
	/**
	 * Contains a space and includes "degraded" as a substring. A contains("degraded") test
	 * therefore matches both this value and AGGR_MIRROR_STATUS_DEGRADED, while equals keeps them
	 * apart.
	 */
	public static final String AGGR_MIRROR_STATUS_MIRROR_DEGRADED = "mirror degraded";
	public static final String AGGR_MIRROR_STATUS_UNMIRRORED = "unmirrored";
	public static final String SYNC_MIRROR_LOCAL_LICENSE = "syncmirror_local";
	public static final String CLUSTER_SERVICE_IC = "cluster";
	public static final String CLUSTER_SERVICE_NON_IC = "cf";
	/**
	 * Each remote service name is the matching local name with "_remote" appended, so "cluster"
	 * becomes "cluster_remote" and "cf" becomes "cf_remote".
	 */
	public static final String REMOTE_CLUSTER_SERVICE_IC = "cluster_remote";
	public static final String REMOTE_CLUSTER_SERVICE_NON_IC = "cf_remote";
	public static final String VSM_CONCURRENT_CASCADE = "vsm.vsm.concurrent.cascade.support";
	public static final String AGGR_SNAPSHOT_AUTO_DELETE = "snapshot_autodelete";
	/**
	 * Lower-case values. String.equals is case-sensitive, so "ON" would not match.
	 */
	public static final String OPTION_ON = "on";
	public static final String OPTION_OFF = "off";
	public static final String FILESYSTEM_TYPE_UNIX = "unix";
	public static final String FILESYSTEM_TYPE_NTFS = "ntfs";
	public static final String FILESYSTEM_TYPE_MIXED = "mixed";
}

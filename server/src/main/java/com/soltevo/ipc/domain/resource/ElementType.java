/*
 * Enumerates the kinds of discovered storage objects. Each constant has a numeric type id, and
 * some also have a singular and plural object name and an inventory view flag. A static block
 * builds two read-only lookup maps once, one keyed by constant name and one by object name, and
 * these back getByName and getByObjectName. Other static lookups resolve a type from its numeric
 * id, from a statistics type class, or from the type field inside a resource key string, which
 * ends in getByName. Display strings come from the common i18n bundle.
 */
package com.soltevo.ipc.domain.resource;

import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.stats.AggregateHeadroomStatisticType;
import com.soltevo.ipc.domain.stats.AggregateStatisticType;
import com.soltevo.ipc.domain.stats.ClusterStatisticType;
import com.soltevo.ipc.domain.stats.FcpLifStatisticType;
import com.soltevo.ipc.domain.stats.FcpPortStatisticType;
import com.soltevo.ipc.domain.stats.IscsiLifStatisticType;
import com.soltevo.ipc.domain.stats.LunStatisticType;
import com.soltevo.ipc.domain.stats.NamespaceStatisticType;
import com.soltevo.ipc.domain.stats.NetworkLifStatisticType;
import com.soltevo.ipc.domain.stats.NicStatisticType;
import com.soltevo.ipc.domain.stats.NodeHeadroomStatisticType;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.stats.NvmfFcLifStatisticType;
import com.soltevo.ipc.domain.stats.QosLunWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.VserverStatisticType;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public enum ElementType {

	/**
	 * Fallback returned by getByName, getByObjectName and getElementTypebyResourceKey when nothing
	 * matches; its id -1 lies outside the positive ids used by every other constant.
	 */
	UNKNOWN(-1),

	/**
	 * Constants built with four arguments carry object names and a true inventory flag, and only
	 * they enter the object-name map; one-argument constants leave both names null and the flag
	 * false.
	 */
	AGGREGATE(1, "aggregate", "aggregates", true),
	CLUSTER(2, "cluster", "clusters", true),
	DISK(3),
	FCP_LIF(4),
	FCP_PORT(5),
	LUN(6, "lun", "luns", true),
	NETWORK_LIF(7),
	NETWORK_PORT(8),
	CLUSTER_NODE(9, "node", "nodes", true),
	PLEX(10),
	QTREE(11, "qtree", "qtrees", true),
	RAID_GROUP(12),
	VOLUME(13, "volume", "volumes", true),
	VSERVER(14, "svm", "svms", true),
	CIFS_SHARE(15, "cifsshare", "smbshares", true),
	NFS_EXPORTS(16, "nfsexport", "nfsshares", true),
	VOLUME_UNACCOUNTED_WORKLOAD(17),
	LUN_UNACCOUNTED_WORKLOAD(18),
	CIFS_SHARE_UNACCOUNTED_WORKLOAD(19),
	NFS_EXPORTS_UNACCOUNTED_WORKLOAD(20),
	AGGREGATE_UNACCOUNTED_WORKLOAD(21),
	AGGREGATE_TOTAL_WORKLOAD(22),
	QOS_VOLUME_WORKLOAD(23),
	QOS_SERVICE_CENTER(24),
	QOS_WORKLOAD_DETAIL(25),
	QOS_POLICY_GROUP(26, "qospolicygroup", "qospolicygroups", true),
	DISK_PATH(27),
	EXPORT_POLICY(28),
	EXPORT_RULE(29),
	FLASH_DEVICE(30),
	FLEX_CACHE(31),
	IGROUP(32),
	IGROUP_INITIATOR(33),
	ISCSI_PORTAL_GROUP(34),
	ISCSI_PORTAL_GROUP_LIF(35),
	ISCSI_SECURITY_ENTRY(36),
	ISCSI_SESSION(37),
	ISCSI_SESSION_CONNECTION(38),
	LICENSE(39),
	LUN_MAP(40),
	ONTAP_JOB_SCHEDULE(41),
	PORTSET(42),
	PORTSET_PORT(43),
	PROCESSOR(44),
	QOS_RESOURCE(45),
	QUOTA(46),
	ROUTING_GROUP(47),
	SERVICE_PROCESSOR(48),
	SIS_POLICY(49),
	SNAP_MIRROR(50, "snapmirror", "snapmirrors", true),
	SNAP_MIRROR_POLICY(51),
	SNAP_MIRROR_POLICY_RULE(52),
	SNAPSHOT(53),
	SNAPSHOT_POLICY(54),
	SNAPSHOT_POLICY_SCHEDULE(55),
	STORAGE_ADAPTER(56),
	STORAGE_SERVICE(57),
	STORAGE_SHELF(58),
	VOLUME_MOVE(59),
	PORT(60, "port", "ports", true),
	VSERVER_AGGREGATE(61),
	QOS_WORKLOAD_NODE_RELATIONSHIP(62),
	QOS_WORKLOAD_RESOURCE_DETAIL(63),
	LIF(64, "lif", "lifs", true),
	LUN_MOVE(65),
	ISCSI_LIF(66),
	QOS_LUN_WORKLOAD(67),
	OBJECTSTORE(68),
	NAMESPACE(69, "namespace", "namespaces", true),
	NVMF_FC_LIF(70),
	STORAGE_SERVICE_LEVEL(71),
	TENANT(72),
	NETWORK_IP_SPACE(73),
    EVENT(74, "event", "events", true),
	IGROUP_OS_TYPE(75),
	LUN_OS_TYPE(76);

	// Bundle header prefix
	private static final String COMMON_BUNDLE = "i18n/common/common";
	/**
	 * Prepended to the constant name to form the bundle key, so VOLUME reads key ELEM_VOLUME.
	 */
	private static final String ELEM_PREFIX = "ELEM_";

	// Contains all names of ElementTypes, used for performing quick lookup in getByName call.
	private static final Map<String, ElementType> ENUM_MAP;

	/**
	 * Maps singular object names such as svm to their constants; it is filled only for constants
	 * that have an object name.
	 */
	private static final Map<String, ElementType> ENUM_OBJECTNAME_MAP;

	// Static init block to populate a map that will contain the ElementTypes by name
	// so that lookups are quick in {@getByName}.
	static {
		// Enum static fields initialise after all constants are built, so values() here sees every
		// constant.
		Map<String, ElementType> map = new HashMap<>();
		Map<String, ElementType> objectNameToEnumlookupMap = new HashMap<>();
		for (ElementType elementType : ElementType.values()) {
			// Constants without an object name are skipped; the object names shown are all
			// distinct, so no put overwrites another.
			if ((elementType.getObjectName() != null)) {
				objectNameToEnumlookupMap.put(elementType.getObjectName(), elementType);
			}
			map.put(elementType.name(), elementType);
		}
		// Both maps are wrapped read-only once filled, so later lookups cannot change them.
		ENUM_MAP = Collections.unmodifiableMap(map);
		ENUM_OBJECTNAME_MAP = Collections.unmodifiableMap(objectNameToEnumlookupMap);
	}

	/**
	 * Numeric type id matched by getByTypeId; do not substitute the ordinal, since UNKNOWN has id
	 * -1 but ordinal 0.
	 */
	private final int value;

	/**
	 * Set only by the four-argument constructor and null otherwise, which is why the static block
	 * checks it before inserting.
	 */
	private String objectName;
	private String objectNameInPlural;
	private boolean isInventoryViewSupported;

	ElementType(int value) {
		this.value = value;
	}

	ElementType(int value, String objectName, String objectNameInPlural,
			boolean isInventoryViewSupported) {
		this.value = value;
		this.objectName = objectName;
		this.isInventoryViewSupported = isInventoryViewSupported;
		this.objectNameInPlural = objectNameInPlural;
	}

	/**
	 * This method will provide the type of the object.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * This method will provide the display string.
	 */
	public String getDisplayString() {
		// toString is not overridden, so it yields the constant name; e.g. CLUSTER_NODE reads key
		// ELEM_CLUSTER_NODE from the i18n/common/common bundle.
		return LoadBundle.getBundleValue(COMMON_BUNDLE, (ELEM_PREFIX + this.toString()));
	}

	/**
	 * This method will provide the object name.
	 */
	public String getObjectName() {
		return objectName;
	}

	/**
	 * This method will provide the object name in plural form.
	 */
	public String getObjectNameInPlural() {
		return objectNameInPlural;
	}

    /**
     * This method will provide the inventory view support.
     */
	public boolean isInventoryViewSupported(){
		return this.isInventoryViewSupported;
	}

	/**
	 * Linear scan over all constants. An id with no constant, such as 0 or 77, returns null rather
	 * than UNKNOWN, while -1 returns UNKNOWN.
	 */
	public static ElementType getByTypeId(int typeId) {
		for (ElementType elementType : ElementType.values()) {
			if (elementType.value == typeId) {
				return elementType;
			}
		}
		return null;
	}

	/**
	 * This method will provide the ElementType by a String where the String can map to an Enum constant.
	 *
	 * @param name String
	 * @return ElementType
	 */
	public static ElementType getByName(String name) {
		if (name != null) {
			// Uppercasing makes the match case-insensitive, so cluster_node resolves to
			// CLUSTER_NODE; unknown names and null both give UNKNOWN.
			String upperCaseName = name.toUpperCase();
			return ENUM_MAP.getOrDefault(upperCaseName, ElementType.UNKNOWN);
		} else {
			return ElementType.UNKNOWN;
		}
	}

	public static ElementType getByObjectName(String value) {
		// Exact, case-sensitive match against singular object names: svm gives VSERVER, while Svm
		// or svms give UNKNOWN, and null gives UNKNOWN because no null key is stored.
		return ENUM_OBJECTNAME_MAP.getOrDefault(value, ElementType.UNKNOWN);
	}

	/**
	 * This method will provide the ElementType by the type specified in the StatisticsType.
	 *
	 * @param clazz class
	 * @return ElementType
	 */
	public static ElementType getByStatisticsType(Class<?> clazz) throws IllegalArgumentException {
		// Classes are compared with equals, so a subclass of a statistics type does not match;
		// each headroom type maps to the same element as its base type, AGGREGATE or CLUSTER_NODE.
		if (QosVolumeWorkloadStatisticType.class.equals(clazz)) {
			return QOS_VOLUME_WORKLOAD;
		} else if (QosLunWorkloadStatisticType.class.equals(clazz)) {
			return QOS_LUN_WORKLOAD;
		} else if (AggregateStatisticType.class.equals(clazz)) {
			return AGGREGATE;
		} else if (AggregateHeadroomStatisticType.class.equals(clazz)) {
			return AGGREGATE;
		} else if (NodeStatisticType.class.equals(clazz)) {
			return CLUSTER_NODE;
		} else if (NodeHeadroomStatisticType.class.equals(clazz)) {
			return CLUSTER_NODE;
		} else if (LunStatisticType.class.equals(clazz)) {
			return LUN;
		} else if (VserverStatisticType.class.equals(clazz)) {
			return VSERVER;
		} else if (NetworkLifStatisticType.class.equals(clazz)) {
			return NETWORK_LIF;
		} else if (FcpLifStatisticType.class.equals(clazz)) {
			return FCP_LIF;
		} else if (NvmfFcLifStatisticType.class.equals(clazz)) {
			return NVMF_FC_LIF;
		} else if (IscsiLifStatisticType.class.equals(clazz)) {
			return ISCSI_LIF;
		} else if (FcpPortStatisticType.class.equals(clazz)) {
			return FCP_PORT;
		} else if (NicStatisticType.class.equals(clazz)) {
			// NIC statistics map to network ports, not to a NIC element type.
			return NETWORK_PORT;
		} else if (ClusterStatisticType.class.equals(clazz)) {
			return CLUSTER;
		} else if (NamespaceStatisticType.class.equals(clazz)) {
			return NAMESPACE;
		} else {
			// Any class not listed ends here with an IllegalArgumentException naming the class.
			throw new IllegalArgumentException("Unable find matching element type for statistics type '"
					+ clazz.getSimpleName() + "'.");
		}
	}

	/**
	 * This method will provide the element type.
	 *
	 * @param resourceKey String
	 * @return elementType ElementType
	 */
	public static ElementType getElementTypebyResourceKey(String resourceKey) {
		ElementType elementType;
		// resourceKey must not be null. The first occurrence of type is used, and the value starts
		// five characters past it, skipping the word and one separator.
		if (resourceKey.contains("type")) {
			int indexOfType = resourceKey.indexOf("type");
			String substring = resourceKey.substring((indexOfType + 5), resourceKey.length());
			// The end index is the first comma after the value start, so the value must be
			// followed by a comma. Example: in id=5,type=volume,name=x the word type starts at 5,
			// the value starts at 10 and the next comma is 6 further on, giving volume, which
			// getByName turns into VOLUME.
			String type = resourceKey.substring((indexOfType + 5), ((indexOfType + 5) + substring.indexOf(',')));
			elementType = ElementType.getByName(type);
		} else {
			elementType = ElementType.UNKNOWN;
		}
		return elementType;
	}

}

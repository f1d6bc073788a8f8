/*
 * Enumerates event kinds, each pairing a fixed numeric id stored in the database with a resource
 * bundle key. getByDatabaseId turns a stored id back into a constant, and getDisplayName resolves
 * the key to localized text from the common bundle.
 */
package com.soltevo.ipc.domain.event;

import com.soltevo.ipc.common.util.LoadBundle;

public enum EventType {

	DYNAMIC_THRESHOLD (1, "DYNAMIC_EVENT_VALUE"),
	VOLUME_MOVE (2, "VOLUME_MOVE_EVENT_VALUE"),
	POLICY_GROUP_LIMIT_CHANGE (3, "POLICY_GROUP_LIMIT_CHANGE_EVENT_NAME"),
	HA_FAILOVER_GIVEBACK (4, "HA_FAILOVER_GIVEBACK_EVENT_NAME"),
	CLUSTER_UPGRADE (5, "CLUSTER_UPGRADE_EVENT_NAME"),
	TCI (6, "TCI_EVENT_VALUE"),
	STATIC_THRESHOLD (7, "STATIC_EVENT_VALUE"),
	OPM_DISK_SPACE_THRESHOLD (8, "OPM_DISK_SPACE_EVENT"),
	CONFORMANCE_QOS (9, "CONFORMANCE_QOS"),
	CONFORMANCE_LATENCY (10, "CONFORMANCE_LATENCY"),
	CONFORMANCE_NODE_IMBALANCE (11, "CONFORMANCE_NODE_IMBALANCE"),
	CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE (12, "CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE"),
	CAPACITY_IMBALANCE (13, "CAPACITY_IMBALANCE");

	/**
	 * Ids run 1 to 13 with no repeats, so a lookup by id matches at most one constant.
	 */
	private final int databaseId;
	private final String displayName; //hold the bundle key to a display version of this type.
	
	private EventType(int dbId, String displayName){
		this.databaseId = dbId;
		this.displayName = displayName; 
	}
	
	public int getDatabaseId(){
		return this.databaseId;
	}
	
	/**
	 * Scans values() linearly and returns null for any id outside 1 to 13, such as 0 or 14, so
	 * callers must handle null.
	 */
	public static EventType getByDatabaseId(int dbId){
		for(EventType t : EventType.values()){
			if(t.getDatabaseId() == dbId){
				return t;
			}
		}
		return null;
	}
	
	/**
	 * Looks up the bundle key on every call; nothing is cached here.
	 */
	public String getDisplayName(){
		return LoadBundle.getBundleValue("i18n/common/common", this.displayName);
	}

}

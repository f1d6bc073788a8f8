/*
 * Builds a dash-separated incident name from five parts in this order: incident type code, root
 * cause code, cluster name, target-type short name and occurrence id. One constructor takes an
 * EventTargetType, whose short name is read when the name is built. The other takes the short name
 * directly. The nested enums map short codes to constants through fromValue.
 */
package com.soltevo.ipc.domain.event;

import java.text.MessageFormat;

/**
 * The EventName is built off of:
 * 
 * <p>IncidentType   RootCause    ClusterName  ResourceInContention   IncidentGUID</p>
 *
 */
public class EventName {

	private static final String SEPARATOR = "-";
	/**
	 * Zero-based positions of each part among the dash-separated fields of getUniqueIncidentName;
	 * a cluster name that contains "-" adds fields and shifts the later positions.
	 */
	private static final int INCIDENT_TYPE_INDEX = 0;
	private static final int ROOT_CAUSE_INDEX = 1;
	private static final int CLUSTER_NAME_INDEX = 2;
	private static final int RESOURCE_IN_CONTENTION_INDEX = 3;
	private static final int INCIDENT_GUID_INDEX = 4;
	
	private IncidentType incidentType;
	private RootCause rootCause;
	private String clusterName;
	private EventTargetType eventTargetType;
	private long occurenceId;
	private String targetTypeShortName;
	
	public EventName(IncidentType incidentType, RootCause rootCause, String clusterName, EventTargetType eventTargetType,
			long occurenceId) { 
		this.incidentType = incidentType;
		this.rootCause = rootCause;
		this.clusterName = clusterName;
		this.eventTargetType = eventTargetType;
		this.occurenceId = occurenceId;
	}

	/**
	 * eventTargetType stays null here, so getEventTargetType returns null and the name uses the
	 * short name as given.
	 */
	public EventName(IncidentType incidentType, RootCause rootCause, String clusterName, String targetTypeShortName,
			long occurenceId) { 
		this.incidentType = incidentType;
		this.rootCause = rootCause;
		this.clusterName = clusterName;
		this.targetTypeShortName = targetTypeShortName;
		this.occurenceId = occurenceId;
	}

	/**
	 * When a target type is set, its short name overwrites the stored one on every call. The id
	 * goes through String.valueOf so MessageFormat applies no digit grouping. For example,
	 * PERFORMANCE, USER_DEFINED_THRESHOLD, cluster "c1", short name "vol" and id 42 give
	 * "p-udt-c1-vol-42", and a null incident type or root cause throws.
	 */
	public String getUniqueIncidentName() {
		if (eventTargetType != null) {
			targetTypeShortName = eventTargetType.getShortName();
		}
		return MessageFormat.format("{0}" + SEPARATOR + "{1}" + SEPARATOR + "{2}" + SEPARATOR
				+ "{3}" + SEPARATOR + "{4}", incidentType.getValue(), rootCause.getValue(), clusterName,
				targetTypeShortName, String.valueOf(occurenceId));
	}
	
	public String getClusterName() {
		return clusterName;
	}
	
	public IncidentType getIncidentTypeFromEventName() {
		return incidentType;
	}
	
	public RootCause getRootCauseFromEventName() {
		return rootCause;
	}
	
	public EventTargetType getEventTargetType() {
		return eventTargetType;
	}

	public enum RootCause {
		EXTERNAL_BULLY("eb"),SYSTEM_DEFINED_THRESHOLD("sdt"),USER_DEFINED_THRESHOLD("udt");
		
		private String value;
		
		private RootCause(String value) {
			this.value = value;
		}
		
		public String getValue() {
			return value;
		}
		
		/**
		 * Recognises "eb", "sdt" and "udt"; other values give null, and a null input
		 * throws.
		 */
		public static RootCause fromValue(String value) {
			if (value.equals("eb")) {
				return EXTERNAL_BULLY;
			}
			if (value.equals("sdt")) {
				return SYSTEM_DEFINED_THRESHOLD;
			}
			if (value.equals("udt")) {
				return USER_DEFINED_THRESHOLD;
			}
			return null;
		}
	}

	public enum IncidentType {
		/**
		 * PERFORMANCE, with code "p", is the only incident type.
		 */
		PERFORMANCE("p");
		
		private String value;
		
		private IncidentType(String value) {
			this.value = value;
		}
		
		public String getValue() {
			return value;
		}
		
		/**
		 * Only "p" is recognised; any other value gives null, and a null input throws
		 * NullPointerException.
		 */
		public static IncidentType fromValue(String value) {
			if (value.equals("p")) {
				return PERFORMANCE;
			}
			return null;
		}
		
	}
}

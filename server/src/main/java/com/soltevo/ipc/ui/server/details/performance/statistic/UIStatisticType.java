/*
 * Lists the statistic types the UI can request, each bound to the string name clients send, and
 * resolves a name back to its constant through a static map built once when the enum is
 * initialised.
 */
package com.soltevo.ipc.ui.server.details.performance.statistic;

import java.util.HashMap;
import java.util.Map;

public enum UIStatisticType {
	TIME("time"),

	// QoS Volume Workload Statistics
	QOS_VOLUME_WORKLOAD_LATENCY("qos_volume_workload:latency"),

	QOS_VOLUME_WORKLOAD_LATENCY_READ("qos_volume_workload:latency:read"),

	QOS_VOLUME_WORKLOAD_LATENCY_WRITE("qos_volume_workload:latency:write"),

	QOS_VOLUME_WORKLOAD_LATENCY_NETWORK("qos_volume_workload:latency:network"),

	QOS_VOLUME_WORKLOAD_LATENCY_POLICYGROUP("qos_volume_workload:latency:policygroup"),

	QOS_VOLUME_WORKLOAD_LATENCY_NBLADE("qos_volume_workload:latency:nblade"),

	QOS_VOLUME_WORKLOAD_LATENCY_INTERCONNECT("qos_volume_workload:latency:inteconnect"),

	QOS_VOLUME_WORKLOAD_LATENCY_DBLADE("qos_volume_workload:latency:dblade"),

	QOS_VOLUME_WORKLOAD_LATENCY_AGGREGATE("qos_volume_workload:latency:aggregate"),

	QOS_VOLUME_WORKLOAD_OPS("qos_volume_workload:ops"),

	QOS_VOLUME_WORKLOAD_OPS_READ("qos_volume_workload:ops:read"),

	QOS_VOLUME_WORKLOAD_OPS_WRITE("qos_volume_workload:ops:write"),

	QOS_VOLUME_WORKLOAD_OPS_OTHER("qos_volume_workload:ops:other"),

	QOS_VOLUME_WORKLOAD_DATA("qos_volume_workload:data"),

	QOS_VOLUME_WORKLOAD_DATA_READ("qos_volume_workload:ops:data:read"),

	QOS_VOLUME_WORKLOAD_DATA_WRITE("qos_volume_workload:ops:data:write");

	private String name;
	/**
	 * Filled by the static block from values(), keyed by getName(); if two constants shared a
	 * name, only the later one would remain.
	 */
	private static Map<String, UIStatisticType> lookup = new HashMap<String, UIStatisticType>();

	static {
		for (UIStatisticType type : values()) {
			lookup.put(type.getName(), type);
		}
	}

	// Hide the constructor
	private UIStatisticType(String name) {
		this.name = name;
	}

	/**
	 * Matching is exact and case-sensitive: "qos_volume_workload:ops:read" gives
	 * QOS_VOLUME_WORKLOAD_OPS_READ, while "OPS" or "QOS_VOLUME_WORKLOAD_OPS" gives null.
	 */
	public static UIStatisticType parseString(String name) {
		return lookup.get(name); // this will return null if the name does not exist in our map
	}

	public String getName() {
		return name;
	}

	// Return name
	@Override
	public String toString() {
		// Returns the wire name rather than the constant name, so string concatenation and
		// String.valueOf yield "time" for TIME.
		return name;
	}

}

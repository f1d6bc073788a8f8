/*
 * Fixed lookup of event names counted as unsupported, kept as three lists split by severity.
 * isUnsupportedEvent picks the list for the given severity and checks for an exact, case-sensitive
 * name match in that list only. A name listed under one severity is therefore supported under any
 * other.
 */
package com.soltevo.dfm.webui.client.events.manage;

import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;

import java.util.Arrays;
import java.util.List;

public class UnsupportedEvents {

	/**
	 * Arrays.asList lists are fixed-size: adding or removing an entry at runtime throws
	 * UnsupportedOperationException.
	 */
	private static List<String> unsupportedErrorEvents = Arrays.asList(
			"Volume Overwrite Reserve Space Depleted"
	);

	private static List<String> unsupportedWarningEvents = Arrays.asList(
			"Certificate not trusted",
			"Certificate is valid, but will expire soon",
			"Certificate error",
			"Certificate invalid",
			"Volume Overwrite Reserve Space Nearly Depleted",
			"One Or More FC-VI Links Down"
	);

	private static List<String> unsupportedInformationEvents = Arrays.asList(
			"Aggregate Upgraded to 64-bit",
			"Snapshot Policy Deleted",
			"Efficiency Policy Disabled",
			"Efficiency Policy Enabled",
			"Logical Interface Migrated",
			"LUN Space Reserve Enabled",
			"LUN Space Reserve Disabled",
			"Alert Created",
			"Alert Deleted",
			"Alert Modified",
			"Snapshot Policy Created",
			"Snapshot Policy Enabled",
			"Snapshot Policy Disabled",
			"Snapshot Policy Schedule Removed",
			"Snapshot Policy Schedule Modified",
			"Snapshot Policy Schedule Added",
			"Storage Service Created",
			"Storage Service Subscribed",
			"Storage Service Unsubscribed",
			"Snapshot Schedule Modified",
			"Scheduled Snapshots Disabled",
			"Scheduled Snapshots Enabled",
			"Volume Clone Discovered",
			"Volume Clone Split",
			"Volume Inline Compression Enabled",
			"Volume Inline Compression Disabled",
			"Volume Background Compression Disabled",
			"Volume Background Compression Enabled",
			"Volume Dedupe Enabled",
			"Volume Dedupe Disabled",
			"Volume Export Policy Modified",
			"Volume Fractional Reserve Modified",
			"Volume Snapshot Reserve Modified",
			"Mirror Replication Modified",
			"Mirror Replication Discovered",
			"Volume Clone Deleted",
			"Script: Information Event"
	);

	/**
	 * Private, so no instances can be made outside the class.
	 */
	private UnsupportedEvents(){
	}

	/**
	 * Example: ("Certificate error", warning) returns true, but the same name with information
	 * returns false. A null or unlisted severity returns false without any lookup, and a null name
	 * finds no match.
	 */
	public static boolean isUnsupportedEvent(String eventName, EventSeverity severity){
		boolean isUnsupported = false;
		if(severity == EventSeverity.error){
			isUnsupported =  unsupportedErrorEvents.contains(eventName);
		} else if (severity == EventSeverity.warning){
			isUnsupported = unsupportedWarningEvents.contains(eventName);
		} else if (severity == EventSeverity.information){
			isUnsupported = unsupportedInformationEvents.contains(eventName);
		}
		return isUnsupported;
	}
}

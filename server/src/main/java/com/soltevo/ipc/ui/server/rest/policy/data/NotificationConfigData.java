/*
 * Builds, once at class load, fixed lists of value and display-string pairs from two notification
 * enums, and exposes them by key so a client can fill choice lists for notification settings. Each
 * entry pairs an enum constant's name with its display string, in the enum's declaration order.
 */
package com.soltevo.ipc.ui.server.rest.policy.data;

import com.soltevo.ipc.domain.notification.Notification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationConfigData {
	// Static Values	
	private static final List<NotificationConfigData> UMEVENTS;
	private static final List<NotificationConfigData> DYNAMICTHRESHOLDEVENTOPTION;
	/**
	 * Keyed by the two string constants below. getConfigOptions returns this same map and its
	 * lists, not copies, so a caller that modifies them changes what every later caller sees.
	 */
	private static final Map<String, List<NotificationConfigData>> MAP;

	private static final String UM_EVENTS = "UMEvents";
	private static final String DYNAMIC_THRESHOLD_EVENT_OPTIONS = "dynamicThresholdEventOptions";

	private final String value;
	private final String displayString;

	// init list for Notification Config Options
	static {
		MAP = new HashMap<>();

		DYNAMICTHRESHOLDEVENTOPTION = new ArrayList<>();
		for (Notification.DynamicThresholdEventOption option : Notification.DynamicThresholdEventOption.values()) {
			// The stored value is the constant's name(), which Enum.valueOf on the same enum type
			// maps back to the constant.
			DYNAMICTHRESHOLDEVENTOPTION.add(new NotificationConfigData(option.name(), option.getDisplayString()));
		}

		UMEVENTS = new ArrayList<>();
		for (Notification.UMEventType event : Notification.UMEventType.values()) {
			UMEVENTS.add(new NotificationConfigData(event.name(), event.getDisplayString()));
		}

		MAP.put(UM_EVENTS, UMEVENTS);
		MAP.put(DYNAMIC_THRESHOLD_EVENT_OPTIONS, DYNAMICTHRESHOLDEVENTOPTION);
	}

	public NotificationConfigData(String value, String displayString) {
		this.value = value;
		this.displayString = displayString;
	}

	public String getValue() {
		return value;
	}

	public String getDisplayString() {
		return displayString;
	}

	public static Map<String, List<NotificationConfigData>> getConfigOptions(){
		return MAP;
	}
}

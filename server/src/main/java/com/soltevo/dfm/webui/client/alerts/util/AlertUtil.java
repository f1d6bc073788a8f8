/*
 * Static helpers for the alert screens. They convert between millisecond values and minute or
 * hour/minute strings, split and join delimited strings, and format severities and check email
 * syntax. They also build the alert-status filter presenter, and build label-keyed maps and
 * pluralized, bracketed resource-type names from the `AlertResourceObjectDiscriminator` values.
 * The helpers share nothing but constants.
 */
package com.soltevo.dfm.webui.client.alerts.util;

import com.google.common.collect.Maps;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.event.AlertResourceObjectDiscriminator;
import com.soltevo.dfm.webui.client.alerts.messages.AlertsMessages;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.util.ResourceTypeUtils;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.EnumFilterList;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.EnumFilterPresenter;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AlertUtil {
    private static final String MINUTES = " Minutes";
    private static final long MILLIE_SECONDS_IN_HOUR = 1000L * 60L * 60L;
    private static final long MILLIE_SECONDS_IN_MINUTE = 1000L * 60L;
    private static final String BLANK_STRING = "";
    private static final String EMPTY_SPACE = " ";    
    /**
     * Bracket markers used by the `ge…` builders around resource-type text.
     */
    private static final String LEFT_PARANTHESES = "<< ";
    private static final String RIGHT_PARANTHESES = " >>";
    private static final String OPEN_QUOTE = " '";
    private static final String CLOSE_QUOTE = "'";
    
    private static final String EMAIL_ADDRESS_PATTERN = "^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-+]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

	private AlertUtil() {
	}

	/**
	 * Positive values become whole minutes, truncated: 150000 gives "2 Minutes". Zero or negative
	 * values are printed unconverted, so 0 gives "0 Minutes". A null argument throws
	 * `NullPointerException` when unboxed for the comparison.
	 */
	public static String formatDuration(Long millieSeconds) {
		String formattedTime = millieSeconds + MINUTES;
		if (millieSeconds > 0) {
			formattedTime = millieSeconds / MILLIE_SECONDS_IN_MINUTE + MINUTES;
		}
		return formattedTime;
	}
	
	/**
	 * Treats the text as a count of hours: "3" gives 10800000. Null or empty gives 0, and
	 * non-numeric text throws `NumberFormatException`.
	 */
	public static Long getTimeStampFromSplitTime(String timeValue) {
		long timestamp = 0;
		if (timeValue != null && !timeValue.isEmpty()) {
			timestamp = Long.parseLong(timeValue) * MILLIE_SECONDS_IN_HOUR;
		}
		return timestamp;
	}
	
	/**
	 * Seconds are dropped and both parts zero-padded: 34200000 with ":" gives "09:30". Hours do
	 * not wrap at 24, so 90000000 gives "25:00".
	 */
	public static String getSplitTimeFromTimeStamp(Long timeStamp, String delimiter) {
		int hour = (int)(timeStamp/MILLIE_SECONDS_IN_HOUR);
		int minute = (int)((timeStamp%MILLIE_SECONDS_IN_HOUR)/MILLIE_SECONDS_IN_MINUTE);
		StringBuffer timeString = new StringBuffer();
		if(hour<10) {
			timeString.append(0);
		}
		timeString.append(hour);
		timeString.append(delimiter);
		if(minute<10) {
			timeString.append(0);
		}
		timeString.append(minute);
		return timeString.toString();
	
	}
	
	/**
	 * Whole hours only, zero-padded: 7200000 gives "02".
	 */
	public static String getSplitHoursFromTimeStamp(Long timeStamp) {
		int hour = (int) (timeStamp / MILLIE_SECONDS_IN_HOUR);
		StringBuffer timeString = new StringBuffer();
		if (hour < 10) {
			timeString.append(0);
		}
		timeString.append(hour);
		return timeString.toString();

	}
	
	/**
	 * `String.split` treats the delimiter as a regular expression. Duplicates collapse and order
	 * is lost, and null or empty input returns null rather than an empty set.
	 */
	public static Set<String> convertStringToSet(String value, String delimiter){
		Set<String> returnSet = null;
		if(value != null && value.length()!=0){
		    returnSet = new HashSet<String>(Arrays.asList(value.split(delimiter)));
		}
		return returnSet;
		
	}
	
	/**
	 * Appends each value plus delimiter, then strips one trailing delimiter: {a, b} with "," gives
	 * "a,b" in the set's iteration order. Null or empty input gives "".
	 */
	public static String convertSetToString(Set<String> values, String delimiter) {

		StringBuffer returnValueBuffer = new StringBuffer();
		if (values != null) {
			for (String value : values) {
				returnValueBuffer.append(value).append(delimiter);
			}
		}

		String returnValue = returnValueBuffer.toString();
		if (returnValue.endsWith(delimiter)) {
			returnValue = returnValue.substring(0, returnValue.length() - (delimiter.length()));
		}

		return returnValue;
	}
	
	/**
	 * Only the first character changes: "critical" gives "Critical". An empty string throws
	 * `StringIndexOutOfBoundsException` from `charAt(0)`.
	 */
	public static String capitalizeString(String input) {
		char first = input.charAt(0);
		if (Character.isUpperCase(first))
			return input;
		else
			return Character.toUpperCase(first) + input.substring(1);
	}
	
	/**
	 * `matches` tests the whole string; the final domain label must be two or more letters.
	 */
	public static boolean isValidEmailAddress(String emailAddress) {
		return emailAddress.matches(EMAIL_ADDRESS_PATTERN);
	}
	
	public static String getEventSeverityString(Set<String> eventSeverities) {
		if (eventSeverities == null || eventSeverities.isEmpty()) {
			return BLANK_STRING;
		}

		StringBuffer severities = new StringBuffer();
		for (String eventSeverity : eventSeverities) {
			severities.append(capitalizeString(eventSeverity)).append(", ");
		}

		// Cuts the trailing ", ": {critical, warning} gives "Critical, Warning" in set iteration
		// order.
		return severities.toString().substring(0,severities.length() - 2);
	}
	
	/**
	 * Returns a new list each call, holding enable then disable.
	 */
	public static List<AlertDto.AlertStatus> defaultFitlerCriteriaForAlertStatus() {

		List<AlertDto.AlertStatus> alertStatusList = new ArrayList<AlertDto.AlertStatus>();
		alertStatusList.add(AlertDto.AlertStatus.enable);
		alertStatusList.add(AlertDto.AlertStatus.disable);

		return alertStatusList;
	}

	/**
	 * Each status is registered with its localized label and icon, and the resulting presenter is
	 * bound to the given criteria.
	 */
	public static EnumFilterPresenter<AlertDto.AlertStatus> getStateEnumFilterView(EnumFilterCriteria<AlertDto.AlertStatus> alertStateCriteria,
			AlertsMessages alertsMessages, StorageImages storageImages) {

		EnumFilterList<AlertDto.AlertStatus> alertStateList = new EnumFilterList<AlertDto.AlertStatus>();
		alertStateList.add(AlertDto.AlertStatus.enable, alertsMessages.enabled(),storageImages.enabledAlert());
		alertStateList.add(AlertDto.AlertStatus.disable, alertsMessages.disabled(),storageImages.disabledAlert());

		return new EnumFilterPresenter<AlertDto.AlertStatus>(alertStateList, alertStateCriteria);
	}
	
	/**
	 * Keys are display labels, kept in discriminator declaration order. If two discriminators
	 * share a label, the later type replaces the value but the key keeps its first position.
	 */
	public static Map<String, ResourceType> getResourceTypeMap(	ResourceTypeUtils resourceTypeUtils) {

		Map<String, ResourceType> map = Maps.newLinkedHashMap();
		for (AlertResourceObjectDiscriminator discriminator : AlertResourceObjectDiscriminator
				.values()) {
			ResourceType resourceType = discriminator.getResourceType();
			map.put(resourceTypeUtils.getResourceTypeLabel(resourceType),resourceType);
		}
		return map;
	}

	/**
	 * Same walk as `getResourceTypeMap`, but keys are passed through
	 * `getResourceNameStringWithPluralPostFix`.
	 */
	public static Map<String, ResourceType> getResourceTypeMapForPluralResourceName(
			AlertsMessages alertsMessages, ResourceTypeUtils resourceTypeUtils) {

		Map<String, ResourceType> resourceTypeMap = Maps
				.newLinkedHashMap();

		for (AlertResourceObjectDiscriminator discriminator : AlertResourceObjectDiscriminator
				.values()) {
			ResourceType resourceType = discriminator.getResourceType();

			resourceTypeMap.put(getResourceNameStringWithPluralPostFix(alertsMessages, resourceType, resourceTypeUtils.getResourceTypeLabel(resourceType)),
					resourceType);
		}
		return resourceTypeMap;
	}
	
    /**
     * The type picks the plural message. For `STORAGE_SHELF` the last character is removed before
     * formatting, so "Shelf" is passed as "Shel"; an empty name there throws.
     */
    public static String getResourceNameStringWithPluralPostFix(AlertsMessages alertsMessages, ResourceType resourceType, String resourceName) {

        String newResourceName;
        if (resourceType == ResourceType.INFINITEVOL_STORAGE_SERVICE
                || resourceType == ResourceType.SWITCH)
        {
            newResourceName = alertsMessages.resourceNameWithPluralPostfixES(resourceName);
        }
        else if (resourceType == ResourceType.STORAGE_SHELF) {
            newResourceName = alertsMessages.resourceNameWithPluralPostfixVES(resourceName.substring(0, (resourceName.length() - 1)));
        }
        else {
            newResourceName = alertsMessages.resourceNameWithPluralPostfixS(resourceName);
        }

        return newResourceName;
    }
    
    /**
     * Same type rules as `getResourceNameStringWithPluralPostFix`, using the "all" message
     * variants.
     */
    public static String getAllResourceNameStringWithPluralPostFix(AlertsMessages alertsMessages, ResourceType resourceType, String resourceName) {

        String newResourceName;
        if (resourceType == ResourceType.INFINITEVOL_STORAGE_SERVICE
                || resourceType == ResourceType.SWITCH)
        {
            newResourceName = alertsMessages.allResourceNameWithPluralPostfixES(resourceName);
        }
        else if (resourceType == ResourceType.STORAGE_SHELF) {
            newResourceName = alertsMessages.allResourceNameWithPluralPostfixVES(resourceName.substring(0, (resourceName.length() - 1)));
        }
        else {
            newResourceName = alertsMessages.allResourceNameWithPluralPostfixS(resourceName);
        }

        return newResourceName;
    }
    
    
    /**
     * Result is "<< " + the "all" plural text + " >>", chosen by the same type rules.
     */
    public static StringBuffer geResourceNameWithPluralPostFix(AlertsMessages alertsMessages, ResourceType resourceType, String resourceName) {

        StringBuffer newResourceName = new StringBuffer();
        if (resourceType == ResourceType.INFINITEVOL_STORAGE_SERVICE
                || resourceType == ResourceType.SWITCH)
        {
            newResourceName.append(LEFT_PARANTHESES).append(alertsMessages.allResourceNameWithPluralPostfixES(resourceName)).append(RIGHT_PARANTHESES);
        }
        else if (resourceType == ResourceType.STORAGE_SHELF) {
            newResourceName.append(LEFT_PARANTHESES).append(alertsMessages.allResourceNameWithPluralPostfixVES(resourceName.substring(0, (resourceName.length() - 1)))).append(RIGHT_PARANTHESES);
        }
        else {
            newResourceName.append(LEFT_PARANTHESES).append(alertsMessages.allResourceNameWithPluralPostfixS(resourceName)).append(RIGHT_PARANTHESES);
        }

        return newResourceName;
    }
    
    /**
     * The name is trimmed before wrapping: "  Volume " gives "<< Volume >>".
     */
    public static StringBuffer geResourceNameWithParentheses(String resourceName) {

        StringBuffer newResourceName = new StringBuffer();
        newResourceName.append(LEFT_PARANTHESES).append(resourceName.trim()).append(RIGHT_PARANTHESES);
        return newResourceName;
    }
    
    /**
     * Result is "<< ", plural text, a space, the `nameContaining` message, " '", the search text,
     * "'", " >>". The search text is not escaped or trimmed.
     */
    public static StringBuffer geResourceNameWithSearchText(AlertsMessages alertsMessages, ResourceType resourceType, String resourceName, String searchText) {

        StringBuffer newResourceName = new StringBuffer();
        if (resourceType == ResourceType.INFINITEVOL_STORAGE_SERVICE
                || resourceType == ResourceType.SWITCH)
        {
            newResourceName.append(LEFT_PARANTHESES).append(alertsMessages.allResourceNameWithPluralPostfixES(resourceName)).append(EMPTY_SPACE).
                                   append(alertsMessages.nameContaining()).append(OPEN_QUOTE).append(searchText).append(CLOSE_QUOTE).append(RIGHT_PARANTHESES);
        }
        else if (resourceType == ResourceType.STORAGE_SHELF) {
            newResourceName.append(LEFT_PARANTHESES).append(alertsMessages.allResourceNameWithPluralPostfixVES(resourceName.substring(0, (resourceName.length() - 1)))).append(EMPTY_SPACE).
                                   append(alertsMessages.nameContaining()).append(OPEN_QUOTE).append(searchText).append(CLOSE_QUOTE).append(RIGHT_PARANTHESES);
        }
        else {
            newResourceName.append(LEFT_PARANTHESES).append(alertsMessages.allResourceNameWithPluralPostfixS(resourceName)).append(EMPTY_SPACE).
                                   append(alertsMessages.nameContaining()).append(OPEN_QUOTE).append(searchText).append(CLOSE_QUOTE).append(RIGHT_PARANTHESES);
        }

        return newResourceName;
    }   	

	/**
	 * Maps an ordering index to each resource-type label. Nine types get fixed slots 0–8, and
	 * others take 9, 10 and so on in discriminator order. The result is a `HashMap`, so any caller
	 * needing that order must sort by key.
	 */
	public static Map<Long, String> getResourceListOrderIndex(ResourceTypeUtils resourceTypeUtils) {

		Map<Long, String> resourceMap = new HashMap<Long, String>();

		// fixed positions for the main resource types, the rest follow from 9 on
		Long index = 9L;
		for (AlertResourceObjectDiscriminator discriminator : AlertResourceObjectDiscriminator.values()) {
			ResourceType source = discriminator.getResourceType();

			// A label already present gets no second index, so a type sharing a label with an
			// earlier one is skipped, and fixed slots stay empty if their type is absent.
			if (!resourceMap.containsValue(resourceTypeUtils.getResourceTypeLabel(source))) {
				switch (source) {

				case CLUSTER:
					resourceMap.put(0L, resourceTypeUtils.getResourceTypeLabel(source));
					break;
				case CLUSTER_NODE:
					resourceMap.put(1L, resourceTypeUtils.getResourceTypeLabel(source));
					break;
				case VSERVER:
					resourceMap.put(2L, resourceTypeUtils.getResourceTypeLabel(source));
					break;
				case AGGREGATE:
					resourceMap.put(3L, resourceTypeUtils.getResourceTypeLabel(source));
					break;
				case VOLUME:
					resourceMap.put(4L, resourceTypeUtils.getResourceTypeLabel(source));
					break;
				case NETWORK_LIF:
					resourceMap.put(5L, resourceTypeUtils.getResourceTypeLabel(source));
					break;
				case QTREE:
					resourceMap.put(6L, resourceTypeUtils.getResourceTypeLabel(source));
					break;
				case LUN:
					resourceMap.put(7L, resourceTypeUtils.getResourceTypeLabel(source));
					break;
				case NAMESPACE:
					resourceMap.put(8L, resourceTypeUtils.getResourceTypeLabel(source));
					break;
				// `index` advances only here, so the open slots stay contiguous from 9 no matter
				// where the fixed types appear.
				default:
					resourceMap.put(index++, resourceTypeUtils.getResourceTypeLabel(source));
					break;
				}
			}
		}
		return resourceMap;
	}
	
}

/*
 * Maps each severity to a display label and an integer stored value, and converts back from either
 * one.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public enum EventSeverity {
	normal("Normal", 0),
	information("Information", 1),
	warning("Warning", 2),
	error("Error", 3),
	critical("Critical",4);
	private String severityValue;
	private int dbValue;

	EventSeverity(String severityValue, int dbValue) {
		this.severityValue = severityValue;
		this.dbValue = dbValue;
	}

	public String getSeverityValue() {
		return severityValue;
	}

	/**
	 * Stored values rise from 0 for normal to 4 for critical, in declaration order.
	 */
	public int getSeverity () {
		return dbValue;
	}

	/**
	 * Get Severity for POJO value
	 * 
	 * @param severityStr
	 * @return
	 */
	public static EventSeverity fromValue(String severityStr) {
		if (severityStr == null) {
			return null;
		}

		// The label comparison ignores case, so "ERROR" and "error" both give error; unknown or
		// null text gives null.
		for (EventSeverity severity : EventSeverity.values()) {
			if (severityStr.equalsIgnoreCase(severity.getSeverityValue())) {
				return severity;
			}
		}

		return null;
	}

	public static EventSeverity fromDbValue(int dbvalue) {
		// For example 3 gives error; any number outside 0 to 4 gives null.
		for(EventSeverity severity: EventSeverity.values()) {
			if (severity.getSeverity()==dbvalue) {
				return severity;
			}
		}
		return null;
	}
}

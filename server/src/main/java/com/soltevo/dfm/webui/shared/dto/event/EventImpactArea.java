/*
 * Maps each event impact area to a display label, returned by toString, and an uppercase stored
 * value, returned by getImpactArea; fromValue turns text back into a constant.
 */
package com.soltevo.dfm.webui.shared.dto.event;

public enum EventImpactArea {
	AVAILABILITY ("Availability", "AVAILABILITY"),
	CAPACITY ("Capacity", "CAPACITY"),
	CONFIGURATION ("Configuration", "CONFIGURATION"),
	PERFORMANCE ("Performance", "PERFORMANCE"),
	PROTECTION ("Protection", "PROTECTION"),
	SECURITY ("Security", "SECURITY");
	
	private String impactArea;
	private String dbValue;
	
	EventImpactArea (String eventImpactArea, String dbValue) {
		this.impactArea = eventImpactArea;
		this.dbValue = dbValue;
	}

	/**
	 * @return the database value of the impact area
	 */
	public String getImpactArea() {
		return dbValue;
	}
	
	/**
	 * Get ImpactArea for POJO value
	 * 
	 * @param impactAreaStr
	 * @return
	 */
	public static EventImpactArea fromValue(String impactAreaStr) {
		if (impactAreaStr == null) {
			return null;
		}

		// Matching is against the label and ignores case, so "Capacity", "CAPACITY" and "capacity"
		// all give CAPACITY; unknown text gives null rather than an exception.
		for (EventImpactArea area : EventImpactArea.values()) {
			if (impactAreaStr.equalsIgnoreCase(area.toString())) {
				return area;
			}
		}

		return null;
	}
	
	@Override
	public String toString() {
		return impactArea;
	}
	
}

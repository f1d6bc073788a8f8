/*
 * Pairs each impact level with a display label from toString and an integer stored value from
 * getImpactLevel, and resolves label text back to a constant.
 */
package com.soltevo.dfm.webui.shared.dto.event;

public enum EventImpactLevel {
	EVENT ("Event", 0),
	RISK ("Risk", 1),
	INCIDENT ("Incident", 2),
	UPGRADE ("Upgrade", 3);
	
	private String impactLevel;
	private int dbValue;
	EventImpactLevel(String eventImpactLevel, int dbValue) {
		this.impactLevel = eventImpactLevel;
		this.dbValue = dbValue;
	}
	
	public int getImpactLevel () {
		return dbValue;
	}
	
	public String toString() {
		return impactLevel;
	}
	
	/**
	 * Get ImpactLevel for POJO value
	 * 
	 * @param impactLevelStr
	 * @return
	 */
	public static EventImpactLevel fromValue(String impactLevelStr) {
		if (impactLevelStr == null) {
			return null;
		}

		// The comparison ignores case, so "risk" gives RISK; there is no lookup by the integer,
		// and unmatched text gives null.
		for (EventImpactLevel level : EventImpactLevel.values()) {
			if (impactLevelStr.equalsIgnoreCase(level.toString())) {
				return level;
			}
		}

		return null;
	}
	
}

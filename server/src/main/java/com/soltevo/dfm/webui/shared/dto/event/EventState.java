/*
 * Pairs each event state with a display label, returned by toString, and an uppercase stored
 * value, returned by getState.
 */
package com.soltevo.dfm.webui.shared.dto.event;

public enum EventState {
	NEW("New","NEW"),
	ACKNOWLEDGED("Acknowledged","ACKNOWLEDGED"),
	RESOLVED("Resolved","RESOLVED"),
	OBSOLETE("Obsolete","OBSOLETE");
	
	String value;
	String dbValue;
	EventState(String eventState,String dbValue){
		this.value = eventState;
		this.dbValue = dbValue;
	}
	
	public String getState(){
		return dbValue;
	}
	
	/**
	 * Get State for POJO value
	 * 
	 * @param stateStr
	 * @return
	 */
	public static EventState fromValue(String stateStr) {
		if (stateStr == null) {
			return null;
		}

		// Compares against the label ignoring case, so "acknowledged" and "ACKNOWLEDGED" both give
		// ACKNOWLEDGED; no match or null input gives null.
		for (EventState state : EventState.values()) {
			if (stateStr.equalsIgnoreCase(state.toString())) {
				return state;
			}
		}

		return null;
	}
	
	public String toString(){
		return value;
	}
}

/*
 * Lists LUN states, each holding its lowercase value string, which getState, toOntapValue and
 * toZapiValue all return.
 */
package com.soltevo.ipc.domain.resource;

public enum LunState {
	ONLINE("online"),
	OFFLINE("offline");

	private String ontapValue;

    LunState(String ontapValue) {
		this.ontapValue = ontapValue;
	}

	public String getState() {
		return this.ontapValue;
	}
	
   public String toOntapValue() {
        return ontapValue;
    }

    public String toZapiValue() {
        return toOntapValue();
    }
}

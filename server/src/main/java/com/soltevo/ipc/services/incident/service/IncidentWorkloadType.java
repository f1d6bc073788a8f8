package com.soltevo.ipc.services.incident.service;

/**
 * Enum to designate the type of incident workload.
 */
public enum IncidentWorkloadType {
	
	/**
	 * toString returns the constant name, so the text form stays the same even if the enum name is
	 * displayed or parsed elsewhere.
	 */
	BULLY, VICTIM, SHARK;
	
	@Override
	public String toString() {
		return name();
	}
}

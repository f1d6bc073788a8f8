/*
 * Mutable holder for two strings, a version and a system UUID, with plain getters and setters and
 * no validation or defaults beyond null.
 */
package com.soltevo.ipc.services.rest.dto;

public class UnifiedManagerSystemDto {
	
	private String version;
	private String systemUUID;
    
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public String getSystemUUID() {
		return systemUUID;
	}
	public void setSystemUUID(String systemUUID) {
		this.systemUUID = systemUUID;
	}
	
	
	
	

}

/*
 * Checked exception that carries a host name and wraps its cause. The global handler answers it
 * with a 500 that names the host.
 */
package com.soltevo.ocf.rest.mvc.exceptions;

public class HostNotFoundException extends Exception{
	
	private String hostName;

	public HostNotFoundException(String hostName,Exception exception) {
		super(exception);
		this.hostName = hostName;
	}

	/**
	 * @return the hostName
	 */
	public String getHostName() {
		return hostName;
	}

}

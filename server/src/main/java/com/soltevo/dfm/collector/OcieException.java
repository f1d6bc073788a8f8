/*
 * Unchecked exception type; only the four-argument constructor records zapiErrorReason, so
 * getZapiErrorReason returns null after the other three constructors.
 */
package com.soltevo.dfm.collector;

public class OcieException extends RuntimeException {
	
	private String zapiErrorReason;

	public OcieException(String message) {
		super(message);
	}

	public OcieException(String message, Throwable cause) {
		super(message, cause);
	}

	public OcieException(Throwable cause) {
		super(cause);
	}
	
	public OcieException(String message, Throwable cause, String zapiErrorReason) {
		super(message, cause);
		this.zapiErrorReason = zapiErrorReason;
	}
	
	public String getZapiErrorReason() {
		return zapiErrorReason;
	}
}

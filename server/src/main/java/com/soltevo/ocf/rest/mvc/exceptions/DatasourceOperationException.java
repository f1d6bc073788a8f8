/*
 * Checked exception holding an operation and a reason. The global handler sends the reason as the
 * body of a 500 response and logs the operation.
 */
package com.soltevo.ocf.rest.mvc.exceptions;

public class DatasourceOperationException extends Exception {

	private String operation;
	private String reason;

	public DatasourceOperationException(String operation, String reason) {
		// There is no superclass message, so the handler reads the reason instead of getMessage.
		super();
		this.operation = operation;
		this.reason = reason;
	}

	public String getOperatio() {
		return operation;
	}

	public void setOperatio(String operation) {
		this.operation = operation;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

}

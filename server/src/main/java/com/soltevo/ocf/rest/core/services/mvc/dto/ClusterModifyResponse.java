package com.soltevo.ocf.rest.core.services.mvc.dto;

/**
 * The answer to a rediscovery request of a cluster: the id of the operation that runs it.
 */
public class ClusterModifyResponse {

	private String operationId;

	public String getOperationId() {
		return operationId;
	}

	public void setOperationId(String operationId) {
		this.operationId = operationId;
	}

	public ClusterModifyResponse withOperationId(String operationId) {
		setOperationId(operationId);
		return this;
	}
}

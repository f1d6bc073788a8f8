package com.soltevo.ocf.rest.core.services.mvc.dto;

/**
 * A cluster data source as the admin pages list it: its name, health status, host name, resource
 * key, diagnosis status, total and used capacity in bytes and the operation on its data source and
 * that operation's state. Fields the cluster has not been collected for are null.
 */
public class ClusterResponse {

	private String name;
	private String status;
	private String hostName;
	private String resourceKey;
	private String diagnosisStatus;
	private Long totalCapacity;
	private Long usedCapacity;
	private String operation;
	private String operationState;

	public ClusterResponse(String name, String status, String hostName, String resourceKey, String diagnosisStatus,
			Long totalCapacity, Long usedCapacity, String operation, String operationState) {
		this.name = name;
		this.status = status;
		this.hostName = hostName;
		this.resourceKey = resourceKey;
		this.diagnosisStatus = diagnosisStatus;
		this.totalCapacity = totalCapacity;
		this.usedCapacity = usedCapacity;
		this.operation = operation;
		this.operationState = operationState;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getResourceKey() {
		return resourceKey;
	}

	public void setResourceKey(String resourceKey) {
		this.resourceKey = resourceKey;
	}

	public String getDiagnosisStatus() {
		return diagnosisStatus;
	}

	public void setDiagnosisStatus(String diagnosisStatus) {
		this.diagnosisStatus = diagnosisStatus;
	}

	public Long getTotalCapacity() {
		return totalCapacity;
	}

	public void setTotalCapacity(Long totalCapacity) {
		this.totalCapacity = totalCapacity;
	}

	public Long getUsedCapacity() {
		return usedCapacity;
	}

	public void setUsedCapacity(Long usedCapacity) {
		this.usedCapacity = usedCapacity;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public String getOperationState() {
		return operationState;
	}

	public void setOperationState(String operationState) {
		this.operationState = operationState;
	}
}

/*
 * Pairs an operation type with the id of the object it acts on, both stored exactly as passed in;
 * neither is checked, so either may be null.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.protection.topology;

/**
 * An object to hold the necessary information to launch a protection operation.
 */
public class ProtectionOperationInfo {

	private ProtectionOperationType operationType;
	private Long objectId;

	public ProtectionOperationInfo(ProtectionOperationType operationType, Long objectId) {
		this.operationType = operationType;
		this.objectId = objectId;
	}

	public ProtectionOperationType getOperationType() {
		return operationType;
	}

	public void setOperationType(ProtectionOperationType operationType) {
		this.operationType = operationType;
	}

	public Long getObjectId() {
		return objectId;
	}

	public void setObjectId(Long objectId) {
		this.objectId = objectId;
	}
}

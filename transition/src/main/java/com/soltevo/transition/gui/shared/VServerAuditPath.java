package com.soltevo.transition.gui.shared;

import java.io.Serializable;

/**
 * The audit log destination of the target SVM of a project: whether the 7-Mode audit configuration
 * is to be transitioned, and the path (with its description) saved in the project's properties.
 */
public class VServerAuditPath implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean auditConfigToBeTransitioned;

	private String auditPath;

	private String auditPathDescription;

	public boolean isAuditConfigToBeTransitioned() {
		return auditConfigToBeTransitioned;
	}

	public void setAuditConfigToBeTransitioned(boolean auditConfigToBeTransitioned) {
		this.auditConfigToBeTransitioned = auditConfigToBeTransitioned;
	}

	public String getAuditPath() {
		return auditPath;
	}

	public void setAuditPath(String auditPath) {
		this.auditPath = auditPath;
	}

	public String getAuditPathDescription() {
		return auditPathDescription;
	}

	public void setAuditPathDescription(String auditPathDescription) {
		this.auditPathDescription = auditPathDescription;
	}
}

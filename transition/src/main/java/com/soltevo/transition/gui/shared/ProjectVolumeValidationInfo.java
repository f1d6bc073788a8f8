/*
 * Serializable pair that groups a SAN validation result with a SnapLock validation result, so both
 * can travel as one object.
 */
package com.soltevo.transition.gui.shared;

import com.soltevo.transition.common.shared.cbt.ProjectSnapLockValidationInfo;

import java.io.Serializable;

public class ProjectVolumeValidationInfo implements Serializable {

	private static final long					serialVersionUID	= -1626215425301052844L;

	/**
	 * Neither part is created by default; both getters return null until their setter has been
	 * called.
	 */
	private ProjectSanValidationInfo			sanValidationInfo;
	private ProjectSnapLockValidationInfo		snapLockValidationInfo;

	public ProjectSanValidationInfo getSanValidationInfo() {
		return sanValidationInfo;
	}

	public void setSanValidationInfo(ProjectSanValidationInfo sanValidationInfo) {
		this.sanValidationInfo = sanValidationInfo;
	}

	public ProjectSnapLockValidationInfo getSnapLockValidationInfo() {
		return snapLockValidationInfo;
	}

	public void setSnapLockValidationInfo(ProjectSnapLockValidationInfo snapLockValidationInfo) {
		this.snapLockValidationInfo = snapLockValidationInfo;
	}

}

/*
 * Identifies one project in a primary/secondary pairing by a uuid string and a session type;
 * CbtPrimarySecondaryInfoPojo matches pairs on the uuid alone, case-insensitively when removing
 * and exactly when looking up.
 */
package com.soltevo.transition.cft.staggeredProject.Util;

import com.soltevo.transition.common.shared.session.utils.TransitionSessionType;

public final class CbtProjectInfo {

	private transient TransitionSessionType projectType;

	private transient String uuid;

	public CbtProjectInfo() {

	}

	public CbtProjectInfo(TransitionSessionType type, String uuid) {
		this.projectType = type;
		this.setUuid(uuid);
	}

	public TransitionSessionType getProjectType() {
		return projectType;
	}

	public void setProjectType(TransitionSessionType projectType) {
		this.projectType = projectType;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
}
